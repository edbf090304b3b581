// Stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members the app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Hands the answer over as the response body's text. */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Exception {
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
    }

    @Override
    public void onFinish() {
    }
}
