/*
 * Response wrapper for a list of messages. code and msg carry the outcome, and the entries sit
 * under rows rather than data. Each entry is a DataBean with id, status, typeId, title, content,
 * remarks and createDate.
 */
package com.example.yiqiexa.bean;

import java.util.List;

public class BackMessageListBean {

    private int code;
    private String msg;
    /**
     * Null until setRows is called, so an unset list and an empty one differ only by this null.
     */
    private List<DataBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getRows() {
        return rows;
    }

    public void setRows(List<DataBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so entries can be created without an outer BackMessageListBean
     * instance.
     */
    public static class DataBean {

        private int id;
        /**
         * status and typeId are plain ints, so an unset value reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int status;
        private int typeId;
        private String title;
        private String content;
        private String remarks;
        /**
         * createDate is kept as the String it was given; nothing here parses or validates it.
         */
        private String createDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
