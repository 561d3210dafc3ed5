package com.sylelin.lsb.core.http.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Callback that ignores a failed request silently.
 */
public abstract class NoTipCallBack<T> extends SimpleCallBack<T> {

    /**
     * Only errors are swallowed; subclasses still handle success.
     */
    @Override
    public void onError(ApiException e) {
    }
}
