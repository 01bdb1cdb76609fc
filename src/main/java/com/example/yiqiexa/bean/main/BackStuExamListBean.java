/*
 * Holds one list response: a total count, a result code and message, and a list of RowsBean
 * records, each a flat set of IDs, names, time strings, status numbers and text fields. Data flows
 * one way, from the parsed response into these fields and out through plain getters. The setters
 * only replace values and derive nothing from one another, so changing total, for example, never
 * changes rows.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

/**
 * Gson fills the fields straight from the response; nothing here checks code or msg, or ties
 * total to rows.
 */
public class BackStuExamListBean {

    /**
     * A primitive, so when the response omits total it stays 0 even if rows is non-empty.
     */
    private int total;
    /**
     * code and msg are plain values; an unexpected code does not stop rows from being read, so the
     * caller decides what code means.
     */
    private int code;
    private String msg;
    /**
     * Null when the response carries no rows, so callers must check for null before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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
     * RowsBean is static, so it can be created without an outer instance. Every field is private
     * with a matching getter and setter, and none has a default other than Java's: null for
     * Strings and 0 for numbers.
     */
    public static class RowsBean {

        /**
         * id is a long while resultId is an int, so moving a value between them needs a cast that
         * drops anything above 2,147,483,647.
         */
        private long id;
        private String number;
        /**
         * Time values such as bmEndTime, bmBeginTime, ksStartTime and ksStopTime are kept as
         * unparsed Strings. compareTo orders them by characters, so "9:00" sorts after "10:00"
         * unless every value shares one fixed-width layout.
         */
        private String bmEndTime;
        private String type;
        /**
         * bmCount and maxCount are separate ints with nothing relating them: an entry could report
         * bmCount 12 with maxCount 10, and any limit check is left to the caller.
         */
        private int bmCount;
        private String bmBeginTime;
        private String ksStartTime;
        /**
         * ksStatus, resultStatus, studentStatus and psStatus are raw ints whose values this class
         * never interprets. An absent status reads as 0, which cannot be told apart from a real 0.
         */
        private int ksStatus;
        private String ksStopTime;
        private String name;
        /**
         * subjectId and orgId are longs here but Strings in AGoingExamBean, so copying a row into
         * that bean needs String.valueOf; for example, orgId 1024 becomes "1024".
         */
        private long subjectId;
        private String subjectName;
        private int subjectType;
        private long orgId;
        private String orgName;
        private String orgAddress;
        private int maxCount;
        /**
         * delFlag is stored as received; rows with any delFlag value stay in the list, since
         * nothing here filters them.
         */
        private int delFlag;
        private String remarks;
        private String createBy;
        /**
         * createBy, createDate, modifyBy and modifyDate are plain Strings; no date format is
         * enforced or parsed here.
         */
        private String createDate;
        private String modifyBy;
        private String modifyDate;
        private String attachOrgName;
        private String approvalBy;
        private String result;
        private int resultStatus;
        private int resultId;
        /**
         * score is text, not a number. Parsing it, for example Double.parseDouble("87.5") giving
         * 87.5, must first handle a null or non-numeric value.
         */
        private String score;
        private String question;
        private int stuCount;
        private String viewDetail;
        private String payType;
        private int studentStatus;
        private String studentSubjectName;
        /**
         * studentSubjectGrade is an int, matching the int grade in PostAddCertBean, and
         * subjectType is an int like AGoingExamBean's subjectType.
         */
        private int studentSubjectGrade;
        private String rejectReason;
        private int psStatus;

        /**
         * Accessors are not ordered like the fields. Each pair simply returns or replaces the one
         * field it names, with no null checks or conversions.
         */
        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public String getStudentSubjectName() {
            return studentSubjectName;
        }

        public void setStudentSubjectName(String studentSubjectName) {
            this.studentSubjectName = studentSubjectName;
        }

        public String getBmEndTime() {
            return bmEndTime;
        }

        public void setBmEndTime(String bmEndTime) {
            this.bmEndTime = bmEndTime;
        }

        public int getBmCount() {
            return bmCount;
        }

        public void setBmCount(int bmCount) {
            this.bmCount = bmCount;
        }

        public int getKsStatus() {
            return ksStatus;
        }

        public void setKsStatus(int ksStatus) {
            this.ksStatus = ksStatus;
        }

        public String getViewDetail() {
            return viewDetail;
        }

        public void setViewDetail(String viewDetail) {
            this.viewDetail = viewDetail;
        }

        public long getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(long subjectId) {
            this.subjectId = subjectId;
        }

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public int getStudentSubjectGrade() {
            return studentSubjectGrade;
        }

        public void setStudentSubjectGrade(int studentSubjectGrade) {
            this.studentSubjectGrade = studentSubjectGrade;
        }

        public int getStudentStatus() {
            return studentStatus;
        }

        public void setStudentStatus(int studentStatus) {
            this.studentStatus = studentStatus;
        }

        public String getBmBeginTime() {
            return bmBeginTime;
        }

        public void setBmBeginTime(String bmBeginTime) {
            this.bmBeginTime = bmBeginTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getKsStartTime() {
            return ksStartTime;
        }

        public void setKsStartTime(String ksStartTime) {
            this.ksStartTime = ksStartTime;
        }

        public String getApprovalBy() {
            return approvalBy;
        }

        public void setApprovalBy(String approvalBy) {
            this.approvalBy = approvalBy;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getAttachOrgName() {
            return attachOrgName;
        }

        public void setAttachOrgName(String attachOrgName) {
            this.attachOrgName = attachOrgName;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getKsStopTime() {
            return ksStopTime;
        }

        public void setKsStopTime(String ksStopTime) {
            this.ksStopTime = ksStopTime;
        }

        public int getPsStatus() {
            return psStatus;
        }

        public void setPsStatus(int psStatus) {
            this.psStatus = psStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * stuCount and bmCount are independent values with no shared update, so setting one leaves
         * the other unchanged.
         */
        public int getStuCount() {
            return stuCount;
        }

        public void setStuCount(int stuCount) {
            this.stuCount = stuCount;
        }

        public String getRemarks() {
            return remarks;
        }

        /**
         * setRemarks accepts null, like every String setter here, and stores it as is.
         */
        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }
}
