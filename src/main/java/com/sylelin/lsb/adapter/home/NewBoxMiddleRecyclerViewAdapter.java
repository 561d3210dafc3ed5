/*
 * Feeds a RecyclerView with box entries and highlights one selected row. Each row shows an image
 * loaded by Glide, a name and a whole-yuan price. The inner ViewHolder is non-static and shares
 * the adapter's selectedIndex: a tap records the row's position, calls the listener and then
 * redraws every row. setData replaces the list, while addItem and removeItem change it in place
 * with per-item notifications. A listener must be set before any row is tapped, since onClick
 * calls it directly.
 */
package com.sylelin.lsb.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BoxInfo;

import java.util.ArrayList;
import java.util.List;

public class NewBoxMiddleRecyclerViewAdapter extends RecyclerView.Adapter<NewBoxMiddleRecyclerViewAdapter.ViewHolder>
{
    private List<BoxInfo>mItems;
    private NewBoxMiddleRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before any tap. addItem and removeItem do not
     * shift it, so the highlight stays on the same position index.
     */
    int selectedIndex = 0;
    int layout = R.layout.new_box_middle_view_item;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView imageView;
        TextView boxPrice;
        TextView boxName;
        int pos = 0;

        public ViewHolder(View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.imageView);
            boxName = itemView.findViewById(R.id.tv_box_name);
            boxPrice = itemView.findViewById(R.id.tv_box_price);
        }

        public void setPos(int p)
        {
            pos = p;
        }

        public void setBoxName(String name)
        {
            boxName.setText(name);
        }

        public void setBoxPrice(String price)
        {
            boxPrice.setText(price);
        }
        public void  setImage(Context context,String url){
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void onClick(View v)
        {
            // The selection is stored before the listener runs, so the listener sees the new index
            // already recorded; it is the row's position now, which items moved since the bind
            // have changed.
            selectedIndex = getBindingAdapterPosition();
            mOnItemClickListener.onItemClick(selectedIndex);
            // Rebinds every row so onBindViewHolder repaints both the previously selected row and
            // the new one.
            notifyDataSetChanged();
        }

    }

    public interface OnItemClickListener
    {
        void onItemClick(int pos);
    }

    public NewBoxMiddleRecyclerViewAdapter(Context c)
    {
        context = c;
        mItems = new ArrayList<>();
    }

    /**
     * The items are copied into the adapter's own list after clearing it, so entries from an
     * earlier call never remain.
     */
    public void setData(List<BoxInfo> data)
    {
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(int position, BoxInfo data)
    {
        mItems.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * A position at or past the end is ignored without any notification.
     */
    public void removeItem(int position)
    {
        if (position >= mItems.size())
            return;
        mItems.remove(position);
        notifyItemRemoved(position);
    }



    @Override
    public NewBoxMiddleRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false leaves attaching the view to the RecyclerView while still taking layout
        // params from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewBoxMiddleRecyclerViewAdapter.ViewHolder holder, int position)
    {
        BoxInfo item = mItems.get(position);
        holder.setImage(context, item.getPic());
        holder.setBoxName(item.getName());
        // intValue drops the fraction, so a price of 9.9 shows as ￥9.
        holder.setBoxPrice("￥" + item.getPrice().intValue());
        holder.setPos(position);
        // Both branches set the colour and background on every bind because holders are recycled.
        // Without the else branch, a reused view would keep a stale highlight.
        if (selectedIndex == position)
        {
            holder.boxName.setTextColor(Color.WHITE);
            holder.itemView.findViewById(R.id.box_border).setBackgroundResource(R.drawable.new_box_middle_item_active_bg);
        }
        else
        {
            // Unselected names use white at alpha 0x88, so they look dimmed against the
            // highlighted row.
            holder.boxName.setTextColor(Color.parseColor("#88FFFFFF"));
            holder.itemView.findViewById(R.id.box_border).setBackgroundResource(R.drawable.new_box_middle_item_bg);
        }

    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    public void setOnItemClickListener(NewBoxMiddleRecyclerViewAdapter.OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }
}
