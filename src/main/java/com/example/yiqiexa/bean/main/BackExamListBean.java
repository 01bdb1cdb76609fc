/*
 * Response wrapper for a list of RowsBean exams under rows. Each exam has id, name, type,
 * ksStartTime, orgName, orgAddress, payType and a list of RefExamSubjectListBean entries that
 * carry subjectId and subjectName.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackExamListBean {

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
     * Static nested class. Unlike the rows in BackExamAgoingBean, it has no ksStatus or orgId but
     * adds payType and a subject list.
     */
    public static class RowsBean {

        private long id;
        private String name;
        private String type;
        private String ksStartTime;
        private String orgName;
        private String orgAddress;
        /**
         * payType is a String, not a number, so comparisons must use String equality.
         */
        private String payType;
        /**
         * Null until set; each entry pairs a subject id with a subject name.
         */
        private List<RefExamSubjectListBean> refExamSubjectList;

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

        public String getKsStartTime() {
            return ksStartTime;
        }

        public void setKsStartTime(String ksStartTime) {
            this.ksStartTime = ksStartTime;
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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public List<RefExamSubjectListBean> getRefExamSubjectList() {
            return refExamSubjectList;
        }

        public void setRefExamSubjectList(List<RefExamSubjectListBean> refExamSubjectList) {
            this.refExamSubjectList = refExamSubjectList;
        }

        /**
         * Static nested entry type. subjectId has a getter but no setter, so within this class
         * only subjectName can be assigned, and subjectId otherwise reads 0L.
         */
        public static class RefExamSubjectListBean {

            private long subjectId;
            private String subjectName;

            public long getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }
}
