package com.sylelin.lsb.core.http.callback;

import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Callback that shows a failed request's message as a toast.
 */
public abstract class TipCallBack<T> extends SimpleCallBack<T> {

    @Override
    public void onError(ApiException e) {
        // The toast shows the exception's message exactly as received.
        XToastUtils.error(e.getMessage());
    }
}
