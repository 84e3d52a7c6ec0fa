/*
 * Maps one row of the LiteOrm table CollectionInfo. Besides the key, it stores owner and category
 * ids, subject and part ids with titles, a collection flag and a creation time. The subject and
 * part fields are what the collection list groups and labels by.
 */
package com.draremex.android.draremex.domain;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A collected question, kept in the local database (id is the exam id).
 */
@SuppressWarnings("all")
@Table("CollectionInfo")
public class CollectionInfo {

    /**
     * With BY_MYSELF, LiteOrm does not generate the key, so id must be set before saving; the same
     * id identifies the same row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String id;
    /**
     * uid and categoryId have setters but no getters in this class.
     */
    private int uid;
    private int categoryId;
    private int subjectId;
    private int partId;
    private String subjectTitle;
    private String partTitle;
    /**
     * Flag stored with the row and read through isCollection.
     */
    private boolean collection;
    /**
     * Stamped with the current time in milliseconds when the object is constructed; it has no
     * getter or setter.
     */
    private long createAt = System.currentTimeMillis();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
