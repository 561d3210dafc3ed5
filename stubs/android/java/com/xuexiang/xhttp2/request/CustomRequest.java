// Stand-in for XHttp2's com.xuexiang.xhttp2.request.CustomRequest (com.github.xuexiangjys:XHttp2, not served here).
package com.xuexiang.xhttp2.request;

import android.util.Log;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Creates Retrofit services and sends their calls, turning the {@link ApiResult} envelope into
 * {@link CallBack#onSuccess} (code 0) or {@link CallBack#onError} (anything else).
 */
public class CustomRequest {

    private static final String TAG = "CustomRequest";

    private final Retrofit mRetrofit;

    public CustomRequest(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    /**
     * The Retrofit implementation of the given service interface.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Sends the call; on the main looper hands the envelope's data to {@code callBack.onSuccess}
     * (also when data is null), or reports a server refusal, a bad HTTP status, an I/O failure or
     * a failing onSuccess as an {@link ApiException} to {@code callBack.onError}.
     */
    public <T> void apiCall(Call<ApiResult<T>> call, final CallBack<T> callBack) {
        call.enqueue(new Callback<ApiResult<T>>() {
            @Override
            public void onResponse(Call<ApiResult<T>> call, Response<ApiResult<T>> response) {
                if (!response.isSuccessful()) {
                    callBack.onError(new ApiException("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                ApiResult<T> result = response.body();
                if (result == null) {
                    callBack.onError(new ApiException("empty answer"));
                    return;
                }
                if (!result.isSuccess()) {
                    callBack.onError(new ApiException(result.getMsg()));
                    return;
                }
                try {
                    callBack.onSuccess(result.getData());
                } catch (Throwable t) {
                    Log.e(TAG, "onSuccess failed for " + call.request().url(), t);
                    callBack.onError(new ApiException(t));
                }
            }

            @Override
            public void onFailure(Call<ApiResult<T>> call, Throwable t) {
                Log.w(TAG, "request failed: " + call.request().url(), t);
                callBack.onError(new ApiException(t));
            }
        });
    }

    /**
     * Sends the call and ignores the answer.
     */
    public <T> void apiCall(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.w(TAG, "request failed: " + call.request().url(), t);
            }
        });
    }
}
