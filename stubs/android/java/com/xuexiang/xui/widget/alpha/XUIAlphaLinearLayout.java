/*
 * Stand-in for XUI's XUIAlphaLinearLayout (com.xuexiang.xui.widget.alpha): the project only names the type (in layouts).
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that holds its children as the layout declares them.
 */
public class XUIAlphaLinearLayout extends LinearLayout {

    /**
     * Unlike XUI's, this layout keeps full opacity when pressed or disabled.
     */
    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
