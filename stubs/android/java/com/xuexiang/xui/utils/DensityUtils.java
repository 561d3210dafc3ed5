/*
 * Stand-in for XUI's DensityUtils (com.xuexiang.xui.utils): only the members this project calls.
 */
package com.xuexiang.xui.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.xuexiang.xui.XUI;

/**
 * Unit conversion with the display metrics of the app context (the system ones before XUI.init).
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        Resources res = XUI.getContext() != null ? XUI.getContext().getResources() : Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        return (int) (dp * dm.density + 0.5f);
    }
}
