/*
 * Stand-in for XUI's TitleBar (com.xuexiang.xui.widget.actionbar): the project only names the type (the return type of the pages' initTitle).
 */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A title bar container.
 */
public class TitleBar extends FrameLayout {

    /**
     * Shows no title or buttons, unlike XUI's TitleBar.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
