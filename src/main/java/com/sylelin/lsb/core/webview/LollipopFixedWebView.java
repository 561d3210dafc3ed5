package com.sylelin.lsb.core.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that can be inflated on Android 5.0/5.1, whose WebView fails with an appcompat
 * configuration context: there it is built on a plain configuration context.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        // Only API 21 and 22 get the plain configuration context; every other version keeps the
        // caller's context.
        super(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                ? context.createConfigurationContext(new Configuration()) : context, attrs);
    }
}
