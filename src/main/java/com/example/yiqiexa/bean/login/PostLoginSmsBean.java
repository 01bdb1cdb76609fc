/*
 * Holds a phone and code set only by its constructor; there are no accessors.
 */
package com.example.yiqiexa.bean.login;

public class PostLoginSmsBean {

    private String phone;
    private String code;

    public PostLoginSmsBean(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
