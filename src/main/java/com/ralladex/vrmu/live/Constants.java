/*
 * Fixed values for the live module: an app id, the key name CMD_KEY, a join-request text and two
 * integer codes.
 */
package com.ralladex.vrmu.live;

public class Constants {

    public static final int TIM_APP_ID = 10000;

    public static final String CMD_KEY = "userAction";
    public static final String APPLY_CHATROOM = "申请加入";
    public static final int IS_ALREADY_MEMBER = 10013;
    public static final int IS_ALREADY_IN_ROOM = 10025;
}
