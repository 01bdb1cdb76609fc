/*
 * Request holder for phone and password, with a no-argument constructor and a two-argument one.
 */
package com.example.yiqiexa.bean.login;

public class PostLoginPwBean {

    private String phone;
    private String password;

    public PostLoginPwBean() {
    }

    /**
     * The order is phone then password; both are Strings, so swapping them compiles unnoticed and
     * stores each value in the other field.
     */
    public PostLoginPwBean(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
