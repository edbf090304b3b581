// Stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members the app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * Common part of GET and POST requests. The setters change this request and return it, so both
 * chained calls and separate statements work. execute() sends the request with OkHttp
 * asynchronously and delivers the callback on the main thread: onSuccess for a 2xx answer,
 * onError for any other answer or a failed connection, then onFinish. A request cancelled through
 * OkGo.cancelTag delivers nothing.
 */
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    /** OkGo.cancelTag(tag) cancels this request. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    /** A value replaces the earlier one under its key unless isReplace is given as false. */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
        return self();
    }

    /** The OkHttp request this request stands for. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<?> callback) {
        send(callback);
    }

    private <X> void send(final Callback<X> callback) {
        okhttp3.Request request = generateRequest().newBuilder().tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, null, false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                X body = null;
                boolean success = response.isSuccessful();
                try {
                    if (success) {
                        body = callback.convertResponse(response);
                    }
                } catch (Exception e) {
                    success = false;
                } finally {
                    response.close();
                }
                deliver(call, callback, body, success);
            }
        });
    }

    // Posted before OkHttp's callback returns, so the main looper holds it by the time OkHttp's
    // dispatcher counts the call as finished.
    private static <X> void deliver(final Call call, final Callback<X> callback, X body, final boolean success) {
        final Response<X> response = new Response<>(body);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
