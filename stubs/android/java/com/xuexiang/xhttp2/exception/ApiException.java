// Stand-in for XHttp2's com.xuexiang.xhttp2.exception.ApiException (com.github.xuexiangjys:XHttp2, not served here).
package com.xuexiang.xhttp2.exception;

/**
 * A failed request: the server's msg for a refusal, the HTTP status for a bad status, or the cause
 * for an I/O failure or a failing onSuccess.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}
