/*
 * A holder built from a ViewBinding whose root becomes the item view. It keeps the binding and the
 * callback set for subclasses, and bind, typed to the cell class, does nothing until a subclass
 * overrides it.
 */
package com.sylelin.lsb.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 *
 * 基础的ViewHolder
 *
 */
public class VbBaseVH<T extends ViewBinding, V extends VbItemCell> extends RecyclerView.ViewHolder {
    protected T binding;
    protected RecyclerSupport support;
    private SparseArray<View> views = new SparseArray<>();

    public VbBaseVH(T binding, RecyclerSupport support) {
        super(binding.getRoot());
        this.binding = binding;
        this.support = support;
    }

    public void bind(V itemCell, List<Object> payloads) {
    }
}
