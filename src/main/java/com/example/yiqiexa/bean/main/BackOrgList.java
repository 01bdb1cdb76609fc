/*
 * Holds a code, a message and two separate lists of the same RowsBean type, rows and data. Each
 * row describes an organization with ids, names, number, address, picture, an exam room value and
 * subject. The two lists are set and read independently, and filling one never fills the other. A
 * caller must read whichever list was populated and treat the other as possibly null.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackOrgList {

    private int code;
    private String msg;
    private List<RowsBean> rows;
    /**
     * data has the same element type as rows but is a distinct field. Both are null on a fresh
     * instance.
     */
    private List<RowsBean> data;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public List<RowsBean> getData() {
        return data;
    }

    public void setData(List<RowsBean> data) {
        this.data = data;
    }

    public static class RowsBean {

        private long id;
        /**
         * pid is a second long id stored next to id. Nothing in this class links it to another
         * row, and 0 is also what an unset field holds.
         */
        private long pid;
        private String name;
        private String simpleName;
        private String number;
        private String attachOrg;
        private String address;
        private String picture;
        /**
         * examRoom is the only int in the row and reads 0 when unset. subject is a single String
         * here, unlike the long subject field in BackStuCertListBean rows.
         */
        private int examRoom;
        private String subject;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getPid() {
            return pid;
        }

        public void setPid(long pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAttachOrg() {
            return attachOrg;
        }

        public void setAttachOrg(String attachOrg) {
            this.attachOrg = attachOrg;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getExamRoom() {
            return examRoom;
        }

        public void setExamRoom(int examRoom) {
            this.examRoom = examRoom;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
