package com.sylelin.lsb.utils;

import android.widget.Toast;

import com.xuexiang.xui.XUI;

/**
 * Toasts on the application context.
 */
public class XToastUtils {

    /**
     * toast, info and success all show the same short toast; only the name differs.
     */
    public static void toast(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void info(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void success(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void error(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * The duration is in milliseconds: more than 2 s shows the long toast.
     */
    public static void warning(CharSequence message, int duration) {
        // Exactly 2000 ms still gives the short toast.
        show(message, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence message, int length) {
        // Uses the application context, so a toast can outlive the page that showed it. It must be
        // called on a thread with a looper.
        Toast.makeText(XUI.getContext(), message, length).show();
    }
}
