/*
 * Holds a list of course entries in a subclass of BaseInfo. Each DataEntity carries the sale
 * status, validity window, prices, sold count, purchase flag and teacher names, all set and read
 * through plain accessors with no logic.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class ExperienceCourseInfo extends BaseInfo {

    /**
     * Null until setData is called. Callers must handle that before iterating.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One course entry. Its prices and validity times are Strings, so any arithmetic or date
     * comparison needs parsing by the caller.
     */
    public static class DataEntity {
        private int goodsId;
        private String goodsName;
        private String goodsType;
        private String saleStatus;
        private String validateStartTime;
        private String validateEndTime;
        /**
         * salingPrice and price are separate String fields, and nothing here relates or compares
         * them.
         */
        private String salingPrice;
        private String price;
        private int soldNum;
        /**
         * Defaults to false when never set.
         */
        private boolean hasBought;
        /**
         * Null when never set. The list is stored and returned by reference, with no copy.
         */
        private List<String> teacherNames;
        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setValidateStartTime(String validateStartTime) {
            this.validateStartTime = validateStartTime;
        }

        public void setValidateEndTime(String validateEndTime) {
            this.validateEndTime = validateEndTime;
        }

        public void setSalingPrice(String salingPrice) {
            this.salingPrice = salingPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSoldNum(int soldNum) {
            this.soldNum = soldNum;
        }

        public void setHasBought(boolean hasBought) {
            this.hasBought = hasBought;
        }

        public void setTeacherNames(List<String> teacherNames) {
            this.teacherNames = teacherNames;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getValidateStartTime() {
            return validateStartTime;
        }

        public String getValidateEndTime() {
            return validateEndTime;
        }

        public String getSalingPrice() {
            return salingPrice;
        }

        public String getPrice() {
            return price;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public boolean isHasBought() {
            return hasBought;
        }

        public List<String> getTeacherNames() {
            return teacherNames;
        }
    }
}
