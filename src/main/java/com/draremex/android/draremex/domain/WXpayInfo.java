/*
 * Payment order response: BaseInfo's common fields plus one data object whose seven string fields
 * carry the values a client payment call needs. Field names follow the JSON keys as written,
 * underscores included.
 */
package com.draremex.android.draremex.domain;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class WXpayInfo extends BaseInfo {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String appid;
        private String partnerId;
        private String prepay_id;
        /**
         * package is a Java keyword, so this annotation makes Gson read the JSON key "package"
         * into packageX; without it the value would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String nonce_str;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerId() {
            return partnerId;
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
