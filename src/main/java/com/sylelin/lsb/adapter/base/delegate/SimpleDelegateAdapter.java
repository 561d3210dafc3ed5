/*
 * A delegate adapter that uses one fixed layout id and one LayoutHelper, both set at construction,
 * for every item whatever its view type.
 */
package com.sylelin.lsb.adapter.base.delegate;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Collection;

/**
 * 单一布局的Adapter
 * @param <T>
 */
public abstract class SimpleDelegateAdapter<T> extends BaseDelegateAdapter<T> {
    private int mLayoutId;
    private LayoutHelper mLayoutHelper;

    public SimpleDelegateAdapter(int layoutId, LayoutHelper helper) {
        super();
        mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    public SimpleDelegateAdapter(int layoutId, LayoutHelper helper, Collection<T> dataList) {
        super(dataList);
        mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    public SimpleDelegateAdapter(int layoutId, LayoutHelper helper, T[] dataList) {
        super(dataList);
        mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    /**
     * Returns the same helper on each call instead of creating a new one.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * viewType is ignored, so every item inflates mLayoutId.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }


}
