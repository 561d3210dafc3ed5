/*
 * Supplies banner pages to RLoopRecyclerView's LoopAdapter. onCreateViewHolder inflates the
 * swipe-banner image layout into a MyViewHolder, and onBindLoopViewHolder uses Glide to load the
 * pic of getItem(position) into that layout's image view.
 */
package com.sylelin.lsb.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.fragment.shop.RLoopRecyclerView;

public class SwipeAdapter extends RLoopRecyclerView.LoopAdapter<MyViewHolder>{
    private Context context;

    public SwipeAdapter(Context context){
        this.context=context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recycler_view_swipe_banner_image_item,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindLoopViewHolder(MyViewHolder holder, int position) {
        ImageView imageView=holder.itemView.findViewById(R.id.iv_item);
        // Glide is bound to the Context given to the constructor, while inflation above uses the
        // parent view's context.
        Glide.with(context).load(getItem(position).getPic()).into(imageView);
    }
}
