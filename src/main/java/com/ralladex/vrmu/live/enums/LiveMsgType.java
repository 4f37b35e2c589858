package com.ralladex.vrmu.live.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播相关的消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveMsgType {

    /**
     * 普通消息
     */
    int ORDINARY = 100;
    /**
     * 弹幕
     */
    int BARRAGE = 101;
    /**
     * 点赞
     */
    int PRAISE = 102;
    /**
     * vip进入房间
     */
    int VIP_ENTER = 201;
    /**
     * 普通人进入房间
     */
    int ENTER = 200;
    /**
     * 主播房间关闭
     */
    int CLOSE = 300;
    /**
     * 主播离开房间
     */
    int EXIT = 301;
    /**
     * 普通礼物
     */
    int GIFT = 400;
    /**
     * 豪华礼物
     */
    int LUXURY_GIFT = 401;
    /**
     * 房间暂停直播
     */
    int LIVE_STATUS_PAUSE = 500;
    /**
     * 房间继续直播
     */
    int LIVE_STATUS_RESUME = 501;
    /**
     * 全员禁言
     */
    int SHUT_UP = 1000;
    /**
     * 取消全员禁言
     */
    int ALLOWSPEAK = 1001;
    /**
     * 违规直播禁言
     */
    int SHUT_UP_ILLEGAL_LIVE = 1003;
    /**
     * 房间广播消息 ,系统消息
     */
    int SYSTEM_RADIO = 10000;
    /**
     * 群组禁言消息
     */
    int GROUP_SHUT_UP = 2000;
    /**
     * 群组取消禁言消息
     */
    int GROUP_ALLOWSPEAK = 2001;
    /**
     * 切换横屏消息
     */
    int SCREEN_ORIENTATION_LANDSCAPE = 3000;
    /**
     * 切换竖屏消息
     */
    int SCREEN_ORIENTATION_PORTRAIT = 3001;
    /**
     * 系统通知
     */
    int SYSTEM_NOTICE = 10016;
    /**
     * 房间管理员通知
     */
    int MANAGE_NOTICE = 9999;
}
