/*
 * Serializable bean with a getter and setter for each field, so a whole account can be written out
 * and read back as one object. level, experience and remainingDays hold numbers but are kept as
 * Strings exactly as set. id, sex, coin and vipType are primitives and read as 0 when never set.
 */
package com.ralladex.vrmu.account.model;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it (login, register, user detail); LoginStatus keeps a
 * copy in preferences.
 */
public class AccountInfo implements Serializable {

    /**
     * Kept alongside the profile fields; nothing here checks it for null or expiry.
     */
    private String token;
    private String registTime;
    private String isTlser;
    /**
     * A primitive long, so 0 stands both for an id of 0 and for an id never set.
     */
    private long id;
    private String phone;
    private String level;
    /**
     * An int, so an unset sex reads as 0 and cannot be told apart from a stored 0.
     */
    private int sex;
    private String nickName;
    private String icon;
    private String avatar;
    private String sendGifts;
    private String experience;
    private String username;
    private int coin;
    private int vipType;
    /**
     * A Long wrapper, so it reads as null until set. The setter takes a primitive long and cannot
     * restore null once a value is stored.
     */
    private Long vipCloseTime;
    /**
     * Unlike vipCloseTime this is a String, so any arithmetic needs the caller to parse it first.
     */
    private String remainingDays;
    private String tlserImSign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public String getIsTlser() {
        return isTlser;
    }

    public void setIsTlser(String isTlser) {
        this.isTlser = isTlser;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSendGifts() {
        return sendGifts;
    }

    public void setSendGifts(String sendGifts) {
        this.sendGifts = sendGifts;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Returns the wrapper; assigning it to a long while it is null throws NullPointerException.
     */
    public Long getVipCloseTime() {
        return vipCloseTime;
    }

    public void setVipCloseTime(long vipCloseTime) {
        this.vipCloseTime = vipCloseTime;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public String getTlserImSign() {
        return tlserImSign;
    }

    public void setTlserImSign(String tlserImSign) {
        this.tlserImSign = tlserImSign;
    }
}
