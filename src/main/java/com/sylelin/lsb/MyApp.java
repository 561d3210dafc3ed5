package com.sylelin.lsb;

import android.app.Application;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.XUI;

/**
 * Application: gives the static helpers their context and sets the server address.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any XUI widget or helper is used.
        XUI.init(this);
        // Read from the string resource once at start-up. Every XHttp request is relative to it.
        XHttp.setBaseUrl(getString(R.string.api_url));
    }
}
