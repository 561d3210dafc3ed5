// Stand-in for XHttp2's com.xuexiang.xhttp2.XHttp (com.github.xuexiangjys:XHttp2, not served here),
// handing on to Retrofit 2.9 + OkHttp + Gson.
package com.xuexiang.xhttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.xuexiang.xhttp2.request.CustomRequest;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the HTTP layer: one Retrofit for the base URL, Gson with dates as
 * "yyyy-MM-dd HH:mm:ss", callbacks delivered on the main looper.
 */
public final class XHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static Retrofit sRetrofit;

    private XHttp() {
    }

    /**
     * Sets the server address (must end with "/") and rebuilds the Retrofit; the application
     * calls it at start, tests may call it again with another local port.
     */
    public static synchronized void setBaseUrl(String baseUrl) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        sRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .callbackExecutor(mainHandler::post)
                .build();
    }

    /**
     * A request on the current base URL.
     */
    public static synchronized CustomRequest custom() {
        if (sRetrofit == null) {
            throw new IllegalStateException("XHttp.setBaseUrl(...) has not been called");
        }
        return new CustomRequest(sRetrofit);
    }
}
