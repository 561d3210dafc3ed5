/*
 * Base for vlayout delegate adapters shown with the XUI RecyclerViewHolder. Each holder wraps a
 * view inflated from the layout that a subclass maps to the view type through getItemLayoutId.
 */
package com.sylelin.lsb.adapter.base.delegate;

import android.view.ViewGroup;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

/**
 * 支持数据展示的Adapter基类
 *
 * @param <T>
 */
public abstract class BaseDelegateAdapter<T> extends XDelegateAdapter<T, RecyclerViewHolder> {
    public BaseDelegateAdapter() {
        super();
    }

    /**
     * Data may be given up front as a collection or an array, or left out.
     */
    public BaseDelegateAdapter(Collection<T> dataList) {
        super(dataList);
    }

    public BaseDelegateAdapter(T[] dataList) {
        super(dataList);
    }

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(
                inflateView(parent, getItemLayoutId(viewType)));
    }

    /**
     * The layout to inflate for the view type that getViewHolder is given.
     */
    protected abstract int getItemLayoutId(int viewType);
}
