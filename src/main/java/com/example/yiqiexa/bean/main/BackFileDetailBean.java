/*
 * Wraps a code, a message and a single DataBean with a title, intro, content text and a collection
 * flag. The outer object and the nested one are filled separately. getData() returns null until
 * setData is called, so reads of the detail fields need that check first.
 */
package com.example.yiqiexa.bean.main;

public class BackFileDetailBean {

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

        private String title;
        private String intro;
        private String content;
        /**
         * collection is a primitive boolean, so an instance never given a value reports false
         * rather than an unknown state. Its getter uses the isX naming for booleans.
         */
        private boolean collection;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
