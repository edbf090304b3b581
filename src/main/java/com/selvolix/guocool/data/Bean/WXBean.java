package com.selvolix.guocool.data.Bean;

/**
 * The data of a payment request: app id, merchant id, prepay id, package, nonce, timestamp and
 * sign, all strings read through getters.
 */
public class WXBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String mch_id;
        private String prepay_id;
        /**
         * The field is named packageX because package is a reserved word in Java and cannot name a
         * field.
         */
        private String packageX;
        private String nonce_str;
        /**
         * timestamp is held as a String, so it is passed on as text without parsing.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
