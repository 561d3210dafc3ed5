/*
 * Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this project calls.
 */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context that the static helpers (ResUtils, DensityUtils) need.
 */
public final class XUI {

    private static Context sContext;

    private XUI() {
    }

    /**
     * Called once from the Application's onCreate.
     */
    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    /**
     * The application context given to {@link #init(Application)}, or null before it.
     */
    public static Context getContext() {
        return sContext;
    }
}
