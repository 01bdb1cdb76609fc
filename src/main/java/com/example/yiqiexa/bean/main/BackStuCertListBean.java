/*
 * Holds a code, a message and a list of RowsBean records. Each record ties a status, organization,
 * subject, grade, reasons text and creation date together under one long id. Both the organization
 * and the subject come as a numeric id plus display names, so callers can show the names without
 * another lookup.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackStuCertListBean {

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

        private long id;
        /**
         * status is a plain int with no constants or checks here. Any value is accepted, and an
         * unset row reads 0.
         */
        private int status;
        /**
         * orgId pairs with orgName and attachOrgName, and only the id is numeric. Setting one of
         * these fields never changes the others.
         */
        private long orgId;
        private String orgName;
        private String attachOrgName;
        /**
         * subject holds a long id here, paired with subjectName for display. In BackOrgList rows,
         * the field with the same name is a String.
         */
        private long subject;
        private String subjectName;
        private int grade;
        private String reasons;
        /**
         * createDate is kept as a String, so this class does no parsing or format check. Callers
         * that need a date value must parse it themselves.
         */
        private String createDate;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAttachOrgName() {
            return attachOrgName;
        }

        public void setAttachOrgName(String attachOrgName) {
            this.attachOrgName = attachOrgName;
        }

        public long getSubject() {
            return subject;
        }

        public void setSubject(long subject) {
            this.subject = subject;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getReasons() {
            return reasons;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
