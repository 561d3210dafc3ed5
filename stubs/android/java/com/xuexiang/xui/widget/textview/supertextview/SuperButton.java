/*
 * Stand-in for XUI's SuperButton (com.xuexiang.xui.widget.textview.supertextview): the project only names the type (in a layout).
 */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button as the layout declares it.
 */
public class SuperButton extends AppCompatButton {

    /**
     * Shape attributes (corners, solid, stroke) are ignored here; XUI's SuperButton builds its
     * background from them.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
