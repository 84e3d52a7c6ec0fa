/*
 * Models a user as a wrapper around one DataEntity that carries account fields and a list of
 * categories. Each nested level overrides toString, so printing the outer object recurses through
 * DataEntity and every CategoryEntity in the list to give one nested text form. Setters store
 * values as given, with no checks.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class UserInfo extends BaseInfo {

    private DataEntity data;

    /**
     * Relies on DataEntity.toString for the inner part; when data is null, string concatenation
     * prints "null" instead of throwing.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "data=" + data +
                '}';
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Read as a raw int by getCustomerType and as a yes/no flag by isTMCustomer.
         */
        private int customerType;

        private int uid;
        private String sk;
        private int vip;
        private String headImageUrl;
        private String email;

        private String nickName;

        private String mobile;

        /**
         * The setter stores and the getter returns the same list reference, so a caller that
         * changes the returned list changes this object's list; it is null until set.
         */
        private List<CategoryEntity> category;

        public int getCustomerType() {
            return customerType;
        }

        /**
         * True only when customerType is exactly 1; for example, 0 and 2 both give false, so new
         * type codes do not change this check.
         */
        public boolean isTMCustomer() {
            return customerType == 1;
        }

        public void setCustomerType(int customerType) {
            this.customerType = customerType;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setSk(String sk) {
            this.sk = sk;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCategory(List<CategoryEntity> category) {
            this.category = category;
        }

        public int getUid() {
            return uid;
        }

        public String getSk() {
            return sk;
        }

        public int getVip() {
            return vip;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getEmail() {
            return email;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public List<CategoryEntity> getCategory() {
            return category;
        }

        /**
         * String fields are wrapped in single quotes and ints are left bare; the category list
         * prints through List.toString, which calls CategoryEntity.toString on each element.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "customerType=" + customerType +
                    ", uid=" + uid +
                    ", sk='" + sk + '\'' +
                    ", vip=" + vip +
                    ", headImageUrl='" + headImageUrl + '\'' +
                    ", email='" + email + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", category=" + category +
                    '}';
        }

        public static class CategoryEntity {

            private int id;
            private String name;

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return "CategoryEntity{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }
}
