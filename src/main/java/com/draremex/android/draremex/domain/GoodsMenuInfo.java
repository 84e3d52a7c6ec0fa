/*
 * Wraps a single GoodsWrapInfo in a subclass of BaseInfo. It is null until setData is called.
 */
package com.draremex.android.draremex.domain;

@SuppressWarnings("all")
public class GoodsMenuInfo extends BaseInfo {
    private GoodsWrapInfo data;

    public GoodsWrapInfo getData() {
        return data;
    }

    public void setData(GoodsWrapInfo data) {
        this.data = data;
    }


}
