/*
 * Holds a list reply for exam orders: an int code and msg plus rows, one RowsBean per order. It
 * carries a list at the top level rather than a data object, and rows is null, not empty, until it
 * is set, so callers that iterate it must check first.
 */
package com.example.yiqiexa.bean.mine;

import java.util.List;

public class BackExamOrdersListBean {

    private int code;
    private String msg;
    /**
     * getRows returns this same list reference, so changes made through it show here.
     */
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

    /**
     * Summary of one order: a long id, an int status, org and subject names, an int grade and an
     * int payAmount.
     */
    public static class RowsBean {

        private long id;
        private int status;
        private String orgName;
        private String subjectName;
        private int grade;
        private int payAmount;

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

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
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

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }
    }
}
