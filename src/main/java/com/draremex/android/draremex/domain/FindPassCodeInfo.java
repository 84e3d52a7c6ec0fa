/*
 * Carries one response object, holding an int code and a String key, in a subclass of BaseInfo.
 * The nested DataEntity is Parcelable, so it can be flattened into an Android Parcel and rebuilt.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class FindPassCodeInfo extends BaseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Parcelable {
        private int captcha;
        private String key;

        public void setCaptcha(int captcha) {
            this.captcha = captcha;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getCaptcha() {
            return captcha;
        }

        public String getKey() {
            return key;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes captcha before key. The Parcel constructor reads them back in the same order,
            // so both orders must change together.
            dest.writeInt(this.captcha);
            dest.writeString(this.key);
        }

        public DataEntity() {
        }

        /**
         * Reads the Parcel in the same order that writeToParcel writes it. A mismatch would give
         * wrong values or a failed read.
         */
        protected DataEntity(Parcel in) {
            this.captcha = in.readInt();
            this.key = in.readString();
        }

        /**
         * Static CREATOR field, which Android looks up by name to rebuild DataEntity instances
         * from a Parcel.
         */
        public static final Parcelable.Creator<DataEntity> CREATOR = new Parcelable.Creator<DataEntity>() {
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }
}
