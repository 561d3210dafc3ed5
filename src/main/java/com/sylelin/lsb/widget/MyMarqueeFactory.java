package com.sylelin.lsb.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.databinding.MarqueeViewItemBinding;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;

/**
 * Marquee of recent buys: one marquee_view_item per goods, showing its name and picture.
 */
public class MyMarqueeFactory extends MarqueeFactory<ConstraintLayout, GoodsInfo> {

    public MyMarqueeFactory(Context context) {
        super(context);
    }

    @Override
    public ConstraintLayout generateMarqueeItemView(GoodsInfo data) {
        // Inflates a new view for each item, with no parent, so the layout's root params apply
        // only once the marquee adds it.
        MarqueeViewItemBinding item = MarqueeViewItemBinding.inflate(LayoutInflater.from(mContext));
        item.title.setText(data.getName());
        // Glide is tied to mContext; when that is an activity, the load ends with the activity's
        // lifecycle.
        Glide.with(mContext).load(data.getPic()).into(item.productPic);
        return item.getRoot();
    }
}
