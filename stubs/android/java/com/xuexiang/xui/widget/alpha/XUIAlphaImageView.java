/*
 * Stand-in for XUI's XUIAlphaImageView (com.xuexiang.xui.widget.alpha): the project only names the type (in layouts).
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as the layout declares it.
 */
public class XUIAlphaImageView extends AppCompatImageView {

    /**
     * Unlike XUI's, this view keeps full opacity when pressed or disabled.
     */
    public XUIAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
