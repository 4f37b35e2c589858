/*
 * Holds app-wide constants: string and int codes for video types, subtype codes and keys for
 * programs, videos, music and live, classify ids, a page size, loading flags, quality names and
 * levels, capture setting keys, payment result codes and message-screen extra keys. Several groups
 * reuse the same ints; for example VIDEO_TYPE_SHORT_VIDEO and VIDEO_TYPE_PROGRAM_VARIETY are both
 * 2. An int therefore only has meaning together with its group.
 */
package com.ralladex.vrmu.common.config;

public class Constant {
    /**
     * The four string keys pair with the four int video types below, where program is -1 and the
     * others run 1 to 3.
     */
    public static final String VIDEO_TYPE_PROGRAM_KEY = "program";
    public static final String VIDEO_TYPE_VIDEO_KEY = "video";
    public static final String VIDEO_TYPE_SHORT_VIDEO_KEY = "short_video";
    public static final String VIDEO_TYPE_VR_KEY = "vr";

    public static final int VIDEO_TYPE_PROGRAM = -1;
    public static final int VIDEO_TYPE_VIDEO = 1;
    public static final int VIDEO_TYPE_SHORT_VIDEO = 2;
    public static final int VIDEO_TYPE_VR = 3;

    /**
     * Each program or video subtype pairs a small code with a separate key in the 70 to 73 range.
     * Code and key are different numbers and must not be swapped; for example, variety is 2 while
     * its key is 71.
     */
    public static final int VIDEO_TYPE_PROGRAM_VARIETY = 2;
    public static final int VIDEO_TYPE_PROGRAM_VARIETY_KEY = 71;

    public static final int VIDEO_TYPE_PROGRAM_DOCUMENTARY = 3;
    public static final int VIDEO_TYPE_PROGRAM_DOCUMENTARY_KEY = 72;

    public static final int VIDEO_TYPE_VIDEO_MOVIE = 1;
    public static final int VIDEO_TYPE_VIDEO_MOVIE_KEY = 70;

    public static final int VIDEO_TYPE_VIDEO_SPRING = 4;
    public static final int VIDEO_TYPE_VIDEO_SPRING_KEY = 73;

    /**
     * Music keys run 50 to 53 and live keys are 60, 61, 101 and 103, so none of them collides with
     * the 70 to 73 subtype keys.
     */
    public static final int MUSIC_TYPE_MUSIC_MV_KEY = 50;//音乐类型mv
    public static final int MUSIC_TYPE_MUSIC_ALBUM_KEY = 51;//音乐类型专辑
    public static final int MUSIC_TYPE_MUSIC_SONG_KEY = 52;//音乐类型歌曲
    public static final int MUSIC_TYPE_MUSIC_MY_KEY = 53;//音乐类型我的

    // live type
    public static final int LIVE_TYPE_PROGRAM = 1;
    public static final int LIVE_TYPE_LIVE = 2;

    public static final int LIVE_TYPE_MYTRACK_KEY = 61;//直播类型-我的
    public static final int LIVE_TYPE_FORESHOW_KEY = 60;//直播类型-预约
    public static final int LIVE_TYPE_CLASSIFY_KEY = 101;//直播类型-分类
    public static final int LIVE_TYPE_LIVESINGER_KEY = 103;//直播类型-明星


    /**
     * Classify ids follow no order and none repeats. They cover 1 to 7 plus 9, documentary is 100,
     * and 8 is held by VIDEO_CLASSIFY_MOVIE below.
     */
    public static final int CLASSIFY_ID_MUSIC_MV = 7;
    public static final int CLASSIFY_ID_MUSIC_ALBUM = 1;
    public static final int CLASSIFY_ID_MUSIC_SONG = 2;
    public static final int CLASSIFY_ID_MUSIC_SINGER = 3;
    public static final int CLASSIFY_ID_VIDEO_VARIETY = 4;
    public static final int CLASSIFY_ID_VIDEO_DOCUMENTARY = 100;
    public static final int CLASSIFY_ID_VIDEO_MOVIE = 6;
    public static final int CLASSIFY_ID_VIDEO_SPRING = 9;
    public static final int CLASSIFY_ID_LIVE_LIVE = 5;

    /**
     * Unlike every other field here it is a non-final Integer, so any code can reassign it at run
     * time.
     */
    public static Integer VIDEO_CLASSIFY_MOVIE = 8;

    public static final int PAGE_SIZE = 10;

    public static final boolean API_NOT_SHOW_LOADING = false;//是否显示默认loading
    public static final boolean API_SHOW_LOADING = true;//是否显示默认loading

    /**
     * Two loading-dialog modes, 1 and 2; a caller picks one of them and they are not combined as
     * flags.
     */
    public static final int SHOW_LOADING_DIALOG_AUTO_CLOSE = 1;
    public static final int SHOW_LOADING_DIALOG_NOT_CLOSE = 2;

    /**
     * Ends with a space, so appending a level number gives text such as "Lv 5".
     */
    public static final String USER_LEVLE_TAG = "Lv ";

    //摄像头采集
    public static final int CAMERA_CAPTURE = 0;
    //屏幕采集
    public static final int SCREEN_CAPTURE = 1;
    //仅采集音频
    public static final int ONLY_AUDIO_CAPTURE = 2;

    /**
     * Names and levels pair by position: the default name goes with 0, HQ with 1 and SQ with 2.
     */
    public static final String QUALITY_DEFAULT_NAME = "标准";
    public static final String QUALITY_HQ_NAME = "HQ";
    public static final String QUALITY_SQ_NAME = "SQ";
    public static final int QUALITY_DEFAULT = 0;
    public static final int QUALITY_HQ = 1;
    public static final int QUALITY_SQ = 2;

    /**
     * CODEC_MODE's value is "encodeMode", which differs from the field name, so use the constant
     * rather than retyping the key.
     */
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String BITRATE = "bitrate";
    public static final String CODEC_MODE = "encodeMode";
    public static final String CAPTURE_MODE = "captureMode";

    public static final int HW = 0;
    public static final int SW = 1;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Only 0 marks success; the two non-success results are both negative, -1 and -2.
     */
    public static final int WX_PAY_SUCCESS = 0;
    public static final int WX_PAY_FAIL = -1;
    public static final int WX_PAY_CANCLE = -2;


    /**
     * String keys for a message screen's title, message text and thumbnail data.
     */
    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }
}
