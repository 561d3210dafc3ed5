/*
 * Stand-in for XUI's WidgetUtils (com.xuexiang.xui.utils): only the members this project calls.
 */
package com.xuexiang.xui.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * Small widget set-up helpers.
 */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * A vertical list.
     */
    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static MiniLoadingDialog getMiniLoadingDialog(Context context, String message) {
        return new MiniLoadingDialog(context, message);
    }
}
