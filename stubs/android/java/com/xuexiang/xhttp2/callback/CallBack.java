// Stand-in for XHttp2's com.xuexiang.xhttp2.callback.CallBack (com.github.xuexiangjys:XHttp2, not served here).
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Receives the outcome of one request, on the main looper.
 */
public abstract class CallBack<T> {

    /** The envelope's data of a successful answer (may be null). */
    public abstract void onSuccess(T response) throws Throwable;

    /** A refusal, a bad HTTP status, an I/O failure or a failing {@link #onSuccess}. */
    public abstract void onError(ApiException e);
}
