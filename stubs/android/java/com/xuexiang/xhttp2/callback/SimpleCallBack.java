// Stand-in for XHttp2's com.xuexiang.xhttp2.callback.SimpleCallBack (com.github.xuexiangjys:XHttp2, not served here).
package com.xuexiang.xhttp2.callback;

/**
 * Base of the app's callbacks (TipCallBack, NoTipCallBack), which implement onSuccess / onError.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
