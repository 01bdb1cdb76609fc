/*
 * Wraps a code, a message and one DataBean with name, photo, subject, level and profile text.
 * Unlike the list rows in BackTeaBean, the nested bean has no id, so the id cannot be read back
 * from this object.
 */
package com.example.yiqiexa.bean.main;

public class BackTeaDetailBean {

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

    /**
     * DataBean is a static nested class, so it can be created without an outer instance, as in new
     * BackTeaDetailBean.DataBean().
     */
    public static class DataBean {

        private String name;
        private String photo;
        private String subject;
        private String level;
        /**
         * profile is the only field here that BackTeaBean rows lack. All five fields are Strings
         * and start null.
         */
        private String profile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }
}
