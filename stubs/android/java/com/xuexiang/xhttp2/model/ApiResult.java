// Stand-in for XHttp2's com.xuexiang.xhttp2.model.ApiResult (com.github.xuexiangjys:XHttp2, not served here).
package com.xuexiang.xhttp2.model;

/**
 * The server's answer envelope: {"code":0,"msg":"","data":…}; code 0 means success.
 */
public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** True when code is 0. */
    public boolean isSuccess() {
        return code == 0;
    }
}
