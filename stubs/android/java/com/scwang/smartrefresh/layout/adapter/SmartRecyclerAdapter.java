// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter (not served here).
package com.scwang.smartrefresh.layout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per row.
 */
public abstract class SmartRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;
    private final List<T> mList = new ArrayList<>();
    private SmartViewHolder.OnItemClickListener mListener;

    public SmartRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public SmartRecyclerAdapter(Collection<T> collection, int layoutId) {
        mLayoutId = layoutId;
        if (collection != null) {
            mList.addAll(collection);
        }
    }

    /** Binds {@code model}, the item at {@code position}, to the row. */
    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new SmartViewHolder(view, (itemView, position) -> {
            if (mListener != null) {
                mListener.onItemClick(itemView, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /** Replaces the items. */
    public SmartRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    public SmartRecyclerAdapter<T> setOnItemClickListener(SmartViewHolder.OnItemClickListener listener) {
        mListener = listener;
        return this;
    }
}
