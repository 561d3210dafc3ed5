package com.sylelin.lsb.adapter.banner;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BannerInfo;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * Banner adapter showing each banner's picture.
 */
public class RecyclerViewBannerAdapter extends BaseRecyclerAdapter<BannerInfo> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_recycler_view_banner_image_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, BannerInfo item) {
        ImageView imageView = holder.findViewById(R.id.iv_item);
        Glide.with(imageView).load(item.getPic()).into(imageView);
    }
}
