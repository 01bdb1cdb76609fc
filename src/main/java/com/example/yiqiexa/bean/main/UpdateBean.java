/*
 * Holds the reply to the update check that MainPresenter passes to its view: an int code and msg
 * at the top level, with the payload in data. The class has no logic, and data stays null until it
 * is set.
 */
package com.example.yiqiexa.bean.main;

public class UpdateBean {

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
     * Payload of the update reply; its code is a String, separate from the outer int code, and
     * must is an int whose values are read by code outside this class.
     */
    public static class DataBean {

        private String code;
        private String details;
        private int must;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public int getMust() {
            return must;
        }

        public void setMust(int must) {
            this.must = must;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
