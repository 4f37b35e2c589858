package com.ralladex.vrmu.music.component.service;

import com.ralladex.vrmu.music.model.MusicPlay;

/**
 *
 * 描述：音乐播放接口
 *
 */
public interface OnPlayerEventListener {

    /**
     * 切换歌曲
     * @param music 音乐
     */
    void onChange(MusicPlay music);

    /**
     * 歌曲开始播放
     */
    void onPlayerStart();

    /**
     * 歌曲暂停播放
     */
    void onPlayerPause();

    /**
     * 更新进度
     * @param progress 进度
     */
    void onPublish(int progress);

    /**
     * 加载歌词
     * @param lrcFile 歌词
     */
    void onLoadLrc(String lrcFile);

    /**
     * 正在缓冲中
     */
    void onBufferingUpdate(int proctg);

    /**
     * 播放列表更新
     */
    void onMusicListUpdate();

    /**
     * 获取当前在线歌曲
     */
    void onPlaOnline(MusicPlay music);
}
