/*
 * Holds the reply for a student's profile: an int code and msg plus a data object of identity,
 * contact and photo fields. The class only stores values and checks no formats: birthDate,
 * cardNumber and phone are all kept as Strings, and an absent int such as gender or status reads
 * as 0.
 */
package com.example.yiqiexa.bean.mine;

public class BackStuInfoBean {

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
         * Numeric id held as a long; it reads 0 when it was never set.
         */
        private long id;
        private String number;
        private String name;
        private String nickname;
        /**
         * Kept apart from name; nothing here derives it from name or checks that the two agree.
         */
        private String namePinyin;
        /**
         * Held as an int code; what each value means is decided outside this class.
         */
        private int gender;
        /**
         * A date kept as text, so any parsing or formatting happens in the caller.
         */
        private String birthDate;
        /**
         * cardType and cardNumber are stored as two Strings, with no check that the number fits
         * the type.
         */
        private String cardType;
        private String cardNumber;
        private String country;
        private String nation;
        /**
         * pcdCode and pcdName are kept side by side; nothing here keeps them in step.
         */
        private String pcdCode;
        private String pcdName;
        private String phone;
        /**
         * photo and photoInch are plain Strings; no image is loaded or checked here.
         */
        private String photo;
        private String photoInch;
        private String studentNo;
        /**
         * Int status that reads 0 when absent.
         */
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNamePinyin() {
            return namePinyin;
        }

        public void setNamePinyin(String namePinyin) {
            this.namePinyin = namePinyin;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getPcdCode() {
            return pcdCode;
        }

        public void setPcdCode(String pcdCode) {
            this.pcdCode = pcdCode;
        }

        public String getPcdName() {
            return pcdName;
        }

        public void setPcdName(String pcdName) {
            this.pcdName = pcdName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhotoInch() {
            return photoInch;
        }

        public void setPhotoInch(String photoInch) {
            this.photoInch = photoInch;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
