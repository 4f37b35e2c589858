/*
 * Reads and writes app settings and cached objects through PreferenceHelper, with one key constant
 * per value. Each save method and its getter share a key, so both must keep using the same
 * constant. Defaults differ per value: guide flags false, sign days -1, play mode 0. The object
 * getters return a new empty MusicPlay or SearchWordWrapper when nothing is stored, and the gift
 * getter falls back to an empty list.
 */
package com.ralladex.vrmu.common.util;

import android.content.Context;

import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveGiftWrapper;
import com.ralladex.vrmu.music.model.MusicPlay;
import com.ralladex.vrmu.search.model.SearchWordWrapper;

import java.util.ArrayList;
import java.util.List;

public class LocalDataHelper {

    /**
     * 第一次进入App，是否显示开机引导页面
     */
    private static final String SHOW_WELCOME_GUIDE = "params:isShowWelcomeGuide";

    public static boolean isShowWelcomeGuide(Context context) {
        // Returns false when the key was never written.
        return PreferenceHelper.getInstance(context).getBoolean(SHOW_WELCOME_GUIDE, false);
    }

    public static void saveShowWelcomeGuide(Context context, boolean state) {
        PreferenceHelper.getInstance(context).putBoolean(SHOW_WELCOME_GUIDE, state);
    }

    /**
     * 第一次进入App，是否显示首页引导页面
     */
    private static final String SHOW_HOME_GUIDE = "params:isShowHomeGuide";

    public static boolean isShowHomeGuide(Context context) {
        return PreferenceHelper.getInstance(context).getBoolean(SHOW_HOME_GUIDE, false);
    }

    public static void saveShowHomeGuide(Context context, boolean state) {
        PreferenceHelper.getInstance(context).putBoolean(SHOW_HOME_GUIDE, state);
    }

    /**
     * 保存用户登录打卡天数
     */

    private static final String SING_DATA = "sign_data";

    public static void saveSignData(Context context, int signDay) {
        PreferenceHelper.getInstance(context).putInt(SING_DATA, signDay);
    }

    public static int getSignData(Context context) {
        // Returns -1 when nothing is saved, so a stored count of 0 stays distinguishable from no
        // data.
        return PreferenceHelper.getInstance(context).getInt(SING_DATA, -1);
    }

    /**
     * 保存音乐播放模式
     */
    private static final String PLAY_MODE = "play_mode";

    public static void savePlayMode(Context context, int mode) {
        PreferenceHelper.getInstance(context).putInt(PLAY_MODE, mode);
    }

    public static int getPlayMode(Context context) {
        return PreferenceHelper.getInstance(context).getInt(PLAY_MODE, 0);
    }

    /**
     * 保存音乐播放类
     */
    private static final String MUSIC_PLAY_DATA = "params:musicPlayData";

    public static void saveMusicPlay(Context context, MusicPlay musicPlay) {
        PreferenceHelper.getInstance(context).putObject(MUSIC_PLAY_DATA, musicPlay);
    }

    public static MusicPlay getMusicPlay(Context context) {
        // A fresh MusicPlay replaces a missing value so callers never receive null, but it is not
        // saved back.
        MusicPlay musicPlay = PreferenceHelper.getInstance(context).getObject(MUSIC_PLAY_DATA, MusicPlay.class);
        if (musicPlay == null) {
            musicPlay = new MusicPlay();
        }
        return musicPlay;
    }

    /**
     * 保存历史搜索
     */
    private static final String SEARCH_HISTORY_WORD = "params:searchHistoryWord";

    public static void saveSearchHistoryWord(Context context, SearchWordWrapper searchWordWrapper) {
        PreferenceHelper.getInstance(context).putObject(SEARCH_HISTORY_WORD, searchWordWrapper);
    }

    public static SearchWordWrapper getSearchHistoryWord(Context context) {
        // Same fallback as getMusicPlay: a new empty wrapper is returned and not stored.
        SearchWordWrapper searchWordWrapper = PreferenceHelper.getInstance(context).getObject(SEARCH_HISTORY_WORD, SearchWordWrapper.class);
        if (searchWordWrapper == null) {
            searchWordWrapper = new SearchWordWrapper();
        }
        return searchWordWrapper;
    }


    /**
     * 第一次进入App，是否显示直播间引导页面
     */
    private static final String SHOW_LIVE_ROOM_GUIDE = "params:isShowLiveRoomGuide";

    public static void saveShowLiveRoomGuide(Context context, boolean state) {
        PreferenceHelper.getInstance(context).putBoolean(SHOW_LIVE_ROOM_GUIDE, state);
    }

    public static boolean isShowLiveRoomGuide(Context context) {
        return PreferenceHelper.getInstance(context).getBoolean(SHOW_LIVE_ROOM_GUIDE, false);
    }

    /**
     * 直播间礼物列表
     */
    private static final String LIVE_ROOM_GITF_LIST = "params:liveRoomGitfList";

    public static void saveLiveRoomGitfList(Context context, LiveGiftWrapper liveGiftData) {
        PreferenceHelper.getInstance(context).putObject(LIVE_ROOM_GITF_LIST, liveGiftData);
    }

    public static List<LiveGift> getLiveRoomGitfList(Context context) {
        LiveGiftWrapper liveGiftData = PreferenceHelper.getInstance(context).getObject(LIVE_ROOM_GITF_LIST, LiveGiftWrapper.class);
        // Only the wrapper's list is returned, and a missing entry yields a new empty list.
        return liveGiftData != null ? liveGiftData.getData() : new ArrayList<>();
    }

}
