/*
 * Fills each page of a banner with a BoxInfo picture that moves up and down. The centre button
 * shows the item's name, and the side buttons show the names of the previous and next items,
 * wrapping around at both ends. Tapping a side button tells HandChangeListener the direction and
 * the wrapped target position. Tapping the picture calls the OnBannerItemClickListener with the
 * page position. The colour drawable and the cache flag are only stored and returned by the
 * accessors shown here.
 */
package com.sylelin.lsb.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

import java.util.Arrays;
import java.util.List;

public class HomeBannerBoxItemAdapter extends BaseRecyclerAdapter<BoxInfo> {

    private Context context;

    /**
     * Read back only through getEnableCache.
     */
    private boolean mEnableCache = true;

    public HomeBannerBoxItemAdapter(Context context) {
        super();
        this.context = context;
        // Each constructor creates the same default colour drawable, which setColorDrawable can
        // replace.
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    public HomeBannerBoxItemAdapter(Context context, List<BoxInfo> dataSource) {
        super(dataSource);
        this.context = context;
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    public HomeBannerBoxItemAdapter(Context context, BoxInfo[] dataSource) {
        super(Arrays.asList(dataSource));
        this.context = context;
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, BoxInfo item) {
        this.mSelectPosition = position;
        ImageView imageView = holder.findViewById(R.id.iv_item);
        Glide.with(context).load(item.getPic()).into(imageView);
        // Every bind starts a new animation on the image.
        play(imageView);
        TextView btnCenter = holder.findViewById(R.id.btn_center);
        btnCenter.setText(item.getName());
        TextView btnLeft = holder.findViewById(R.id.btn_left);
        // The left label wraps: position 0 shows the last item's name, so in a list of 5, page 0
        // shows item 4 on the left.
        if (position == 0) {
            btnLeft.setText(getData().get(getData().size() - 1).getName());
        } else {
            btnLeft.setText(getData().get(position - 1).getName());
        }
        TextView btnRight = holder.findViewById(R.id.btn_right);
        // The right label wraps the other way: in a list of 5, page 4 shows item 0 on the right.
        if (position == getData().size() - 1) {
            btnRight.setText(getData().get(0).getName());
        } else {
            btnRight.setText(getData().get(position + 1).getName());
        }
        holder.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same wrap as the label: position 0 of 5 gives l = 5, so the listener receives 4;
                // any other position passes position - 1. mHandChangeListener must be set, since
                // it is called directly.
                int l = position == 0 ? getItemCount() : position;
                mHandChangeListener.onClick(true, l - 1);
            }
        });
        holder.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last position wraps to 0, and any other position moves to position + 1;
                // isLeft is false.
                int r = position == getItemCount() - 1 ? 0 : position + 1;
                mHandChangeListener.onClick(false, r);
            }
        });

        imageView.setOnClickListener(v -> {
            if (mOnBannerItemClickListener != null) {
                mOnBannerItemClickListener.onItemClick(position);
            }
        });
    }

    private void play(ImageView imageView) {
        // A fresh animation per call: the view moves up 50 px and back linearly, one second each
        // way, repeating forever.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -50);

        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        imageView.startAnimation(animation);
    }

    /**
     * 设置是否缓存当前图片，默认开启
     *
     * @param enable
     */
    public HomeBannerBoxItemAdapter enableCache(boolean enable) {
        mEnableCache = enable;
        return this;
    }

    /**
     * @return 是否开启了缓存图片
     */
    public boolean getEnableCache() {
        return mEnableCache;
    }

    public ColorDrawable getColorDrawable() {
        return mColorDrawable;
    }

    public HomeBannerBoxItemAdapter setColorDrawable(ColorDrawable colorDrawable) {
        mColorDrawable = colorDrawable;
        return this;
    }

    private ColorDrawable mColorDrawable;

    private BannerLayout.OnBannerItemClickListener mOnBannerItemClickListener;

    public HomeBannerBoxItemAdapter setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        mOnBannerItemClickListener = listener;
        return this;
    }


    HandChangeListener mHandChangeListener;

    public void setHandChangeListener(HandChangeListener handChangeListener) {
        this.mHandChangeListener = handChangeListener;
    }

    /**
     * All view types use the same page layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_box_item_banner_image_item;
    }

    /**
     * isLeft tells which side button was tapped; position is the target index after wrapping.
     */
    public interface HandChangeListener {
        void onClick(boolean isLeft, int position);
    }
}
