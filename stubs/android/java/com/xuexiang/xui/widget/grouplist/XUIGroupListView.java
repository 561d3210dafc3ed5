/*
 * Stand-in for XUI's XUIGroupListView (com.xuexiang.xui.widget.grouplist): the project only names the type (in a layout).
 */
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that holds its rows as the layout declares them.
 */
public class XUIGroupListView extends LinearLayout {

    /**
     * Stays horizontal unless the layout sets an orientation; XUI's is vertical.
     */
    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
