/*
 * Links the search screens to SearchApiModel: each public method starts one request and sends its
 * converted result to a view. The hot-word and suggestion results go to the Context given to the
 * constructor, which is cast to SearchView.SearchHomeView. So that context must implement
 * SearchHomeView, or the cast fails when the result arrives. The list searches take their target
 * view as an argument instead. Each callback calls the base PresenterCallbackImpl.onSuccess before
 * updating the view.
 */
package com.ralladex.vrmu.search.api;

import android.content.Context;

import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.music.model.MusicSingerList;
import com.ralladex.vrmu.search.model.Guessing;
import com.ralladex.vrmu.search.model.SearchWord;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.List;

/**
 * 搜索接口数据解析框架
 */
public class SearchApiPresenter extends BasePresenter {
    private SearchApiModel model;

    public SearchApiPresenter(Context context) {
        super(context);
        // One model per presenter, so every request from this presenter shares a single Retrofit
        // proxy.
        model = new SearchApiModel();
    }

    /**
     * page is handed to the model's first parameter, but the model's request still uses its own
     * fixed paging.
     */
    public void getHotwordList(int page){
        // The second argument is false for both home-screen calls, while the list searches pass
        // true only for the first page.
        model.getHotwordList(page, new PresenterCallbackImpl<List<SearchWord>>(baseView, false) {

            @Override
            public void onSuccess(List<SearchWord> models) {
                super.onSuccess(models);
                // The cast runs on every delivery; a context that is not a SearchHomeView throws
                // ClassCastException here.
                SearchView.SearchHomeView view = (SearchView.SearchHomeView) SearchApiPresenter.this.context;
                // Guards only the case where the context is null; a null result is dropped without
                // touching any view.
                if (null == view) {
                    return;
                }
                view.onHotwordList(models);
            }
        });
    }

    public void getSearchGuessing(String keyWord){
        model.getSearchGuessing(keyWord, new PresenterCallbackImpl<List<Guessing>>(baseView, false) {

            @Override
            public void onSuccess(List<Guessing> models) {
                super.onSuccess(models);
                SearchView.SearchHomeView view = (SearchView.SearchHomeView) SearchApiPresenter.this.context;
                if (null == view) {
                    return;
                }
                view.onGuessingList(models);
            }
        });
    }

    /**
     * 检索视频
     * @param keyword         搜索热词
     * @param pageNo
     * @param pageSize
     */
    public void getVideoList(final SearchView.SearchVideoView view, String keyword, int pageNo, int pageSize) {
        // pageNo == 1 makes the flag true only for the first page: page 1 gives true, and pages 2
        // and later give false.
        model.getVideoList(keyword, pageNo, pageSize, new PresenterCallbackImpl<VideoList>(baseView, pageNo == 1) {
            @Override
            public void onSuccess(VideoList models) {
                // Base handling runs first, so it happens even when view is null and the result is
                // discarded.
                super.onSuccess(models);
                // A null view drops the result quietly instead of throwing.
                if (null == view) {
                    return;
                }
                view.onVideoList(models);
            }
        });
    }

    /**
     * Song search, with the same first-page flag and null-view guard as getVideoList.
     */
    public void getMusicList(final SearchView.SearchSongView view, String keyword, int pageNo, int pageSize) {
        model.getMusicList(keyword, pageNo, pageSize, new PresenterCallbackImpl<MusicList>(baseView, pageNo == 1) {
            @Override
            public void onSuccess(MusicList models) {
                super.onSuccess(models);
                if (null == view) {
                    return;
                }
                view.onMusicList(models);
            }
        });
    }

    /**
     * MV search, delivered to the given SearchMvView.
     */
    public void getMvList(final SearchView.SearchMvView view, String keyword, int pageNo, int pageSize) {
        model.getMvList(keyword, pageNo, pageSize, new PresenterCallbackImpl<MusicMvList>(baseView, pageNo == 1) {
            @Override
            public void onSuccess(MusicMvList models) {
                super.onSuccess(models);
                if (null == view) {
                    return;
                }
                view.onMvList(models);
            }
        });
    }

    /**
     * Singer search, delivered to the given SearchSingerView.
     */
    public void getSingerList(final SearchView.SearchSingerView view, String keyword, int pageNo, int pageSize) {
        model.getSingerList(keyword, pageNo, pageSize, new PresenterCallbackImpl<MusicSingerList>(baseView, pageNo == 1) {
            @Override
            public void onSuccess(MusicSingerList models) {
                super.onSuccess(models);
                if (null == view) {
                    return;
                }
                view.onSingerList(models);
            }
        });
    }

    /**
     * Album search, delivered to the given SearchAlbumView.
     */
    public void getAlbumList(final SearchView.SearchAlbumView view, String keyword, int pageNo, int pageSize) {
        model.getAlbumList(keyword, pageNo, pageSize, new PresenterCallbackImpl<MusicAlbumList>(baseView, pageNo == 1) {
            @Override
            public void onSuccess(MusicAlbumList models) {
                super.onSuccess(models);
                if (null == view) {
                    return;
                }
                view.onAlbumList(models);
            }
        });
    }
}
