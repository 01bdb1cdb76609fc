/*
 * Wraps a code, a message and a DataBean with a user's ids, user name, nick name and phone number.
 * getData() stays null until set, and every id in the nested bean reads 0 when unset.
 */
package com.example.yiqiexa.bean.main;

public class BackStuInfo {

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

        /**
         * userId, orgId and refId are all long. They are separate fields with no relation enforced
         * between them, so a caller cannot derive one from another.
         */
        private long userId;
        private long orgId;
        private String userName;
        private String nickName;
        /**
         * phoneNumber is a String, so leading zeros and symbols such as "+" survive unchanged,
         * which a numeric field would lose.
         */
        private String phoneNumber;
        private long refId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public long getRefId() {
            return refId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }
    }
}
