/*
 * Response wrapper whose data is one DataBean describing a single exam. It holds name, type,
 * ksStartTime, organization fields, attachOrgName, and a list of RefExamSubjectListBean entries
 * that each carry only a subjectId.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackExamBaoMingDetailBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getName() needs a null check first.
     */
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

    public static class DataBean {

        private String name;
        private String type;
        private String ksStartTime;
        /**
         * orgId is a long that sits beside orgName and orgAddress. An unset orgId reads 0, while
         * the unset Strings read null.
         */
        private long orgId;
        private String orgName;
        private String orgAddress;
        /**
         * attachOrgName is a String set independently of orgName.
         */
        private String attachOrgName;
        /**
         * Null until set; each entry holds only a subjectId, with no subject name.
         */
        private List<RefExamSubjectListBean> refExamSubjectList;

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

        public String getAttachOrgName() {
            return attachOrgName;
        }

        public void setAttachOrgName(String attachOrgName) {
            this.attachOrgName = attachOrgName;
        }

        public List<RefExamSubjectListBean> getRefExamSubjectList() {
            return refExamSubjectList;
        }

        public void setRefExamSubjectList(List<RefExamSubjectListBean> refExamSubjectList) {
            this.refExamSubjectList = refExamSubjectList;
        }

        /**
         * Nested two levels deep and static, so entries can be built without an outer DataBean.
         */
        public static class RefExamSubjectListBean {

            /**
             * A long id that reads 0L when unset.
             */
            private long subjectId;

            public long getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(long subjectId) {
                this.subjectId = subjectId;
            }
        }
    }
}
