/*
 * Renders BoxInfo names as a strip of fixed-size labels, one of which can be highlighted. playAnim
 * marks the chosen item by setting deleteStatus to 1 on it and 0 on all others. Binding turns that
 * flag into the larger background plus a scale animation loaded once in the constructor. Clicks
 * report the holder's current binding position to an AdapterView.OnItemClickListener. The first
 * and last rows get wider outer margins, which keeps them away from the ends of the strip.
 */
package com.sylelin.lsb.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonRecyclerViewNameAdapter extends RecyclerView.Adapter<CommonRecyclerViewNameAdapter.ViewHolder> {

    /**
     * Single animation instance loaded from R.anim.scale and shared by every highlighted row.
     */
    ScaleAnimation scaleAnimation;

    private List<BoxInfo> mItems;

    int layout = R.layout.adapter_item_common_recycler_view1;

    public CommonRecyclerViewNameAdapter(Context context) {
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.scale);
        mItems = new ArrayList<>();

    }

    public void setData(List<BoxInfo> data) {
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(int pos, BoxInfo data) {
        // Inserts at pos, so pos must lie between 0 and the current size inclusive.
        mItems.add(pos, data);
        notifyItemInserted(pos);
    }

    public void removeItem(int pos) {
        // Positions at or past the end are ignored instead of throwing.
        if(pos >= mItems.size()){
            return;
        }
        mItems.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BoxInfo info = mItems.get(position);
        // deleteStatus works as the selection flag set by playAnim: 1 gets the middle background
        // and the scale animation, and any other value gets the small background.
        if (info.getDeleteStatus() == 1) {

            play(holder.itemView);
            holder.setImage(R.drawable.banner_btn_middle);
        } else {
            holder.setImage(R.drawable.banner_btn_small);

        }
        // The position is read at click time, so the click reports where the row is now.
        holder.itemView.setOnClickListener(v -> onItemHolderClick(holder.getBindingAdapterPosition()));
        holder.setText(info.getName());
        // Every row is 150 x 50 dp with 10 dp margins, except that the first row gets an 82 dp
        // left margin and the last an 82 dp right margin. A single-item list takes only the first
        // branch. New layout params are built on each bind, so a recycled view never keeps the
        // edge margin of its old position.
        if (position == 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(150), DensityUtils.dp2px(50));
            lp.leftMargin = DensityUtils.dp2px(82);
            lp.rightMargin = DensityUtils.dp2px(10);
            holder.itemView.setLayoutParams(lp);
        }  else if(position == getItemCount()-1){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(150), DensityUtils.dp2px(50));
            lp.leftMargin = DensityUtils.dp2px(10);
            lp.rightMargin = DensityUtils.dp2px(82);
            holder.itemView.setLayoutParams(lp);
        }
        else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(150), DensityUtils.dp2px(50));
            lp.leftMargin = DensityUtils.dp2px(10);
            lp.rightMargin = DensityUtils.dp2px(10);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    private AdapterView.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void onItemHolderClick(int position) {
        if (mOnItemClickListener != null) {
            // Only the position carries data; the parent, view and id passed on are null, null and
            // 0.
            mOnItemClickListener.onItemClick(null, null, position, 0);
        }
    }

    private void play(View view) {
        view.startAnimation(scaleAnimation);
    }

    public void playAnim(int position){
        // Clears the flag on every item before setting it on one, so at most one row is
        // highlighted; position must be a valid index. The full redraw rebinds both the old and
        // the new selection.
        for(BoxInfo info : mItems){
            info.setDeleteStatus(0);
        }
        mItems.get(position).setDeleteStatus(1);
        notifyDataSetChanged();
    }


    /**
     * Static, so it holds no reference to the adapter; it caches the single text view that carries
     * both the name and the background.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextViewCenter;

        public ViewHolder(View itemView) {
            super(itemView);
            // 缓存View
            mTextViewCenter = itemView.findViewById(R.id.textViewCenter);
        }

        public void setImage(int resId) {
            mTextViewCenter.setBackgroundResource(resId);
        }

        public void setText(String text) {
            mTextViewCenter.setText(text);
        }

    }
}
