/*
 * Response wrapper that pairs a numeric code and msg with a list of CityDataBean entries. Each
 * field keeps its Java default (0 or null) until its setter assigns it.
 */
package com.example.yiqiexa.bean;

import java.util.List;

public class BackCommonPcdBean {

    private int code;
    private String msg;
    /**
     * Null, not empty, when never set, so callers that iterate it must check first.
     */
    private List<CityDataBean> data;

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

    public List<CityDataBean> getData() {
        return data;
    }

    public void setData(List<CityDataBean> data) {
        this.data = data;
    }
}
