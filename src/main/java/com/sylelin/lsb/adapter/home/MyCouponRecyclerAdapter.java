/*
 * Lists coupons as rows showing a negative amount and a name, and lets the user pick at most one
 * by tapping. select uses each coupon's status as the selection flag. Tapping an unselected coupon
 * sets its status to 1 and clears the rest, and tapping the selected one clears all of them. After
 * each tap every row is redrawn and OnSelectedListener receives the tapped coupon, whose status
 * shows whether it is now selected.
 */
package com.sylelin.lsb.adapter.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.CouponInfo;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MyCouponRecyclerAdapter extends RecyclerView.Adapter<MyCouponRecyclerAdapter.ViewHolder> {

    List<CouponInfo> data = new ArrayList<>();

    int layoutId;

    public MyCouponRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public MyCouponRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyCouponRecyclerAdapter.ViewHolder holder, int position) {
        // The amount is truncated to two decimals and gets a minus sign, e.g. 5.678 shows as
        // -￥5.67.
        holder.amount.setText("-￥" + data.get(position).getAmount().setScale(2, RoundingMode.DOWN).toString());
        holder.name.setText(data.get(position).getName());
        // The position is captured at bind time; the notifyDataSetChanged in select rebinds every
        // row, which keeps it current.
        holder.itemView.setOnClickListener(v -> {
            select(position);
        });
    }

    /**
     * Toggle: a coupon with status 0 becomes the only selected one, and tapping one with a
     * non-zero status leaves nothing selected.
     */
    private void select(int position) {
        if(data.get(position).getStatus() == 0){
            for (CouponInfo coupon: data) {
                coupon.setStatus(0);
            }
            data.get(position).setStatus(1);
        }else{
            for (CouponInfo coupon: data) {
                coupon.setStatus(0);
            }
        }
        notifyDataSetChanged();
        if(mOnSelectedListener != null){
            // Runs on deselection too, so the listener has to check the coupon's status to tell
            // the two cases apart.
            mOnSelectedListener.onSelect(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the elements into the adapter's own list, so the caller's list is not kept.
     */
    public void setData(List<CouponInfo> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        TextView name;

        TextView amount;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            amount = itemView.findViewById(R.id.coupon_amount);
            name = itemView.findViewById(R.id.coupon_name);
        }
    }

    /**
     * 点击事件的接口定义
     */
    public interface OnSelectedListener {
        void onSelect(CouponInfo coupon);
    }

    private OnSelectedListener mOnSelectedListener;

    public void setOnSelectClickListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

}
