/*
 * Stand-in for XUI's XUIFrameLayout (com.xuexiang.xui.widget.layout): the project only names the type (in layouts).
 */
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that holds its children as the layout declares them.
 */
public class XUIFrameLayout extends FrameLayout {

    /**
     * No corner radius, border or shadow, unlike XUI's.
     */
    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
