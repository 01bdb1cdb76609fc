/*
 * Holds a reply with an int code, a msg and a data object carrying two ints, duration and
 * subjectType. There are only getters and setters, so no range is enforced on either int.
 */
package com.example.yiqiexa.bean.main.exam;

public class ExamDetailTimeBean {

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
     * Payload; both ints read 0 when they were never set.
     */
    public static class DataBean {

        private int duration;
        private int subjectType;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }
    }
}
