/*
 * Request holder for code, password and phone. It is filled either through setters after the
 * no-argument constructor or all at once through the three-argument one.
 */
package com.example.yiqiexa.bean.login;

public class PostChangeForgetBean {

    private String code;
    private String password;
    private String phone;

    public PostChangeForgetBean() {
    }

    /**
     * All three parameters are Strings, so passing them in any order other than code, password,
     * phone still compiles and silently swaps the fields.
     */
    public PostChangeForgetBean(String code, String password, String phone) {
        this.code = code;
        this.password = password;
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
