/*
 * Stand-in for XUI's ResUtils (com.xuexiang.xui.utils): only the members this project calls.
 */
package com.xuexiang.xui.utils;

import androidx.annotation.ArrayRes;

import com.xuexiang.xui.XUI;

/**
 * Resource look-ups through the context given to {@link XUI#init}.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return XUI.getContext().getResources().getStringArray(resId);
    }
}
