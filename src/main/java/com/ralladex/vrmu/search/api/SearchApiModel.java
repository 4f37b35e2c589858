/*
 * Runs each search request off the calling thread and turns the JSON result into the app's display
 * models. Each method wraps one SearchApi call in a NetThreadHelper task, which fetches the raw
 * String. The method passes an entity class to execute and gets that entity back in onSuccess. The
 * entity is then converted with PojoConvertUtil and forwarded to the presenter's callback. Only
 * the success path is written here. Other outcomes are left to ApiCallbackImpl, which is built
 * around the same presenter callback.
 */
package com.ralladex.vrmu.search.api;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.music.model.MusicSingerList;
import com.ralladex.vrmu.search.entities.GuessingEntity;
import com.ralladex.vrmu.search.entities.HotwordEntity;
import com.ralladex.vrmu.search.entities.SearchAlbumEntity;
import com.ralladex.vrmu.search.entities.SearchMvEntity;
import com.ralladex.vrmu.search.entities.SearchSingerEntity;
import com.ralladex.vrmu.search.entities.SearchSongEntity;
import com.ralladex.vrmu.search.entities.SearchVideoEntity;
import com.ralladex.vrmu.search.model.Guessing;
import com.ralladex.vrmu.search.model.SearchWord;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.List;

import javax.annotation.Nonnull;

public class SearchApiModel extends BaseModel {
    /**
     * Retrofit proxy built once per model from the shared NetClientManager, and reused by every
     * request this instance sends.
     */
    private SearchApi apiService;

    public SearchApiModel() {
        this.apiService = NetClientManager.getInstance().create(SearchApi.class);
    }

    /**
     * Fetches the hot-word list; the request is fixed to page 1 with limit 10, whatever number the
     * caller passes in.
     */
    public void getHotwordList(int keyId, @Nonnull final PresenterCallbackImpl<List<SearchWord>> callback){
        new NetThreadHelper<String>().task(
                ()-> {
                    // getResponse from BaseModel runs the Call inside the worker task, so the
                    // blocking network call stays off the caller's thread.
                    return getResponse(apiService.getHotwordList(1,10));
                }
        ).execute(HotwordEntity.class, new ApiCallbackImpl<HotwordEntity>(callback) {
            @Override
            public void onSuccess(HotwordEntity model) {
                // Only the entity's data payload is converted, element by element, into SearchWord
                // objects.
                List<SearchWord> models = PojoConvertUtil.convertPojos(model.getData(), SearchWord.class);
                callback.onSuccess(models);
            }
        });
    }

    /**
     * Fetches suggestions for a partial keyword and delivers them as a list of Guessing objects
     * converted from the entity's data field.
     */
    public void getSearchGuessing(String keyword, @Nonnull final PresenterCallbackImpl<List<Guessing>> callback){
        new NetThreadHelper<String>().task(
                ()-> {
                    return getResponse(apiService.getSearchGuessing(keyword));
                }
        ).execute(GuessingEntity.class, new ApiCallbackImpl<GuessingEntity>(callback) {
            @Override
            public void onSuccess(GuessingEntity model) {
                List<Guessing> models = PojoConvertUtil.convertPojos(model.getData(), Guessing.class);
                callback.onSuccess(models);
            }
        });
    }


    /**
     * 关键词搜索影片
     */
    public void getVideoList(String keyword, int pageNo, int pageSize, @Nonnull final PresenterCallbackImpl<VideoList> callback) {
        // Keyword video search; keyword, pageNo and pageSize pass through unchanged, so page
        // numbering is whatever the caller and server agree on.
        new NetThreadHelper<String>().task(
                ()->{
                    return getResponse(apiService.searchVideo(keyword, pageNo, pageSize));
                }
        ).execute(SearchVideoEntity.class, new ApiCallbackImpl<SearchVideoEntity>(callback) {
            @Override
            public void onSuccess(SearchVideoEntity model) {
                // Unlike the hot-word and suggestion calls, the whole entity is converted rather
                // than just its data field, so VideoList must mirror the entity's top-level
                // fields.
                VideoList convertPojo = PojoConvertUtil.convertPojo(model, VideoList.class);
                callback.onSuccess(convertPojo);
            }
        });
    }

    /**
     * Song search, following the same fetch, parse, convert and deliver path as getVideoList, and
     * producing a MusicList.
     */
    public void getMusicList(String keyword, int pageNo, int pageSize, @Nonnull final PresenterCallbackImpl<MusicList> callback) {
        new NetThreadHelper<String>().task(
                ()->{
                    return getResponse(apiService.searchMusic(keyword, pageNo, pageSize));
                }
        ).execute(SearchSongEntity.class, new ApiCallbackImpl<SearchSongEntity>(callback) {
            @Override
            public void onSuccess(SearchSongEntity model) {
                MusicList convertPojo = PojoConvertUtil.convertPojo(model, MusicList.class);
                callback.onSuccess(convertPojo);
            }
        });
    }

    /**
     * MV search; the SearchMvEntity result becomes a MusicMvList.
     */
    public void getMvList(String keyword, int pageNo, int pageSize, @Nonnull final PresenterCallbackImpl<MusicMvList> callback) {
        new NetThreadHelper<String>().task(
                ()->{
                    return getResponse(apiService.searchMv(keyword, pageNo, pageSize));
                }
        ).execute(SearchMvEntity.class, new ApiCallbackImpl<SearchMvEntity>(callback) {
            @Override
            public void onSuccess(SearchMvEntity model) {
                MusicMvList convertPojo = PojoConvertUtil.convertPojo(model, MusicMvList.class);
                callback.onSuccess(convertPojo);
            }
        });
    }

    /**
     * Singer search; the SearchSingerEntity result becomes a MusicSingerList.
     */
    public void getSingerList(String keyword, int pageNo, int pageSize, @Nonnull final PresenterCallbackImpl<MusicSingerList> callback) {
        new NetThreadHelper<String>().task(
                ()->{
                    return getResponse(apiService.searchSinger(keyword, pageNo, pageSize));
                }
        ).execute(SearchSingerEntity.class, new ApiCallbackImpl<SearchSingerEntity>(callback) {
            @Override
            public void onSuccess(SearchSingerEntity model) {
                MusicSingerList convertPojo = PojoConvertUtil.convertPojo(model, MusicSingerList.class);
                callback.onSuccess(convertPojo);
            }
        });
    }

    /**
     * Album search; the SearchAlbumEntity result becomes a MusicAlbumList.
     */
    public void getAlbumList(String keyword, int pageNo, int pageSize, @Nonnull final PresenterCallbackImpl<MusicAlbumList> callback) {
        new NetThreadHelper<String>().task(
                ()->{
                    return getResponse(apiService.searchAlbum(keyword, pageNo, pageSize));
                }
        ).execute(SearchAlbumEntity.class, new ApiCallbackImpl<SearchAlbumEntity>(callback) {
            @Override
            public void onSuccess(SearchAlbumEntity model) {
                MusicAlbumList convertPojo = PojoConvertUtil.convertPojo(model, MusicAlbumList.class);
                callback.onSuccess(convertPojo);
            }
        });
    }
}
