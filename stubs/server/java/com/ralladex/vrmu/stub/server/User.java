package com.ralladex.vrmu.stub.server;

/**
 * Stand-in API server: a user account kept by {@link Store}. Gson writes it as the app's user
 * JSON (field names follow account.model.AccountInfo's getters); the password is not written.
 * Change fields under {@code synchronized (user)} or through Store.
 */
public class User {
    public long id;
    public String phone;
    public transient String password;
    public String username;
    public String nickName;
    public String avatar;
    public String icon;
    public int sex;
    public String level = "1";
    public int coin;
    public int vipType;
    public Long vipCloseTime;
    public String remainingDays = "0";
    public String experience = "0";
    public String sendGifts = "0";
    public String registTime;
    /** "1" once registered with the IM service (live chat). */
    public String isTlser = "0";
    /** IM identifier is the user id; this is the IM sign given by /group-app/live/qcloud/register. */
    public String tlserImSign;
}
