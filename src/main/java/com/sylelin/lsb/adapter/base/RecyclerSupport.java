/*
 * Holds at most one listener of each kind for list holders to reach through a shared
 * RecyclerSupport: item clicks by position and cell id, view clicks, detailed clicks that also
 * carry the item's data, plain position callbacks, and retry and empty-data notices. Each getter
 * returns null until its setter has been called, so callers must check before invoking.
 */
package com.sylelin.lsb.adapter.base;

import android.view.View;

/**
 *
 * RecyclerView Item的回调接口
 *
 */
public class RecyclerSupport {
    private OnSimpleCallback simpleCallback;
    private OnClickCallback clickCallback;
    private OnViewClickCallback clickViewCallback;
    private OnDetailClickCallback detailClickCallback;
    private RetryCallback retry;
    private EmptyCallback emptyCallBack;

    public OnSimpleCallback getSimpleCallback() {
        return simpleCallback;
    }

    public OnClickCallback getClickCallback() {
        return clickCallback;
    }

    public OnViewClickCallback getClickViewCallback() {
        return clickViewCallback;
    }

    public OnDetailClickCallback getDetailClickCallback() {
        return detailClickCallback;
    }

    public RetryCallback getRetry() {
        return retry;
    }

    public EmptyCallback getEmptyCallBack() {
        return emptyCallBack;
    }

    /**
     * Setting a callback replaces any earlier one, and passing null removes it.
     */
    public void setSimpleCallback(OnSimpleCallback simpleCallback) {
        this.simpleCallback = simpleCallback;
    }

    public void setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setClickViewCallback(OnViewClickCallback clickViewCallback) {
        this.clickViewCallback = clickViewCallback;
    }

    public void setDetailClickCallback(OnDetailClickCallback detailClickCallback) {
        this.detailClickCallback = detailClickCallback;
    }

    public void setRetry(RetryCallback retry) {
        this.retry = retry;
    }

    public void setEmptyCallBack(EmptyCallback emptyCallBack) {
        this.emptyCallBack = emptyCallBack;
    }

    public interface OnClickCallback {
         void callback(int position,int cellId);
    }
    /**
     * Unlike OnClickCallback, this passes the clicked View itself along with the position.
     */
    public interface OnViewClickCallback {
        void callback(View view, int position);
    }
    public interface OnDetailClickCallback {
        //三个参数分别代表，item的position、cellId、itemData
        void callback(int position, int cellId, Object itemData);
    }
    /**
     * Takes only the position, for events that need no cell id or data.
     */
    public interface OnSimpleCallback {
        void callback(int position);
    }

    public interface RetryCallback {
        void retry();
    }

    /**
     * 空数据的回调
     */

    public interface EmptyCallback {
        void empty();
    }
}
