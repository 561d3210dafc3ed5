package com.sylelin.lsb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's page container (declared in layout_main_content).
 */
public class MyViewPager extends ViewPager {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
