/*
 * Shows GoodsInfo entries as rows built from box_detail_item, each with a title, an open count, a
 * rounded price, a level badge and a picture loaded with Glide. The adapter works directly on the
 * list handed to the constructor, and setData empties and refills that same list object. Each bind
 * stores the row position in the item view's tag. The holder's click handler reads that tag back,
 * looks up the goods id and passes it to the listener set through setOnItemClickListener.
 */
package com.sylelin.lsb.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.GoodsInfo;

import java.math.RoundingMode;
import java.util.List;

public class BoxItemRecyAdapter extends RecyclerView.Adapter<BoxItemRecyAdapter.ViewHolder> {

    /**
     * List shared with the caller; setData changes it in place instead of replacing the reference,
     * so it has to be a mutable list.
     */
    private List<GoodsInfo> data;

    private Context context;

    public BoxItemRecyAdapter(Context context, List<GoodsInfo> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public BoxItemRecyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.box_detail_item, parent, false);
        return new BoxItemRecyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BoxItemRecyAdapter.ViewHolder holder, final int position) {
        // Returns early on a null or empty list; getItemCount reports 0 in those cases, so
        // RecyclerView normally never binds then.
        if(data == null || data.isEmpty()){
            return;
        }
        GoodsInfo bean = data.get(position);
        holder.tvGoodsTitle.setText(bean.getName());
        // Sales of 1000 or more are shown as the raw number; a null or smaller count shows the
        // fixed "1000+" label instead, so counts under 1000 never appear.
        if(bean.getSale() != null && bean.getSale() >= 1000){
            holder.tvOpenNum.setText(bean.getSale() + "");
        }else{
            holder.tvOpenNum.setText("1000+打开");
        }
        // The original price is rounded half-up to a whole number before display, e.g. 12.50 shows
        // as ￥13 and 12.49 as ￥12; getOriginalPrice must not return null.
        holder.tvPrice.setText("￥" + bean.getOriginalPrice().setScale(0, RoundingMode.HALF_UP));
        // Levels 1 to 4 each pick their own badge; every other value, including 0 or anything
        // above 4, falls through to the level-5 badge.
        if(bean.getLevel() == 1) {
            holder.goodsTypeView.setImageResource(R.drawable.box_level_1);
        }else if(bean.getLevel() == 2){
            holder.goodsTypeView.setImageResource(R.drawable.box_level_2);
        }else if(bean.getLevel() == 3){
            holder.goodsTypeView.setImageResource(R.drawable.box_level_3);
        }else if(bean.getLevel() == 4){
            holder.goodsTypeView.setImageResource(R.drawable.box_level_4);
        }else{
            holder.goodsTypeView.setImageResource(R.drawable.box_level_5);
        }
        Glide.with(context).load(bean.getPic()).into(holder.ivGoodsImage);
        // The tag is rewritten on every bind, so a recycled view reports its current row to
        // ViewHolder.onClick.
        holder.itemView.setTag(position);
    }

    public List<GoodsInfo> getData() {
        return data;
    }

    /**
     * Copies the given elements into the adapter's list and redraws every row, so the caller's
     * list is not kept.
     */
    public void setData(List<GoodsInfo> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the row's five views once per inflated row and also acts as the row's click
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView goodsTypeView;

        ImageView ivGoodsImage;

        TextView tvGoodsTitle;

        TextView tvPrice;

        TextView tvOpenNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivGoodsImage = itemView.findViewById(R.id.iv_goods_image);
            tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvOpenNum = itemView.findViewById(R.id.tv_goods_open_num);
            goodsTypeView = itemView.findViewById(R.id.iv_goods_type);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set; the listener receives the goods id at
            // the tagged position, not the position itself.
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取数据
                int position = (int)view.getTag();
                mOnItemClickListener.onItemClick(view, data.get(position).getId());
            }
        }
    }
    /**
     * 点击事件的接口定义
     */
    public interface OnItemClickListener {
        void onItemClick(View v, long id);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
