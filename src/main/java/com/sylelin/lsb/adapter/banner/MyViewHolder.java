/*
 * A plain RecyclerView.ViewHolder that only holds the item view passed in.
 */
package com.sylelin.lsb.adapter.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyViewHolder extends RecyclerView.ViewHolder {
    public MyViewHolder(View itemView) {
        super(itemView);
    }
}
