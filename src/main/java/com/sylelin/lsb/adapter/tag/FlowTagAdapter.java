/*
 * Binds plain string tags into an XUI flow layout. Each tag inflates adapter_item_tag, its tv_tag
 * TextView serves as the holder, and convert writes the string into it.
 */
package com.sylelin.lsb.adapter.tag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 流标签适配器
 *
 */
public class FlowTagAdapter extends BaseTagAdapter<String, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView viewHolder, String item, int position) {
        viewHolder.setText(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_tag;
    }
}
