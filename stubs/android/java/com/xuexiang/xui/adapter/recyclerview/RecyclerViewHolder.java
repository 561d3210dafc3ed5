/*
 * Stand-in for XUI's RecyclerViewHolder (com.xuexiang.xui.adapter.recyclerview): only the members this project calls.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * A ViewHolder that finds (and caches) its child views by id and fills them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The child view with this id (looked up once, then cached), or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    public Button getButton(@IdRes int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(@IdRes int viewId) {
        return findViewById(viewId);
    }

    public RecyclerViewHolder text(@IdRes int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        view.setText(value);
        return this;
    }

    public RecyclerViewHolder image(@IdRes int viewId, @DrawableRes int imageRes) {
        ImageView view = findViewById(viewId);
        view.setImageResource(imageRes);
        return this;
    }

    /**
     * Loads a picture (URL, file, ...) through {@link ImageLoader}.
     */
    public RecyclerViewHolder image(@IdRes int viewId, Object imageUrl) {
        ImageView view = findViewById(viewId);
        ImageLoader.get().loadImage(view, imageUrl);
        return this;
    }

    public RecyclerViewHolder click(@IdRes int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Item click of a {@link BaseRecyclerAdapter}.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }
}
