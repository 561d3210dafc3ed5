/*
 * Stand-in for XUI's BaseTagAdapter (com.xuexiang.xui.widget.flowlayout): only the members this project calls.
 */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tags of a {@link FlowTagLayout}: one view per tag, and the positions of the selected tags.
 *
 * @param <T> the tag type
 * @param <H> the view holder a tag view is filled through
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected Context mContext;
    private final List<T> mData = new ArrayList<>();
    final List<Integer> mSelectedPositions = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    /**
     * Makes the holder of a freshly inflated tag view.
     */
    protected abstract H newViewHolder(View convertView);

    /**
     * Fills a tag view.
     */
    protected abstract void convert(H holder, T item, int position);

    /**
     * The layout of one tag.
     */
    protected abstract int getLayoutId();

    /**
     * Appends tags.
     */
    public void addTags(T[] tags) {
        if (tags != null) {
            mData.addAll(Arrays.asList(tags));
            notifyDataSetChanged();
        }
    }

    /**
     * Marks these tags as selected (without telling the select listener).
     */
    public void setSelectedPositions(Integer... positions) {
        mSelectedPositions.clear();
        if (positions != null) {
            mSelectedPositions.addAll(Arrays.asList(positions));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }
}
