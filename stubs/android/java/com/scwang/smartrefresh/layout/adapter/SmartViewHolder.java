// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.adapter.SmartViewHolder (not served here).
package com.scwang.smartrefresh.layout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link SmartRecyclerAdapter}: view look-up, text setting and row taps.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    /** Tap on a whole row. */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public SmartViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
        super(itemView);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    /** Sets the text of the TextView with the given id, if there is one. */
    public SmartViewHolder text(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
