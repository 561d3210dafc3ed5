/*
 * Base for vlayout adapters that owns the item list and answers the RecyclerView callbacks from
 * it. Subclasses build holders in getViewHolder and fill them in bindData, which receives the item
 * at the bound position. After construction the list changes through refresh, loadMore and clear,
 * which notify a full data-set change; code that edits mData directly has to notify itself.
 */
package com.sylelin.lsb.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * vlayout delegate adapter over a list of items.
 *
 * @param <T> item type
 * @param <V> view holder type
 */
public abstract class XDelegateAdapter<T, V extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<V> {

    /**
     * The constructors copy elements in with addAll, so later edits to the caller's collection do
     * not reach the adapter.
     */
    protected final List<T> mData = new ArrayList<>();

    public XDelegateAdapter() {
    }

    public XDelegateAdapter(Collection<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    /**
     * A null array leaves the list empty.
     */
    public XDelegateAdapter(T[] data) {
        if (data != null) {
            mData.addAll(Arrays.asList(data));
        }
    }

    protected abstract V getViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindData(@NonNull V holder, int position, T item);

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        // The position indexes mData directly, so item counts and bound items always come from the
        // same list.
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected View inflateView(ViewGroup parent, @LayoutRes int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the layout params from the XML apply.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Replaces the items; a null collection empties the list.
     */
    public void refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the items.
     */
    public void loadMore(Collection<T> collection) {
        // A null collection changes nothing and sends no notification, but an empty one still
        // notifies.
        if (collection != null) {
            mData.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
