/*
 * Stand-in for XUI's SuperTextView (com.xuexiang.xui.widget.textview.supertextview): the project only names the type (in layouts).
 */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that holds its texts as the layout declares them (as child views).
 */
public class SuperTextView extends RelativeLayout {

    /**
     * Text attributes are ignored here; XUI's SuperTextView builds its left, centre and right
     * texts from them.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
