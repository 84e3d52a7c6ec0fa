/*
 * Pairs a list of goods with a last record, both readable through getters only and null until set
 * by other means.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class GoodsWrapInfo {

    private List<GoodsEntity> goodsList;
    private LastRecord lastRecord;

    public List<GoodsEntity> getGoodsList() {
        return goodsList;
    }

    public LastRecord getLastRecord() {
        return lastRecord;
    }
}
