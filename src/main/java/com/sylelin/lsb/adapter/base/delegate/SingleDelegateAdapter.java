/*
 * A delegate adapter for a block that always holds exactly one item. The item is laid out by a
 * SingleLayoutHelper and inflated from the constructor's layout id into an XUI RecyclerViewHolder.
 */
package com.sylelin.lsb.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 只展示一项的DelegateAdapter
 * getItemCount 方法
 * 返回 1
 */
public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private int mLayoutId;

    public SingleDelegateAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is created on each call.
        return new SingleLayoutHelper();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, mLayoutId));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    protected View inflateView(ViewGroup container, @LayoutRes int layoutResId) {
        // Inflates with the parent for layout params but with attachToRoot false, since
        // RecyclerView attaches the item view itself.
        return LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
    }

}
