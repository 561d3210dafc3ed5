package com.sylelin.lsb.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 *
 * 定义布局和数据的接口
 *
 */
public interface VbItemCell {
    //用于ViewHolder创建的时候返回具体的ViewHolder
    VbBaseVH onCreateViewHolder(@NonNull ViewGroup parent, RecyclerSupport support);

    //用于ViewType的分类，不同的ViewType创建不同的ViewHolder
    int layoutResId();

    //用户区分是不是同一个Item对象，方便DiffUtil使用
    String itemId();

    //用户判断同一个Item对象的数据是否变化，方便DiffUtil使用
    String itemContent();
}
