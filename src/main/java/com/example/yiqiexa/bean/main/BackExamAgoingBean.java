/*
 * Response wrapper for a list of RowsBean entries under rows, each describing one exam. An entry
 * has an id, name, type, ksStatus, ksStartTime, organization details, subject fields,
 * studentSubjectGrade and checkDate. Identifiers are longs, ksStatus and subjectType are ints, and
 * times, grade and dates are all kept as Strings.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackExamAgoingBean {

    private int code;
    private String msg;
    /**
     * Null until setRows runs.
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
     * Static nested class, so rows can be created without an outer instance.
     */
    public static class RowsBean {

        private long id;
        private String name;
        private String type;
        /**
         * int field, so an absent value reads as 0 and looks the same as a real 0.
         */
        private int ksStatus;
        /**
         * Kept as a String; no parsing or time handling happens here.
         */
        private String ksStartTime;
        /**
         * orgId is a long that sits beside the orgName and orgAddress Strings. The three are set
         * independently, so nothing keeps them in step.
         */
        private long orgId;
        private String orgName;
        private String orgAddress;
        private long subjectId;
        /**
         * subjectType is an int while subjectId is a long, so unset values read 0 and 0L
         * respectively.
         */
        private int subjectType;
        /**
         * This grade is a String, unlike the int grade in BackExamDetailBean's ExamStudentBean, so
         * it cannot be compared numerically without parsing.
         */
        private String studentSubjectGrade;
        /**
         * checkDate is a String and stays null when never set.
         */
        private String checkDate;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getKsStatus() {
            return ksStatus;
        }

        public void setKsStatus(int ksStatus) {
            this.ksStatus = ksStatus;
        }

        public String getKsStartTime() {
            return ksStartTime;
        }

        public void setKsStartTime(String ksStartTime) {
            this.ksStartTime = ksStartTime;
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

        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public long getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(long subjectId) {
            this.subjectId = subjectId;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getStudentSubjectGrade() {
            return studentSubjectGrade;
        }

        public void setStudentSubjectGrade(String studentSubjectGrade) {
            this.studentSubjectGrade = studentSubjectGrade;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }
    }
}
