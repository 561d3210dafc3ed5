/*
 * Stand-in for XUI's BannerLayout (com.xuexiang.xui.widget.banner.recycler): only the members this project calls.
 */
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner: the adapter's items as horizontal pages, one at a time (swipe to the next one).
 */
public class BannerLayout extends FrameLayout {

    private final RecyclerView mRecyclerView;

    /**
     * No auto-play or page indicator here, unlike XUI's BannerLayout.
     */
    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's items, starting at the first one.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Click on a banner page.
     */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
