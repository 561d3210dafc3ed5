/*
 * Displays BoxInfo pictures in rows, with each image moving up and down after it is bound. The
 * adapter keeps its own list, which setData fills and which addItem and removeItem change, each
 * followed by a change notification. Each ViewHolder holds a reference back to the adapter, so a
 * tap on the row goes through onItemHolderClick to an AdapterView.OnItemClickListener. That
 * listener receives a null parent, the row view, the adapter position and the holder's item id.
 */
package com.sylelin.lsb.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BoxInfo;

import java.util.ArrayList;
import java.util.List;

public class CommonRecyclerViewAdapter extends RecyclerView.Adapter<CommonRecyclerViewAdapter.ViewHolder> {

    private Context context;

    private List<BoxInfo> mItems;

    /**
     * Row layout inflated for every view type.
     */
    int layout = R.layout.adapter_item_common_recycler_view;

    public CommonRecyclerViewAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount and the other methods work before setData is called.
        mItems = new ArrayList<>();

    }

    public void setData(List<BoxInfo> data) {
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(int pos, BoxInfo data) {
        mItems.add(data);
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
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BoxInfo boxInfo = mItems.get(position);
        // Binding loads the picture and schedules the animation; see setImage.
        holder.setImage(context, boxInfo.getPic());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * A null listener means clicks are dropped.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void onItemHolderClick(RecyclerView.ViewHolder holder) {
        if (mOnItemClickListener != null) {
            // The parent argument is always null here. The position is read at click time, so it
            // follows any row moves since binding.
            mOnItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        CommonRecyclerViewAdapter mAdapter;

        /**
         * One animation object per holder, reused on every bind; it shifts the view from its
         * resting place to 50 pixels above it.
         */
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -50);

        public ViewHolder(View itemView, CommonRecyclerViewAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.mAdapter = adapter;
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void setImage(Context context, String url) {
            Glide.with(context).load(url).into(imageView);
            // The animation starts half a second after the load is requested. setImage runs on
            // each bind, so a recycled holder restarts the same animation object.
            imageView.postDelayed(() -> play(), 500);
        }

        private void play() {
            // Linear motion lasting 1000 ms, repeated forever and reversed on each repeat, so the
            // image goes up 50 px and back down every two seconds.
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);

            imageView.startAnimation(animation);
        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
