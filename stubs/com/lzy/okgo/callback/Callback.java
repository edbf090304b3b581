// Stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members the app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Receives the result of a request on the main thread; the body is converted on OkHttp's thread. */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Exception;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Called after onSuccess or onError. */
    void onFinish();
}
