/*
 * A RecyclerView holder that keeps the list's shared callback set and caches child views by id;
 * bind does nothing until a subclass overrides it.
 */
package com.sylelin.lsb.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *
 * 基础的ViewHolder
 *
 */
public class BaseVH extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();
    protected RecyclerSupport support;

    public BaseVH(View itemView, RecyclerSupport support) {
        super(itemView);
        this.support = support;
    }
    /**
     * Each id is looked up under itemView once, and later calls reuse the stored view.
     */
    public View getView(int id){
        View view = views.get(id);
        if (view==null){
            view = itemView.findViewById(id);
            views.put(id,view);
        }
        return view;
    }

    public void bind(ItemCell itemCell, List<Object> payloads){}
}
