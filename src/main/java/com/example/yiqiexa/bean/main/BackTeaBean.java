/*
 * Holds a code, a message and a list of RowsBean summaries, each with an id, name, photo, subject
 * and level, all text except the id. These row fields are a subset of the DataBean in
 * BackTeaDetailBean, which drops the id and adds profile.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackTeaBean {

    private int code;
    private String msg;
    private List<RowsBean> rows;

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

    public static class RowsBean {

        /**
         * id has a getter but no setter. Through these methods it reads 0 unless the field is
         * assigned some other way.
         */
        private long id;
        private String name;
        private String photo;
        private String subject;
        /**
         * level is a String, so this class compares it only as text and never orders it
         * numerically.
         */
        private String level;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
