/*
 * Limits clicks app-wide: isNotFastClick returns true at most once per DELAY milliseconds.
 */
package com.sylelin.lsb.utils;

public class ClickUtil {

    private static long lastClickTime;
    public static final int DELAY =1000;

    public synchronized static boolean isNotFastClick() {
        long time = System.currentTimeMillis();
        // Strict '>' rejects a click exactly 1000 ms later, and rejected clicks don't move the
        // window.
        boolean flag = (time - lastClickTime) > (DELAY);
        if (flag) {
            lastClickTime = time;
        }
        return flag;
    }

}
