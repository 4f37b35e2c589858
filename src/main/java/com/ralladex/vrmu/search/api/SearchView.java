/*
 * Groups the callback interfaces that SearchApiPresenter sends results to, one per search screen,
 * each extending BaseView. The home view gets hot words and suggestions, and each result view gets
 * one converted list type.
 */
package com.ralladex.vrmu.search.api;

import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.music.model.MusicSingerList;
import com.ralladex.vrmu.search.model.Guessing;
import com.ralladex.vrmu.search.model.SearchWord;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.List;

/**
 * 搜索数据控制接口类
 */
public interface SearchView {

    /**
     * The presenter reaches this view by casting its own Context, so an Activity hosting the
     * search home must implement it.
     */
    interface SearchHomeView extends BaseView {
        /**
         * 获取热搜数据
         * @param hotwords
         */
        void onHotwordList(List<SearchWord> hotwords);

        /**
         * 搜索词联想
         * @param guessings
         */
        void onGuessingList(List<Guessing> guessings);

    }

    /**
     * The remaining views are passed with each request, so one presenter can serve several result
     * tabs.
     */
    interface SearchVideoView extends BaseView {
        /**
         * Receives the converted VideoList for one requested page; it is never called with null
         * from the presenter.
         */
        void onVideoList(VideoList videos);
    }

    interface SearchSongView extends BaseView {
        void onMusicList(MusicList musicList);
    }

    interface SearchMvView extends BaseView {
        void onMvList(MusicMvList musicMvList);
    }

    interface SearchSingerView extends BaseView {
        void onSingerList(MusicSingerList musicSingerList);
    }

    /**
     * Receives the MusicAlbumList from an album search, one page per call.
     */
    interface SearchAlbumView extends BaseView {
        void onAlbumList(MusicAlbumList musicAlbumList);
    }
}
