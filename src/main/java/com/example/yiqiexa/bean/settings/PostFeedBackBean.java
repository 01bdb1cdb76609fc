/*
 * Request body with content text and an imgUrl string. The two-argument constructor takes content
 * first, then imgUrl; the empty one leaves both null for the setters to fill.
 */
package com.example.yiqiexa.bean.settings;

public class PostFeedBackBean {

    private String content;
    private String imgUrl;

    public PostFeedBackBean() {
    }

    public PostFeedBackBean(String content, String imgUrl) {
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
