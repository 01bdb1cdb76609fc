/*
 * Carries a result code and message plus one nested DataBean describing an exam entry: exam and
 * subject ids, subject name, grade and fee. Callers read getData() and then its getters. data
 * stays null until setData runs, so getData().getFee() on an unset instance throws
 * NullPointerException.
 */
package com.example.yiqiexa.bean.main;

public class BackExamTicketCheckBean {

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

    public static class DataBean {

        /**
         * The two ids are long while grade and fee are int. An unset record reports 0 for all four
         * numbers, and that cannot be told apart from a real zero.
         */
        private long examId;
        private long subjectId;
        private String subjectName;
        private int grade;
        private int fee;

        public long getExamId() {
            return examId;
        }

        public void setExamId(long examId) {
            this.examId = examId;
        }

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

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }
    }
}
