/*
 * Gives BaseRecyclerAdapter the my_banner_item layout for BannerInfo rows. bindData sets no views,
 * so each row shows the layout exactly as inflated.
 */
package com.sylelin.lsb.adapter.banner;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BannerInfo;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class MyRecyclerViewAdapter extends BaseRecyclerAdapter<BannerInfo> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.my_banner_item;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, BannerInfo item) {

    }
}
