/*
 * Holds one user's profile details, nested under a single data field, as a record that the
 * litesuits ORM can map to a table named "UserDetailInfo". The outer class only carries the
 * DataEntity; the profile values live in the nested static class, which has plain setters and
 * getters and does no checks of its own.
 */
package com.draremex.android.draremex.domain;

import com.litesuits.orm.db.annotation.Table;

@Table("UserDetailInfo")
public class UserDetailInfo extends BaseInfo{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an outer instance; its int ids start at 0 and
     * its strings at null until the setters run.
     */
    public static class DataEntity {
        private String birthday;
        private String imgUrl;
        /**
         * Province and city are each kept both as an int id and as a string, and nothing here
         * keeps the id and the text in step.
         */
        private int provinceId;
        private String description;
        private String gendar;
        private int cityId;
        private String nickName;
        private String cellphone;
        private String province;
        private String city;

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGendar(String gendar) {
            this.gendar = gendar;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getDescription() {
            return description;
        }

        public String getGendar() {
            return gendar;
        }

        public int getCityId() {
            return cityId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
