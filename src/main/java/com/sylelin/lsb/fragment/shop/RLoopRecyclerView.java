/*
 * A RecyclerView that accepts only LoopAdapter adapters and shows their items as an endless ring.
 * LoopAdapter reports Integer.MAX_VALUE items whenever it has data and maps each position back to
 * the real list by modulo. setAdapter starts far into that range so the list can scroll both ways.
 * On the first attach an RPagerSnapHelper is installed, and it logs the real index of each
 * selected page.
 */
package com.sylelin.lsb.fragment.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.adapter.entity.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class RLoopRecyclerView extends RecyclerView {
    private static final String TAG = "RLoopRecyclerView";

    public RLoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RLoopRecyclerView(Context context) {
        super(context);
    }

    public RLoopRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RPagerSnapHelper is attached on the first attach to a window; it stays attached when
        // the view is detached and attached again.
        if (getOnFlingListener() == null) {
            initView();
        }
    }

    @Override
    public LoopAdapter getAdapter() {
        return (LoopAdapter) super.getAdapter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LoopAdapter) {
            super.setAdapter(adapter);
            // Starts at a multiple of the real count so the first item shows: with 3 items it
            // scrolls to 30000, and 30000 % 3 = 0.
            scrollToPosition(10000 * getAdapter().getItemRawCount());
            return;
        }
        throw new IllegalArgumentException("adapter must  instanceof LoopAdapter!");
    }

    private void initView() {
        RPagerSnapHelper rPagerSnapHelper = new RPagerSnapHelper();
        rPagerSnapHelper.setOnPageListener(new RPagerSnapHelper.OnPageListener() {
            @Override
            public void onPageSelector(int pos) {
                // The snapped position is reduced modulo the real count to the list index, e.g.
                // 30004 with 3 items logs 1.
                Log.e(TAG, "onPageSelector: " + (pos % getAdapter().getItemRawCount()));
            }
        });
        rPagerSnapHelper.attachToRecyclerView(this);
    }

    public static abstract class LoopAdapter<T extends ViewHolder> extends Adapter<T> {
        List<BannerInfo> datas = new ArrayList<>();

        /**
         * Keeps the given list itself and redraws every row.
         */
        public void setDatas(List<BannerInfo> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public int getItemRawCount() {
            return datas == null ? 0 : datas.size();
        }

        public BannerInfo getItem(int position) {
            return datas.get(position);
        }

        public abstract void onBindLoopViewHolder(T holder, int position);

        protected int getLoopItemViewType(int position) {
            return 0;
        }

        public final int getItemViewType(int position) {
            // RecyclerView asks only for positions below getItemCount, which is 0 when the list is
            // empty, so the modulo always sees a positive count.
            return getLoopItemViewType(position % getItemRawCount());
        }

        public final void onBindViewHolder(T holder, int position) {
            onBindLoopViewHolder(holder, position % getItemRawCount());
        }

        public final int getItemCount() {
            if (getItemRawCount() > 0) {
                return Integer.MAX_VALUE;
            }
            return 0;
        }
    }
}
