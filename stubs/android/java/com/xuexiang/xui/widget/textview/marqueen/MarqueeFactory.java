/*
 * Stand-in for XUI's MarqueeFactory (com.xuexiang.xui.widget.textview.marqueen): only the members this project calls.
 */
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one marquee view per data item; the MarqueeView it is set on shows them in turn.
 *
 * @param <T> the item view type
 * @param <E> the data type
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    /**
     * Makes the view that shows one item.
     */
    public abstract T generateMarqueeItemView(E data);

    /**
     * Builds the views for these items and hands them to the MarqueeView (if already set on one).
     */
    public void setData(List<E> data) {
        mViews.clear();
        if (data != null) {
            for (E item : data) {
                mViews.add(generateMarqueeItemView(item));
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.showViews(mViews);
        }
    }

    void attach(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
        marqueeView.showViews(mViews);
    }
}
