/*
 * Binds each GoodsInfo's picture into a banner page. An empty or null pic URL shows the
 * placeholder drawable at once; any other URL is loaded by the shared ImageLoader, with that
 * drawable as the placeholder. Tapping the image reports the row's position to an optional
 * BannerLayout.OnBannerItemClickListener. The cache flag and placeholder are read at bind time, so
 * changing them only affects rows bound later; the listener is read at click time. The setters
 * return this so calls can be chained.
 */
package com.sylelin.lsb.adapter.banner;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.Arrays;
import java.util.List;

/**
 * BannerLayout 图片Banner的适配器
 */
public class GoodsDetailBannerAdapter extends BaseRecyclerAdapter<GoodsInfo> {

    private boolean mEnableCache = true;
    private ColorDrawable mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    private BannerLayout.OnBannerItemClickListener mOnBannerItemClickListener;

    public GoodsDetailBannerAdapter() {
    }

    public GoodsDetailBannerAdapter(List<GoodsInfo> data) {
        super(data);
    }

    public GoodsDetailBannerAdapter(GoodsInfo[] data) {
        // Arrays.asList gives a fixed-size list backed by the array, so adding to it or removing
        // from it throws UnsupportedOperationException.
        super(Arrays.asList(data));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_goods_detail_banner_image_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final GoodsInfo item) {
        ImageView imageView = holder.findViewById(R.id.iv_item);
        String url = item.getPic();
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(mColorDrawable);
        } else {
            // With caching enabled the RESOURCE disk strategy is used; with it disabled NONE is
            // used, so nothing is written to disk for this image.
            ImageLoader.get().loadImage(imageView, url, mColorDrawable, mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
        }
        imageView.setOnClickListener(v -> {
            if (mOnBannerItemClickListener != null) {
                // This passes the position captured when the row was bound, not one looked up
                // again at click time.
                mOnBannerItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * 是否允许Bitmap的缓存保存，默认允许
     */
    public GoodsDetailBannerAdapter enableCache(boolean enable) {
        mEnableCache = enable;
        return this;
    }

    public boolean getEnableCache() {
        return mEnableCache;
    }

    public ColorDrawable getColorDrawable() {
        return mColorDrawable;
    }

    public GoodsDetailBannerAdapter setColorDrawable(ColorDrawable colorDrawable) {
        mColorDrawable = colorDrawable;
        return this;
    }

    public GoodsDetailBannerAdapter setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
        return this;
    }
}
