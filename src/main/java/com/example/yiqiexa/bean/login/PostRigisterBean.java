/*
 * Request holder for a registration form of seventeen String fields, from birthDate and cardNumber
 * to orgNumber and studentNo. It can be built empty and filled through setters, or filled in one
 * step through the all-argument constructor. Each field has a plain getter and setter with no
 * checks. Every value, including dates and codes, stays a String, so no format is enforced here.
 */
package com.example.yiqiexa.bean.login;

public class PostRigisterBean {

    private String birthDate;
    private String cardNumber;
    private String cardType;
    private String country;
    private String gender;
    private String name;
    private String namePinyin;
    private String nation;
    private String nickname;
    private String password;
    /**
     * pcdCode and pcdName are separate Strings, and nothing here keeps the two consistent with
     * each other.
     */
    private String pcdCode;
    private String pcdName;
    private String phone;
    /**
     * photo is held as a String, not as image data.
     */
    private String photo;
    private String remarks;
    private String orgNumber;
    private String studentNo;

    /**
     * Leaves every field null, and any field not set later stays null.
     */
    public PostRigisterBean() {
    }

    /**
     * Takes seventeen String parameters in a fixed order: birthDate, cardNumber, cardType,
     * country, gender, name, namePinyin, nation, nickname, password, pcdCode, pcdName, phone,
     * photo, remarks, orgNumber, studentNo. Because they all share one type, swapping two
     * arguments still compiles. For example, passing nickname before name stores each value in the
     * other's field.
     */
    public PostRigisterBean(String birthDate, String cardNumber, String cardType, String country, String gender, String name, String namePinyin, String nation, String nickname, String password, String pcdCode, String pcdName, String phone, String photo, String remarks, String orgNumber, String studentNo) {
        this.birthDate = birthDate;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.country = country;
        this.gender = gender;
        this.name = name;
        this.namePinyin = namePinyin;
        this.nation = nation;
        this.nickname = nickname;
        this.password = password;
        this.pcdCode = pcdCode;
        this.pcdName = pcdName;
        this.phone = phone;
        this.photo = photo;
        this.remarks = remarks;
        this.orgNumber = orgNumber;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOrgNumber() {
        return orgNumber;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
