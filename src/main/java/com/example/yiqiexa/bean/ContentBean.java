/*
 * Single-field holder for file_url, which is null until setFile_url assigns it.
 */
package com.example.yiqiexa.bean;

public class ContentBean {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
