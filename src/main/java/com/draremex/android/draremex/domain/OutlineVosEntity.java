/*
 * Carries one outline node's ids, name and position, and lets it pass through a Parcel or through
 * Java serialization. writeToParcel and the Parcel constructor must keep the same field order,
 * which CREATOR relies on when it rebuilds instances.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OutlineVosEntity implements Parcelable, Serializable {

    private int outlineId;
    private String name;
    /**
     * sequence, parentId and initialId stay 0 when unset; nothing here validates them.
     */
    private int sequence;
    private int parentId;
    private int initialId;
    /**
     * Held as a single String, not a list, and parceled with writeString just like name.
     */
    private String outlineVos;
    private int categoryId;
    private int subjectId;

    public void setOutlineId(int outlineId) {
        this.outlineId = outlineId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setInitialId(int initialId) {
        this.initialId = initialId;
    }

    public void setOutlineVos(String outlineVos) {
        this.outlineVos = outlineVos;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getOutlineId() {
        return outlineId;
    }

    public String getName() {
        return name;
    }

    public int getSequence() {
        return sequence;
    }

    public int getParentId() {
        return parentId;
    }

    public int getInitialId() {
        return initialId;
    }

    public String getOutlineVos() {
        return outlineVos;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is outlineId, name, sequence, parentId, initialId, outlineVos, categoryId,
     * subjectId. Any new field must go at the same spot here and in OutlineVosEntity(Parcel), or
     * every later read picks up another field's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.outlineId);
        dest.writeString(this.name);
        dest.writeInt(this.sequence);
        dest.writeInt(this.parentId);
        dest.writeInt(this.initialId);
        dest.writeString(this.outlineVos);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.subjectId);
    }

    public OutlineVosEntity() {
    }

    /**
     * Mirrors writeToParcel read for read; reading an int where a string was written throws off
     * every field after it.
     */
    protected OutlineVosEntity(Parcel in) {
        this.outlineId = in.readInt();
        this.name = in.readString();
        this.sequence = in.readInt();
        this.parentId = in.readInt();
        this.initialId = in.readInt();
        this.outlineVos = in.readString();
        this.categoryId = in.readInt();
        this.subjectId = in.readInt();
    }

    /**
     * Parcel unmarshalling finds this field by the name CREATOR; newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Parcelable.Creator<OutlineVosEntity> CREATOR = new Parcelable.Creator<OutlineVosEntity>() {
        @Override
        public OutlineVosEntity createFromParcel(Parcel source) {
            return new OutlineVosEntity(source);
        }

        @Override
        public OutlineVosEntity[] newArray(int size) {
            return new OutlineVosEntity[size];
        }
    };
}
