/*
 * Response wrapper for one exam's full detail. Its data DataBean holds the exam fields (name,
 * number, type, ksStatus, ksStartTime and organization fields) plus nested parts: one
 * ExamStudentBean, one ExamOrdersBean, one ExamResultBean, and lists of ExamQuestionsBean and
 * ExamJudgeBean. Only ExamQuestionsBean implements Serializable, so it alone can go through Java
 * serialization; the other nested classes cannot. Every nested reference and list is null until
 * set.
 */
package com.example.yiqiexa.bean.main;

import java.io.Serializable;
import java.util.List;

public class BackExamDetailBean {

    private int code;
    private String msg;
    /**
     * Null when never set. Callers reach every nested part through getData(), so that null check
     * comes first.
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

    /**
     * Static nested class. Its number field and ExamOrdersBean.number are separate fields, with no
     * link kept between them.
     */
    public static class DataBean {

        private String name;
        private String number;
        private String type;
        /**
         * int field that reads 0 when unset.
         */
        private int ksStatus;
        private String ksStartTime;
        private long orgId;
        private String orgName;
        private String orgAddress;
        private String attachOrgName;
        /**
         * A single object, not a list, and null when unset.
         */
        private ExamStudentBean examStudent;
        private ExamOrdersBean examOrders;
        /**
         * Questions and judge entries are lists, while student, orders and result are single
         * objects.
         */
        private List<ExamQuestionsBean> examQuestions;
        private ExamResultBean examResult;
        private List<ExamJudgeBean> examJudge;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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

        public String getAttachOrgName() {
            return attachOrgName;
        }

        public void setAttachOrgName(String attachOrgName) {
            this.attachOrgName = attachOrgName;
        }

        public ExamStudentBean getExamStudent() {
            return examStudent;
        }

        public void setExamStudent(ExamStudentBean examStudent) {
            this.examStudent = examStudent;
        }

        public ExamOrdersBean getExamOrders() {
            return examOrders;
        }

        public void setExamOrders(ExamOrdersBean examOrders) {
            this.examOrders = examOrders;
        }

        public List<ExamQuestionsBean> getExamQuestions() {
            return examQuestions;
        }

        public void setExamQuestions(List<ExamQuestionsBean> examQuestions) {
            this.examQuestions = examQuestions;
        }

        public ExamResultBean getExamResult() {
            return examResult;
        }

        public void setExamResult(ExamResultBean examResult) {
            this.examResult = examResult;
        }

        public List<ExamJudgeBean> getExamJudge() {
            return examJudge;
        }

        public void setExamJudge(List<ExamJudgeBean> examJudge) {
            this.examJudge = examJudge;
        }

        /**
         * Static nested class holding the student's subject record. subjectId is a long, while
         * subjectType, grade and recount are ints.
         */
        public static class ExamStudentBean {

            private long subjectId;
            private String subjectName;
            private int subjectType;
            /**
             * An int grade, unlike the String studentSubjectGrade in BackExamAgoingBean; it reads
             * 0 when unset.
             */
            private int grade;
            private String checkDate;
            /**
             * recount is an int set only through its setter and reads 0 when unset.
             */
            private int recount;

            public long getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(long subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public int getRecount() {
                return recount;
            }

            public void setRecount(int recount) {
                this.recount = recount;
            }
        }

        /**
         * Carries only a number String.
         */
        public static class ExamOrdersBean {

            private String number;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        /**
         * Implements Serializable, so a question can be written through Java serialization, for
         * example as a Bundle extra. Its fields are a long, Strings and ints, all of which
         * serialize, so no field blocks it.
         */
        public static class ExamQuestionsBean implements Serializable {

            private long id;
            private String title;
            private String tag;
            private int typeId;
            /**
             * thumbnail and content are plain Strings; nothing here loads or checks them.
             */
            private String thumbnail;
            private String content;
            /**
             * isCheck is an int rather than a boolean, so any integer value can be stored; it
             * reads 0 when unset.
             */
            private int isCheck;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }
        }

        /**
         * Holds one result String, which is null until set.
         */
        public static class ExamResultBean {

            private String result;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }

        /**
         * Holds a comment String and a teaName String for each entry of the examJudge list.
         */
        public static class ExamJudgeBean {

            private String comment;
            private String teaName;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getTeaName() {
                return teaName;
            }

            public void setTeaName(String teaName) {
                this.teaName = teaName;
            }
        }
    }
}
