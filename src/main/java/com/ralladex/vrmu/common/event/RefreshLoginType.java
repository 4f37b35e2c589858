package com.ralladex.vrmu.common.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 刷新登录信息类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({RefreshLoginType.NEED_LOGIN, RefreshLoginType.LOGIN, RefreshLoginType.REGISTER,
        RefreshLoginType.LOGOUT, RefreshLoginType.FORCE_OFFLINE, RefreshLoginType
        .USER_SIG_EXPIRED})
public @interface RefreshLoginType {
    /*需要登录*/
    int NEED_LOGIN = 1;
    /*普通登录*/
    int LOGIN = 2;
    /*注册*/
    int REGISTER = 3;
    /*退出登录*/
    int LOGOUT = 4;
    /*被顶下线*/
    int FORCE_OFFLINE = 5;
    /*登录签名过期*/
    int USER_SIG_EXPIRED = 6;

}
