/*
 * Binds a list of CouponInfo to a row layout chosen by the caller, and the layout id also decides
 * how each row is filled. adapter_coupon_dialog_list_item rows show the name, the amount and a
 * claim button. For unclaimed coupons (status 0) that button reports the position to
 * OnGetBtnClickListener. Any other layout shows a full coupon card, greyed out when the status is
 * non-zero. The list passed to the constructor is used directly, and setData clears and refills
 * that same list.
 */
package com.sylelin.lsb.adapter.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.CouponInfo;

import java.math.RoundingMode;
import java.util.List;

public class CouponRecyclerAdapter extends RecyclerView.Adapter<CouponRecyclerAdapter.ViewHolder> {

    List<CouponInfo> data;

    /**
     * Decides both which layout is inflated and which branch onBindViewHolder takes.
     */
    int layoutId;

    public CouponRecyclerAdapter(List<CouponInfo> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public CouponRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CouponRecyclerAdapter.ViewHolder holder, int position) {
        if(layoutId == R.layout.adapter_coupon_dialog_list_item) {
            holder.name.setText(data.get(position).getName());
            // Amounts are truncated to two decimals, not rounded: 9.999 shows as 9.99.
            holder.amount.setText(data.get(position).getAmount().setScale(2, RoundingMode.DOWN).toString());
            if(data.get(position).getStatus() == 0) {
                holder.btn.setText("领取");
                // The status is checked again at tap time because the data can change after
                // binding; mOnGetBtnClickListener must already be set by then.
                holder.btn.setOnClickListener(v -> {
                    if(data.get(position).getStatus() == 0) {
                        mOnGetBtnClickListener.onClick(position);
                    }
                });
            }else{
                holder.btn.setText("已领取");
                // Removing the listener stops a recycled row from keeping the claim action of an
                // earlier unclaimed coupon.
                holder.btn.setOnClickListener(null);
            }
        }else{
            // Any non-zero status greys the card out; the unused branch sets the layout's colours
            // back, since a recycled row may have been grey.
            if(data.get(position).getStatus() != 0){
                holder.itemView.setBackgroundResource(R.drawable.coupon_used_bg);
                holder.btn.setBackgroundResource(R.drawable.coupon_type_disable_bg);
                holder.btnTitle.setTextColor(Color.parseColor("#ff999999"));
                holder.btn.setTextColor(Color.parseColor("#ff999999"));
                holder.name.setTextColor(Color.parseColor("#ff999999"));
            }else{
                holder.itemView.setBackgroundResource(R.drawable.coupon_un_use_bg);
                holder.btn.setBackgroundResource(R.drawable.btn_primary_bg);
                holder.btnTitle.setTextColor(Color.parseColor("#ff333333"));
                holder.btn.setTextColor(Color.WHITE);
                holder.name.setTextColor(Color.parseColor("#ff888888"));
            }
            // On the card the name goes in the button title and the note in the lower text.
            holder.btnTitle.setText(data.get(position).getName());
            holder.amount.setText(data.get(position).getAmount().setScale(2, RoundingMode.DOWN).toString());
            holder.name.setText(data.get(position).getNote());
            // Only the first ten characters of each time string are shown; both strings must be at
            // least ten characters long or substring throws.
            holder.time.setText(data.get(position).getStartTime().substring(0, 10) + "~" + data.get(position).getEndTime().substring(0, 10));
        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null; the constructor stores it exactly as given.
        return data.size();
    }

    /**
     * Refills the adapter's list in place and redraws every row; the caller's list is copied
     * element by element.
     */
    public void setData(List<CouponInfo> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the base class's itemView.
         */
        View itemView;

        TextView name;

        TextView amount;

        TextView btnTitle;

        TextView btn;

        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = itemView.findViewById(R.id.coupon_name);
            amount = itemView.findViewById(R.id.coupon_amount);
            btnTitle = itemView.findViewById(R.id.get_btn_title);
            btn = itemView.findViewById(R.id.get_btn);
            time = itemView.findViewById(R.id.sub_title);
        }
    }

    /**
     * 点击事件的接口定义
     */
    public interface OnGetBtnClickListener {
        void onClick(int position);
    }

    private OnGetBtnClickListener mOnGetBtnClickListener;

    public void setOnGetBtnClickListener(OnGetBtnClickListener listener) {
        mOnGetBtnClickListener = listener;
    }

}
