/*
 * Keeps the play queue in a shared, lazily created instance as two lists in step: index i of
 * mMusicIdList holds the id of the entry at index i of mMusicList. Every static method goes
 * through getInstance. The play service reads both lists when it is constructed and then changes
 * those same list objects, so both sides see the same queue.
 */
package com.ralladex.vrmu.music.component.service;

import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.music.model.MusicPlay;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：缓存《音乐播放列表中》的音乐
 *
 */
public class MusicCache {

    private static MusicCache instance;

    private List<MusicPlay> mMusicList;
    private List<Long> mMusicIdList;

    private MusicPlayService playService;

    public MusicCache() {
        mMusicList = new ArrayList<>();
        mMusicIdList = new ArrayList<>();
    }

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static MusicCache getInstance() {
        if (instance == null) {
            synchronized (MusicCache.class) {
                if (instance == null) {
                    instance = new MusicCache();
                }
            }
        }
        return instance;
    }

    public static void setInstance(MusicCache instance) {
        MusicCache.instance = instance;
    }

    public static List<MusicPlay> getMusicList() {
        return getInstance().mMusicList;
    }

    public static List<Long> getMusicIdList() {
        return getInstance().mMusicIdList;
    }

    public static void setPlayService(MusicPlayService service) {
        getInstance().playService = service;
    }

    public static MusicPlayService getPlayService() {
        return getInstance().playService;
    }

    /**
     * The id must already be queued; otherwise indexOf gives -1 and get throws.
     */
    public static void changeFavorite(MusicPlay music) {
        int index = getInstance().mMusicIdList.indexOf(music.getId());
        getInstance().mMusicList.get(index).setIsFavorite(music.getIsFavorite());
    }

    /**
     * A new id goes to the front of both lists together, which keeps their indexes aligned. A
     * known id keeps its place, and its stored entry is replaced only when that entry has a null
     * fileUrl.
     */
    public static void add(MusicPlay music) {
        if (!getInstance().mMusicIdList.contains(music.getId())) {
            getInstance().mMusicIdList.add(0, music.getId());
            getInstance().mMusicList.add(0, music);
        } else {
            int index = getInstance().mMusicIdList.indexOf(music.getId());
            if (getInstance().mMusicList.get(index).getFileUrl() == null) {
                getInstance().mMusicList.set(index, music);
            }
        }
    }

    /**
     * Replaces the whole queue with the given songs in their given order, each converted and
     * marked ONLINE, and returns the first input song. With null or empty input the queue is left
     * as it is and null is returned.
     */
    public static Music addListByMusic(List<Music> musicList) {
        Music firstMusic = null;
        if (musicList != null && !musicList.isEmpty()) {
            List<MusicPlay> musicPlayList = new ArrayList<>();
            List<Long> idList = new ArrayList<>();
            int length = musicList.size();
            for(int i = 0; i < length; i++) {
                Music music = musicList.get(i);
                MusicPlay play = PojoConvertUtil.convertPojo(music, MusicPlay.class);
                play.setType(MusicPlay.Type.ONLINE);
                musicPlayList.add(play);
                if (i == 0) {
                    firstMusic = music;
                }
                idList.add(play.getId());
            }
            // Both lists are cleared and refilled together, so index i still matches in each.
            getInstance().mMusicList.clear();
            getInstance().mMusicList.addAll(0, musicPlayList);
            getInstance().mMusicIdList.clear();
            getInstance().mMusicIdList.addAll(0, idList);
        }
        return firstMusic;
    }

}
