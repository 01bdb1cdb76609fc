/*
 * Request body pairing a long id with a new phone string; the constructor takes id first, and
 * phone is stored as given with no format check.
 */
package com.example.yiqiexa.bean.settings;

public class PostPhoneChangeBean {

    private long id;
    private String phone;

    public PostPhoneChangeBean() {
    }

    public PostPhoneChangeBean(long id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
