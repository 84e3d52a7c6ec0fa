/*
 * Holds an ad payload that adds three things to BaseInfo: an untyped data value, a list of
 * AppStartAdlistEntity entries and a list of AppCourseAdlistEntity entries. Every member is a
 * plain field with a setter and a getter that store and return values exactly as given. Nothing is
 * checked, copied or defaulted beyond Java's own defaults, so the lists stay null until set, and a
 * caller that changes a returned list changes the one held here. The two nested entity classes
 * declare the same fields in the same order with the same types, so a change to one has to be
 * repeated by hand in the other to keep them alike.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class StartUpAdInfo extends BaseInfo {

    /**
     * Declared as Object, so it accepts any value; callers must check its runtime type before
     * casting, and it is null until setData is called.
     */
    private Object data;

    /**
     * Start-ad entries, null until setAppStartAdlist runs; a null list and an empty list are
     * different states that callers must tell apart.
     */
    private List<AppStartAdlistEntity> appStartAdlist;

    /**
     * Course-ad entries, held under a name that starts with a capital letter, unlike its sibling
     * field; null until setAppCourseAdlist runs.
     */
    private List<AppCourseAdlistEntity> AppCourseAdlist;

    /**
     * Replaces the stored value outright; passing null clears it.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setAppStartAdlist(List<AppStartAdlistEntity> appStartAdlist) {
        this.appStartAdlist = appStartAdlist;
    }

    public void setAppCourseAdlist(List<AppCourseAdlistEntity> AppCourseAdlist) {
        // The parameter has the same name as the field and shadows it, so only the this. prefix
        // makes the assignment reach the field; without it the parameter would be assigned to
        // itself.
        this.AppCourseAdlist = AppCourseAdlist;
    }

    public Object getData() {
        return data;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it alters this
     * object's state.
     */
    public List<AppStartAdlistEntity> getAppStartAdlist() {
        return appStartAdlist;
    }

    public List<AppCourseAdlistEntity> getAppCourseAdlist() {
        return AppCourseAdlist;
    }

    /**
     * One start-ad entry: ids as int, times as long, free text as String, and several fields as
     * Object, whose runtime type is decided by whatever code fills them.
     */
    public static class AppStartAdlistEntity {

        /**
         * The int fields read 0 until set, so a stored 0 cannot be told apart from a value that
         * was never filled.
         */
        private int id;
        private String name;
        private int categoryId;
        /**
         * categoryName, position, createUserName, type, attachment, js and the other Object-typed
         * fields have no fixed shape here; a caller must test with instanceof before casting or
         * risk a ClassCastException.
         */
        private Object categoryName;
        private int positionId;
        private Object position;
        private String security;
        /**
         * The service window and createTime are long, so values larger than Integer.MAX_VALUE fit;
         * nothing here checks that serviceStartTime comes before serviceEndTime.
         */
        private long serviceStartTime;
        private long serviceEndTime;
        /**
         * status is a String with no set of allowed values enforced here, so comparisons must
         * match the exact text, including case.
         */
        private String status;
        private long createTime;
        private int createUserId;
        private Object createUserName;
        private Object type;
        private String adFonts;
        private String description;
        /**
         * Kept as raw text; nothing here checks that it is non-empty or well formed.
         */
        private String adImageUrl;
        private int attachmentId;
        private Object attachment;
        /**
         * eventType and eventValue are stored independently, and nothing ties a given value to a
         * given type, so a reader must check both.
         */
        private String eventType;
        private String eventValue;
        private Object js;
        private Object advertiseDisplayCategoryList;
        private Object positionName;
        /**
         * Kept as an opaque string that this class never parses.
         */
        private String extParam;
        private Object imgSize;
        private Object question;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public void setServiceStartTime(long serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public void setServiceEndTime(long serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(Object createUserName) {
            this.createUserName = createUserName;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setAdFonts(String adFonts) {
            this.adFonts = adFonts;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAdImageUrl(String adImageUrl) {
            this.adImageUrl = adImageUrl;
        }

        public void setAttachmentId(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setEventValue(String eventValue) {
            this.eventValue = eventValue;
        }

        public void setJs(Object js) {
            this.js = js;
        }

        public void setAdvertiseDisplayCategoryList(Object advertiseDisplayCategoryList) {
            this.advertiseDisplayCategoryList = advertiseDisplayCategoryList;
        }

        public void setPositionName(Object positionName) {
            this.positionName = positionName;
        }

        public void setExtParam(String extParam) {
            this.extParam = extParam;
        }

        public void setImgSize(Object imgSize) {
            this.imgSize = imgSize;
        }

        public void setQuestion(Object question) {
            this.question = question;
        }

        /**
         * Getters return fields unchanged; for the Object-typed fields the caller gets the exact
         * reference that was stored.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public int getPositionId() {
            return positionId;
        }

        public Object getPosition() {
            return position;
        }

        public String getSecurity() {
            return security;
        }

        /**
         * Returns the raw long as stored; converting it or comparing it with the current time is
         * left to the caller.
         */
        public long getServiceStartTime() {
            return serviceStartTime;
        }

        public long getServiceEndTime() {
            return serviceEndTime;
        }

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public Object getCreateUserName() {
            return createUserName;
        }

        public Object getType() {
            return type;
        }

        public String getAdFonts() {
            return adFonts;
        }

        public String getDescription() {
            return description;
        }

        public String getAdImageUrl() {
            return adImageUrl;
        }

        public int getAttachmentId() {
            return attachmentId;
        }

        public Object getAttachment() {
            return attachment;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEventValue() {
            return eventValue;
        }

        public Object getJs() {
            return js;
        }

        public Object getAdvertiseDisplayCategoryList() {
            return advertiseDisplayCategoryList;
        }

        public Object getPositionName() {
            return positionName;
        }

        public String getExtParam() {
            return extParam;
        }

        public Object getImgSize() {
            return imgSize;
        }

        public Object getQuestion() {
            return question;
        }
    }

    /**
     * Mirrors AppStartAdlistEntity with the same fields, accessors and defaults, but it is a
     * separate type, so its instances cannot go into a list of the other, and converting between
     * them needs a field-by-field copy.
     */
    public static class AppCourseAdlistEntity {

        /**
         * Same defaults as the start-ad entity: the int and long fields are 0 and the reference
         * fields are null until their setters run.
         */
        private int id;
        private String name;
        private int categoryId;
        /**
         * The Object-typed fields here need the same instanceof check before casting as in
         * AppStartAdlistEntity.
         */
        private Object categoryName;
        private int positionId;
        private Object position;
        private String security;
        /**
         * The service window is two independent long values, and no order between start and end is
         * enforced.
         */
        private long serviceStartTime;
        private long serviceEndTime;
        private String status;
        private long createTime;
        private int createUserId;
        private Object createUserName;
        private Object type;
        private String adFonts;
        private String description;
        private String adImageUrl;
        private int attachmentId;
        private Object attachment;
        private String eventType;
        private String eventValue;
        private Object js;
        private Object advertiseDisplayCategoryList;
        private Object positionName;
        private String extParam;
        private Object imgSize;
        private Object question;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public void setServiceStartTime(long serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public void setServiceEndTime(long serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(Object createUserName) {
            this.createUserName = createUserName;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setAdFonts(String adFonts) {
            this.adFonts = adFonts;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAdImageUrl(String adImageUrl) {
            this.adImageUrl = adImageUrl;
        }

        public void setAttachmentId(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setEventValue(String eventValue) {
            this.eventValue = eventValue;
        }

        public void setJs(Object js) {
            this.js = js;
        }

        public void setAdvertiseDisplayCategoryList(Object advertiseDisplayCategoryList) {
            this.advertiseDisplayCategoryList = advertiseDisplayCategoryList;
        }

        public void setPositionName(Object positionName) {
            this.positionName = positionName;
        }

        public void setExtParam(String extParam) {
            this.extParam = extParam;
        }

        public void setImgSize(Object imgSize) {
            this.imgSize = imgSize;
        }

        public void setQuestion(Object question) {
            this.question = question;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public int getPositionId() {
            return positionId;
        }

        public Object getPosition() {
            return position;
        }

        public String getSecurity() {
            return security;
        }

        public long getServiceStartTime() {
            return serviceStartTime;
        }

        public long getServiceEndTime() {
            return serviceEndTime;
        }

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public Object getCreateUserName() {
            return createUserName;
        }

        public Object getType() {
            return type;
        }

        public String getAdFonts() {
            return adFonts;
        }

        public String getDescription() {
            return description;
        }

        public String getAdImageUrl() {
            return adImageUrl;
        }

        public int getAttachmentId() {
            return attachmentId;
        }

        public Object getAttachment() {
            return attachment;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEventValue() {
            return eventValue;
        }

        public Object getJs() {
            return js;
        }

        public Object getAdvertiseDisplayCategoryList() {
            return advertiseDisplayCategoryList;
        }

        public Object getPositionName() {
            return positionName;
        }

        public String getExtParam() {
            return extParam;
        }

        public Object getImgSize() {
            return imgSize;
        }

        public Object getQuestion() {
            return question;
        }
    }
}
