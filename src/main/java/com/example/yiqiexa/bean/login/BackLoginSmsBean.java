/*
 * Carries code, msg and token. token has a getter but no setter, so nothing in this class assigns
 * it after construction.
 */
package com.example.yiqiexa.bean.login;

public class BackLoginSmsBean {

    private int code;
    private String msg;
    private String token;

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

    public String getToken() {
        return token;
    }
}
