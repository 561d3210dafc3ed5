/*
 * Drives an endless image strip. getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps
 * each adapter position onto the GoodsInfo list by remainder, so scrolling never reaches an end.
 * Each row loads the goods picture with Glide and sets a badge image chosen from the item's level.
 * setData replaces the list's contents in place and then triggers a full rebind.
 */
package com.sylelin.lsb.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.GoodsInfo;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {
    private List<GoodsInfo> data;
    private Context context;
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView goodsTypeView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            goodsTypeView = itemView.findViewById(R.id.iv_goods_type);
        }
    }

    public RecyAdapter(Context context, List<GoodsInfo> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 没有数据时不绑定
        if (data == null || data.isEmpty()) return;

        // 这是自动轮播的主要代码，对列表长度取余 来滚动图片
        int index = position % data.size();
        // With 4 items, positions 0, 4 and 8 all map to item 0, and position 5 maps to item 1.
        final GoodsInfo goodsInfo = data.get(index);
        // Levels 1, 2 and 3 pick three different badges. Any other level, including 0 or a
        // negative value, gets the fallback badge.
        if (goodsInfo.getLevel() == 1) {
            holder.goodsTypeView.setImageResource(R.drawable.ssr);
        } else if (goodsInfo.getLevel() == 2) {
            holder.goodsTypeView.setImageResource(R.drawable.sr);
        } else if (goodsInfo.getLevel() == 3) {
            holder.goodsTypeView.setImageResource(R.drawable.r);
        } else {
            holder.goodsTypeView.setImageResource(R.drawable.n);
        }
        Glide.with(context).load(data.get(index).getPic()).into(holder.imageView);

        // The tag stores the raw adapter position, not the wrapped list index.
        holder.itemView.setTag(position);
    }

    public List<GoodsInfo> getData() {
        return data;
    }

    public void setData(List<GoodsInfo> data) {
        // This copies into the existing list instead of storing the argument, so a list obtained
        // earlier from getData also shows the new contents.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
