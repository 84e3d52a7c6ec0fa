/*
 * Holds a list of message records in MessageInfo, which extends BaseInfo and adds only that list.
 * Each DataEntity is a plain bean with setters and getters and no logic, so nothing checks or
 * links its fields. Callers read whatever values were set, with ints and longs at 0 and strings at
 * null when unset.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class MessageInfo extends BaseInfo {

    /**
     * Null until setData is called; getData hands back the same list object, not a copy.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Unlike Live.DataEntity, this record is neither Parcelable nor Serializable, so it can't be
     * put in a Parcel or serialized as it stands.
     */
    public static class DataEntity {

        /**
         * id and msgId are separate int fields; nothing here ties one to the other.
         */
        private int id;
        private String createBy;
        private String createByName;
        /**
         * createDate and readDate are longs while sendDate is a String, so the three times come in
         * different forms and need different handling before they can be compared.
         */
        private long createDate;
        private String title;
        private String content;
        private int customerId;
        private int msgId;
        /**
         * operation and endOperation are stored as free strings with no checks on their content.
         */
        private String operation;
        private String endOperation;
        private int status;
        /**
         * isRead and isSend are ints rather than booleans, and the class doesn't restrict them to
         * any set of values.
         */
        private int isRead;
        private int isSend;
        private int type;
        private long readDate;
        private String sendDate;
        /**
         * dataId and block are plain ints with no checks; block stays 0 when it is never set.
         */
        private int dataId;
        private int block;
        private String mobile;

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setEndOperation(String endOperation) {
            this.endOperation = endOperation;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setIsSend(int isSend) {
            this.isSend = isSend;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setReadDate(long readDate) {
            this.readDate = readDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public void setBlock(int block) {
            this.block = block;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getId() {
            return id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByName() {
            return createByName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getMsgId() {
            return msgId;
        }

        public String getOperation() {
            return operation;
        }

        public String getEndOperation() {
            return endOperation;
        }

        public int getStatus() {
            return status;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getIsSend() {
            return isSend;
        }

        public int getType() {
            return type;
        }

        public long getReadDate() {
            return readDate;
        }

        public String getSendDate() {
            return sendDate;
        }

        public int getDataId() {
            return dataId;
        }

        public int getBlock() {
            return block;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
