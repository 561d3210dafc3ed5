/*
 * Stand-in for XUI's SimpleImageBanner (com.xuexiang.xui.widget.banner.widget.banner): the project only names the type
 * (a layout root and an unused field).
 */
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that holds a banner's views as the layout declares them.
 */
public class SimpleImageBanner extends RelativeLayout {

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
