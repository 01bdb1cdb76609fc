/*
 * Holds the detail reply for one exam order: an int code and msg, plus a data object with the
 * order's number, status, payment fields, org id, subject name, grade, creation date and a nested
 * examInfo. Every level only stores values, so nested objects stay null unless set, and a caller
 * reading data.getExamInfo().getName() must allow for either one being null.
 */
package com.example.yiqiexa.bean.mine;

public class BackExamOrderDetailBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order fields: payType is a String while payAmount is an int, and createDateString holds the
     * date as text, so nothing here parses or formats it.
     */
    public static class DataBean {

        private String number;
        private int status;
        private String payType;
        private int payAmount;
        private long orgId;
        private String subjectName;
        private int grade;
        private String createDateString;
        /**
         * Null unless set; getExamInfo returns the stored object itself.
         */
        private ExamInfoBean examInfo;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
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

        public String getCreateDateString() {
            return createDateString;
        }

        public void setCreateDateString(String createDateString) {
            this.createDateString = createDateString;
        }

        public ExamInfoBean getExamInfo() {
            return examInfo;
        }

        public void setExamInfo(ExamInfoBean examInfo) {
            this.examInfo = examInfo;
        }

        /**
         * Exam attached to the order; ksStartTime is a String rather than a parsed time, so any
         * formatting or comparison is left to the caller.
         */
        public static class ExamInfoBean {

            private String name;
            private String ksStartTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKsStartTime() {
                return ksStartTime;
            }

            public void setKsStartTime(String ksStartTime) {
                this.ksStartTime = ksStartTime;
            }
        }
    }
}
