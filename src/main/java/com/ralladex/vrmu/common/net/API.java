/*
 * Holds the HTTP base addresses that API call sites build on. All but two public constants are
 * made by appending a path to the private host constant. USER_URL adds only a slash. The home,
 * live, video, music, search, account, pay and config bases all resolve to the same "/group-app/"
 * path. SHARE_URL is a literal on its own host, so changing API_SERVER_URL does not move it.
 */
package com.ralladex.vrmu.common.net;

public class API {

    /**api域名*/
    private static final String API_SERVER_URL = "http://api.service.example";

    /**用户接口基础地址*/
    public static final String USER_URL = API_SERVER_URL + "/";

    /**首页、metas接口基础地址*/
    public static final String HOME_URL = API_SERVER_URL + "/group-app/";

    /**直播接口*/
    public static final String LIVE_URL = API_SERVER_URL + "/group-app/";

    /**短视频接口*/
    public static final String VIDEO_URL = API_SERVER_URL + "/group-app/";

    /**音乐接口*/
    public static final String MUSIC_URL = API_SERVER_URL + "/group-app/";

    /**搜索接口*/
    public static final String SEARCH_URL = API_SERVER_URL + "/group-app/";

    /**账户接口*/
    public static final String ACCOUNT_URL = API_SERVER_URL + "/group-app/";

    /**支付接口*/
    public static final String PAY_URL = API_SERVER_URL + "/group-app/";

    /**应用配置相关接口*/
    public static final String CONFIG_URL = API_SERVER_URL + "/group-app/";

    /**默认分享路径*/
    public static final String SHARE_URL = "http://www.service.example/share";
}
