/*
 * Response type whose nested data object carries one integer captcha alongside the inherited m and
 * s fields; an unset captcha reads as zero.
 */
package com.draremex.android.draremex.domain;

public class CodeInfo extends BaseInfo {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int captcha;

        public void setCaptcha(int captcha) {
            this.captcha = captcha;
        }

        public int getCaptcha() {
            return captcha;
        }
    }
}
