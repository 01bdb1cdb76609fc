/*
 * Wraps a code, a message and a DataBean holding an int appId and a userSig string. getData() is
 * null until set, so callers check it before reading either value.
 */
package com.example.yiqiexa.bean.main;

public class BackUserSigBean {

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
         * appId is an int and reads 0 when unset, while userSig is a String and reads null.
         */
        private int appId;
        private String userSig;

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }
}
