/*
 * Persists the logged-in account in a private SharedPreferences file and reads it back, through
 * one lazily created process-wide instance. login writes every account field and resets the IM
 * signature, and update writes the same fields but keeps the stored token when the new one is
 * empty. getInfo rebuilds an AccountInfo using defaults for missing keys. Login state comes only
 * from the stored uid being above zero. All writes use apply, so values are visible in memory at
 * once while the disk write happens in the background.
 */
package com.ralladex.vrmu.common.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.delegate.AppDelegateManager;
import com.ralladex.vrmu.common.enums.VipTypeEnum;
import com.ralladex.vrmu.common.util.NumericUtil;

public class LoginStatus {
    /**
     * Preferences name passed to getSharedPreferences; each key below names one entry in it.
     */
    private static final String FILE_NAME = "login_status.xml";
    private static final String TOKEN = "token";
    /**
     * Written only by setHWToken. login and update leave it alone, so it survives them, and it is
     * removed only by logout's clear.
     */
    private static final String TOKEN_HW = "tokenHW";
    private static final String UID = "uid";
    private static final String PHONE = "phone";
    private static final String LEVEL = "level";
    private static final String SEX = "sex";
    private static final String NICKNAME = "nickName";
    private static final String AVATAR = "avatar";
    private static final String ICON = "icon";
    private static final String SENDGIFTS = "sendGifts";
    private static final String EXPERIENCE = "experience";
    private static final String USERNAME = "username";
    private static final String COIN = "coin";
    private static final String VIPTYPE = "vipType";
    private static final String VIPCLOSETIME = "vipCloseTime";
    /**
     * login resets this to empty and update does not touch it, so setImSign has to run after login
     * or the value is lost.
     */
    private static final String IMSIGN = "imSign";
    private static final String ISTLSER = "isTlser";
    private static final String REGISTTIME = "registTime";
    private static final String REMAININGDAYS = "remainingDays";


    /**
     * Both getInstance variants build the object from an application context, so the static field
     * does not keep an Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static LoginStatus instance;

    private SharedPreferences mPreferences;

    /**
     * 单例
     */
    public static LoginStatus getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LoginStatus.class) {
                if (instance == null) {
                    instance = new LoginStatus(AppDelegateManager.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static LoginStatus getInstance(@Nullable Context context) {
        if (instance == null) {
            synchronized (LoginStatus.class) {
                if (instance == null) {

                    // The context only matters on the very first call. Later calls ignore it and
                    // return the existing instance, and a null context falls back to
                    // AppDelegateManager's application context.
                    if (context == null) {
                        instance = new LoginStatus(AppDelegateManager.getApplicationContext());
                    } else {
                        instance = new LoginStatus(context.getApplicationContext());
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Any LoginStatus built directly still reads and writes the same named preferences file as the
     * singleton.
     */
    public LoginStatus(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 登录
     */
    public void login(AccountInfo account) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Any IM signature from an earlier session is cleared here, so login must come before
        // setImSign.
        editor.putString(IMSIGN, "");
        editor.putString(TOKEN, account.getToken());
        editor.putString(REGISTTIME, account.getRegistTime());
        editor.putString(ISTLSER, account.getIsTlser());
        editor.putLong(UID, account.getId());
        editor.putString(PHONE, account.getPhone());
        editor.putString(LEVEL, account.getLevel());
        editor.putInt(SEX, account.getSex());
        editor.putString(NICKNAME, account.getNickName());
        editor.putString(ICON, account.getIcon());
        editor.putString(AVATAR, account.getAvatar());
        editor.putString(SENDGIFTS, account.getSendGifts());
        editor.putString(EXPERIENCE, account.getExperience());
        editor.putString(USERNAME, account.getUsername());
        editor.putInt(COIN, account.getCoin());
        editor.putInt(VIPTYPE, account.getVipType());
        // When NumericUtil.isEmpty reports the close time as empty, 0 is stored; getInfo reads it
        // back as 0.
        editor.putLong(VIPCLOSETIME, NumericUtil.isEmpty(account.getVipCloseTime()) ? 0 : account.getVipCloseTime());
        editor.putString(REMAININGDAYS, account.getRemainingDays());
        editor.apply();
    }

    /**
     * Stores the user information of the given account; the token is kept if the new one is empty.
     */
    public void update(AccountInfo account) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // TextUtils.isEmpty is true for both null and "", so a refresh whose account lacks a token
        // keeps the current one. The other fields are overwritten unconditionally.
        if (!TextUtils.isEmpty(account.getToken())) {
            editor.putString(TOKEN, account.getToken());
        }
        editor.putString(REGISTTIME, account.getRegistTime());
        editor.putString(ISTLSER, account.getIsTlser());
        editor.putLong(UID, account.getId());
        editor.putString(PHONE, account.getPhone());
        editor.putString(LEVEL, account.getLevel());
        editor.putInt(SEX, account.getSex());
        editor.putString(NICKNAME, account.getNickName());
        editor.putString(ICON, account.getIcon());
        editor.putString(AVATAR, account.getAvatar());
        editor.putString(SENDGIFTS, account.getSendGifts());
        editor.putString(EXPERIENCE, account.getExperience());
        editor.putString(USERNAME, account.getUsername());
        editor.putInt(COIN, account.getCoin());
        editor.putInt(VIPTYPE, account.getVipType());
        editor.putLong(VIPCLOSETIME, NumericUtil.isEmpty(account.getVipCloseTime()) ? 0 : account.getVipCloseTime());
        editor.putString(REMAININGDAYS, account.getRemainingDays());
        editor.apply();
    }

    /**
     * Missing keys give "" for strings and 0 for numbers. The HW token and the IM signature are
     * not copied into the result.
     */
    public AccountInfo getInfo() {
        AccountInfo info = new AccountInfo();
        info.setToken(mPreferences.getString(TOKEN, ""));
        info.setId(mPreferences.getLong(UID, 0));
        info.setRegistTime(mPreferences.getString(REGISTTIME, ""));
        info.setIsTlser(mPreferences.getString(ISTLSER, ""));
        info.setPhone(mPreferences.getString(PHONE, ""));
        info.setLevel(mPreferences.getString(LEVEL, ""));
        info.setSex(mPreferences.getInt(SEX, 0));
        info.setNickName(mPreferences.getString(NICKNAME, ""));
        info.setIcon(mPreferences.getString(ICON, ""));
        info.setAvatar(mPreferences.getString(AVATAR, ""));
        info.setSendGifts(mPreferences.getString(SENDGIFTS, ""));
        info.setExperience(mPreferences.getString(EXPERIENCE, ""));
        info.setUsername(mPreferences.getString(USERNAME, ""));
        info.setCoin(mPreferences.getInt(COIN, 0));
        info.setVipType(mPreferences.getInt(VIPTYPE, 0));
        info.setVipCloseTime(mPreferences.getLong(VIPCLOSETIME, 0));
        info.setRemainingDays(mPreferences.getString(REMAININGDAYS, ""));
        return info;
    }

    /**
     * 是否已登录
     */
    public boolean isLogin() {
        // getLong never yields null here; a missing uid reads as 0. After logout or before any
        // login, the result is therefore false.
        Long uid = getUid();
        return uid != null && uid > 0;
    }

    /**
     * vip 判断
     */
    public boolean isVip() {
        // Any positive type counts; 1000010 gives true, and the 0 default after logout gives
        // false.
        return getVipType() > 0;
    }

    /**
     * 退出操作，清除已登录用户的信息
     */
    public void logout() {
        //设置当前登录用户信息为空
        mPreferences.edit().clear().apply();
    }

    public String getAvatar() {
        return mPreferences.getString(AVATAR, "");
    }

    public String getLevel() {
        return mPreferences.getString(LEVEL, "");
    }

    public Long getUid() {
        return mPreferences.getLong(UID, 0);
    }

    /**
     * Returns "0" when no uid is stored.
     */
    public String getUidStr() {
        return String.valueOf(mPreferences.getLong(UID, 0));
    }

    public String getToken() {
        return mPreferences.getString(TOKEN, "");
    }

    public String getHWToken() {
        return mPreferences.getString(TOKEN_HW, "");
    }

    public String getPhone() {
        return mPreferences.getString(PHONE, "");
    }

    public String getSex() {
        return mPreferences.getString(SEX, "");
    }


    public String getUsername() {
        return mPreferences.getString(USERNAME, "");
    }

    public String getNickname() {
        return mPreferences.getString(NICKNAME, "");
    }


    /**
     * Each setter writes a single key and leaves every other stored field unchanged.
     */
    public void setAvatar(String avatar) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(AVATAR, avatar);
        editor.apply();
    }

    public void setSex(String sex) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(SEX, sex);
        editor.apply();
    }

    public void setUsername(String username) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(USERNAME, username);
        editor.apply();
    }

    public void setHWToken(String tokenHW) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(TOKEN_HW, tokenHW);
        editor.apply();
    }

    public void setCoin(int coin) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(COIN, coin);
        editor.apply();
    }

    public int getCoin() {
        return mPreferences.getInt(COIN, 0);
    }

    public int getVipType() {
        return mPreferences.getInt(VIPTYPE, 0);
    }

    /**
     * Starts from VipTypeEnum's name for the stored type. For exactly four codes, 1000010,
     * 1000020, 1000030 and 1000040, it replaces that name with a fixed label. Any other code,
     * including 0, keeps the enum name.
     */
    public String getVipTypeText() {
        String res = VipTypeEnum.getEnum(getVipType()).getName();
        switch (getVipType()) {
            case 1000010:
                res = "月VIP";
                break;
            case 1000020:
                res = "季VIP";
                break;
            case 1000030:
                res = "半年VIP";
                break;
            case 1000040:
                res = "年VIP";
                break;
        }
        return res;
    }

    /**
     * @return RemainingDays
     */
    public int getRemainingDays() {
        // Stored as a string. A missing key reads as "0" and gives 0, a stored "-3" gives 3, and a
        // non-numeric stored value makes parseInt throw NumberFormatException.
        return Math.abs(Integer.parseInt(mPreferences.getString(REMAININGDAYS, "0")));
    }

    /**
     * Kept until the next login or logout; update leaves it as is.
     */
    public void setImSign(String imSign) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(IMSIGN, imSign);
        editor.apply();
    }

    public String getImSign() {
        return mPreferences.getString(IMSIGN, "");
    }
}
