/*
 * Collects a person's profile fields for one update: birth date, card type and number, country,
 * nation, gender, id, name and its pinyin form, nickname, pcd code and name, phone, photo,
 * photoInch and student number. All but gender and id are Strings, so this class parses or checks
 * no dates, phone numbers or codes. Use either the sixteen-argument constructor or the empty one
 * followed by setters. With the latter, unset strings stay null and the two numbers stay 0.
 */
package com.example.yiqiexa.bean.main;

public class PutUpdateUserInfoBean {

    /**
     * birthDate is text, so whatever format the caller supplies is kept unchanged.
     */
    private String birthDate;
    private String cardNumber;
    private String cardType;
    private String country;
    /**
     * gender is an int with no range check. An unset instance reads 0, the same as an explicit 0.
     */
    private int gender;
    /**
     * id is the only long field. It reads 0 until set, and the class does not tell that apart from
     * a real id of 0.
     */
    private long id;
    private String name;
    private String namePinyin;
    private String nation;
    private String nickname;
    private String pcdCode;
    /**
     * pcdCode and pcdName are separate fields, so setting one never updates the other.
     */
    private String pcdName;
    private String phone;
    private String photo;
    private String photoInch;
    private String studentNo;

    public PutUpdateUserInfoBean() {
    }

    /**
     * Fourteen of the sixteen parameters are Strings, so many pairs can be swapped without a
     * compile error. The order must match the field order above, with gender fifth and id sixth.
     */
    public PutUpdateUserInfoBean(String birthDate, String cardNumber, String cardType, String country, int gender, long id, String name, String namePinyin, String nation, String nickname, String pcdCode, String pcdName, String phone, String photo, String photoInch, String studentNo) {
        this.birthDate = birthDate;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.country = country;
        this.gender = gender;
        this.id = id;
        this.name = name;
        this.namePinyin = namePinyin;
        this.nation = nation;
        this.nickname = nickname;
        this.pcdCode = pcdCode;
        this.pcdName = pcdName;
        this.phone = phone;
        this.photo = photo;
        this.photoInch = photoInch;
        this.studentNo = studentNo;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
}
