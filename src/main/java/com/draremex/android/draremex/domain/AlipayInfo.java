/*
 * Response type that adds a nested data object, holding one result string, to the m and s fields
 * inherited from BaseInfo.
 */
package com.draremex.android.draremex.domain;

public class AlipayInfo extends BaseInfo {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String result;

        public void setResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }
}
