/*
 * Stand-in for XUI's XUIAlphaTextView (com.xuexiang.xui.widget.alpha): the project only names the type (in layouts).
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view as the layout declares it.
 */
public class XUIAlphaTextView extends AppCompatTextView {

    /**
     * Unlike XUI's, this view keeps full opacity when pressed or disabled.
     */
    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
