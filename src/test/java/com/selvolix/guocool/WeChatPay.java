/*
 * Robolectric shadow for the WeChat SDK's PayReq that records each request object as it is
 * constructed, so tests can read its fields after the app fills them in.
 */
package com.selvolix.guocool;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Notes the last WeChat pay request the app builds for the real WeChat SDK, which then runs as it
 * is (it cannot reach WeChat here, so no pay result arrives). Tests that use it name it in their
 * {@code @Config(shadows = WeChatPay.class, instrumentedPackages = "com.tencent.mm.opensdk.modelpay")}.
 */
@Implements(value = PayReq.class, isInAndroidSdk = false)
public class WeChatPay {

    /**
     * Each new PayReq overwrites this, so it holds the last request built.
     */
    static PayReq sent;

    @RealObject
    PayReq real;

    @Implementation
    protected void __constructor__() {
        // The real object is stored at construction, and the app's later assignments to its fields
        // show up when the test reads it.
        sent = real;
    }
}
