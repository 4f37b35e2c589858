/*
 * Each public operation here starts one background request through MusicApi and reports a
 * converted model to a presenter callback. The one piece of shared state is the Retrofit proxy
 * built in the constructor, which every method reuses. Most methods return at once without any
 * request when the callback is null, but getHomeAd, getClassify, getMusicDetail, getMusicPlay,
 * getMusicLyric and getCommentList have no such guard. Single-item calls unwrap the entity's data
 * field before conversion, while list, lyric and comment-list calls convert the whole entity, so
 * those model classes must mirror the entity's top-level shape. Like and unlike style calls build
 * or forward a request body and report only the entity's success flag as a Boolean.
 */
package com.ralladex.vrmu.music.api;

import android.support.annotation.Nullable;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.AdEntity;
import com.ralladex.vrmu.common.entities.CommentEntity;
import com.ralladex.vrmu.common.entities.CommentListEntity;
import com.ralladex.vrmu.common.entities.ConfigClassifyEntity;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.FavoriteCreate;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.music.entities.FavoriteCreateEntity;
import com.ralladex.vrmu.music.entities.MusicAlbumEntity;
import com.ralladex.vrmu.music.entities.MusicAlbumListEntity;
import com.ralladex.vrmu.music.entities.MusicDetailEntity;
import com.ralladex.vrmu.music.entities.MusicHallHomeEntity;
import com.ralladex.vrmu.music.entities.MusicListEntity;
import com.ralladex.vrmu.music.entities.MusicLyricEntity;
import com.ralladex.vrmu.music.entities.MusicMvDetailEntity;
import com.ralladex.vrmu.music.entities.MusicMvListEntity;
import com.ralladex.vrmu.music.entities.MusicSelfEntity;
import com.ralladex.vrmu.music.entities.MusicSingerEntity;
import com.ralladex.vrmu.music.entities.MusicSingerListEntity;
import com.ralladex.vrmu.music.model.MusicAlbum;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.music.model.MusicHome;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.music.model.MusicLyric;
import com.ralladex.vrmu.music.model.MusicMvDetail;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.music.model.MusicSelf;
import com.ralladex.vrmu.music.model.MusicSinger;
import com.ralladex.vrmu.music.model.MusicSingerList;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Wraps MusicApi for presenters. Each method follows the same steps. It builds the Retrofit call
 * inside task(). getResponse(...) gives the String body. execute() parses that String into the
 * named entity class. onSuccess then turns the entity into a model with PojoConvertUtil and hands it to
 * the presenter callback. ApiCallbackImpl is also given the presenter callback, so it is the only
 * other path by which that callback can be reached.
 */
public class MusicApiModel extends BaseModel {


    /**
     * Shared by every method and assigned only in the constructor; each proxy method call yields a
     * new Call, so concurrent requests do not share per-call state.
     */
    private MusicApi apiService;


    public MusicApiModel() {
        // The proxy comes from the client held by NetClientManager's singleton, so any client
        // settings such as timeouts, interceptors or converters apply to every method below.
        apiService = NetClientManager.getInstance().create(MusicApi.class);
    }


    /**
     * 获取首页广告
     */
    public void getHomeAd(int page, @Nonnull PresenterCallbackImpl<Ad.DataBean> callback) {
        // No null check here; the callback is marked @Nonnull and is used directly in onSuccess.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getHomeAd(page)))
                .execute(AdEntity.class, new ApiCallbackImpl<AdEntity>(callback) {
                    @Override
                    public void onSuccess(AdEntity data) {
                        // Only the entity's data field is converted, so the presenter gets an
                        // Ad.DataBean rather than the whole response wrapper.
                        Ad.DataBean ad = PojoConvertUtil.convertPojo(data.getData(), Ad.DataBean.class);
                        callback.onSuccess(ad);
                    }
                });

    }

    /**
     * 获取微谱首页数据
     */
    public void getMusicHallData(Integer pageNo, @Nullable PresenterCallbackImpl<MusicHome> presenterCallback) {
        // Returning early means no request is made when nobody is listening for the result.
        if (presenterCallback == null)
            return;

        // pageNo is an Integer that is unboxed to int inside the task lambda, so it must be
        // non-null by the time the task runs.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMusicHallHome(pageNo)))
                .execute(MusicHallHomeEntity.class, new ApiCallbackImpl<MusicHallHomeEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(MusicHallHomeEntity data) {
                        // The home entity's data field is converted into MusicHome, dropping the
                        // response wrapper around it.
                        MusicHome musicHome = PojoConvertUtil.convertPojo(data.getData(), MusicHome.class);
                        presenterCallback.onSuccess(musicHome);
                    }
                });
    }

    /**
     * 根据分类获取MV列表
     *
     * @param cid      分类id
     */
    public void getMusicMvList(int cid, int sort, int pageNo, int pageSize, @Nullable PresenterCallbackImpl<MusicMvList> callback) {
        if (callback == null)
            return;
        // All four paging values go to the server unchanged, with no local range checks.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMvList(cid, sort, pageNo, pageSize)))
                .execute(MusicMvListEntity.class, new ApiCallbackImpl<MusicMvListEntity>(callback) {
                    @Override
                    public void onSuccess(MusicMvListEntity data) {
                        // The whole entity is converted here, not data.getData() as in the detail
                        // calls, so MusicMvList has to match the entity's top-level fields.
                        MusicMvList musicMvList = PojoConvertUtil.convertPojo(data, MusicMvList.class);
                        callback.onSuccess(musicMvList);
                    }
                });
    }


    /**
     * 获取mv详情
     */
    public void getMusicMvPlayData(long mvId, @Nullable PresenterCallbackImpl<MusicMvDetail> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMusicMvDetail(mvId)))
                .execute(MusicMvDetailEntity.class, new ApiCallbackImpl<MusicMvDetailEntity>(callback) {
                    @Override
                    public void onSuccess(MusicMvDetailEntity data) {
                        // A detail call, so only the data field is converted into MusicMvDetail.
                        MusicMvDetail musicMvDetail = PojoConvertUtil.convertPojo(data.getData(), MusicMvDetail.class);
                        callback.onSuccess(musicMvDetail);
                    }
                });

    }


    public void getClassify(int type, @Nonnull PresenterCallbackImpl<List<Classify>> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getClassify(type)))
                .execute(ConfigClassifyEntity.class, new ApiCallbackImpl<ConfigClassifyEntity>(callback) {
                    @Override
                    public void onSuccess(ConfigClassifyEntity data) {
                        // convertPojos maps the entity's data collection element by element into
                        // Classify objects and hands the presenter a List instead of a single
                        // model.
                        List<Classify> classifies = PojoConvertUtil.convertPojos(data.getData(), Classify.class);
                        callback.onSuccess(classifies);
                    }
                });

    }


    /**
     * 获取专辑列表数据
     *
     * @param cid      分类id
     */
    public void getMusicAlbumList(int cid, int sort, int pageNo, int pageSize, @Nullable PresenterCallbackImpl<MusicAlbumList> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getAlbumList(cid, sort, pageNo, pageSize)))
                .execute(MusicAlbumListEntity.class, new ApiCallbackImpl<MusicAlbumListEntity>(callback) {
                    @Override
                    public void onSuccess(MusicAlbumListEntity data) {
                        // Whole-entity conversion, like the MV list; the local name aside, the
                        // value is a MusicAlbumList.
                        MusicAlbumList musicMvList = PojoConvertUtil.convertPojo(data, MusicAlbumList.class);
                        callback.onSuccess(musicMvList);
                    }
                });

    }


    /**
     * 获取专辑详情数据
     */
    public void getMusicAlbumData(long albumId, @Nullable PresenterCallbackImpl<MusicAlbum> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getAlbumDetail(albumId)))
                .execute(MusicAlbumEntity.class, new ApiCallbackImpl<MusicAlbumEntity>(callback) {
                    @Override
                    public void onSuccess(MusicAlbumEntity data) {
                        // Only the data field is unwrapped, so the presenter gets the album model
                        // itself.
                        MusicAlbum musicAlbum = PojoConvertUtil.convertPojo(data.getData(), MusicAlbum.class);
                        callback.onSuccess(musicAlbum);
                    }
                });

    }


    /**
     * 专辑点赞
     */
    public void musicAlbumPraise(final long albumId, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> {
                    MusicAlbum musicAlbum = new MusicAlbum();
                    musicAlbum.setId(albumId);
                    return getResponse(apiService.musicAlbumPraise(musicAlbum));
                })
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        // The presenter receives only the entity's success flag as a Boolean; any
                        // other response content is dropped.
                        callback.onSuccess(data.isSuccess());
                    }
                });

    }


    /**
     * 获取音乐-个人中心
     */
    void getMusicSelf(@Nullable PresenterCallbackImpl<MusicSelf> callback) {
        // Package-private, like getMusicList, so only code in com.ralladex.vrmu.music.api can call
        // it; it takes no arguments because the endpoint has no query parameters.
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMyMusic()))
                .execute(MusicSelfEntity.class, new ApiCallbackImpl<MusicSelfEntity>(callback) {
                    @Override
                    public void onSuccess(MusicSelfEntity data) {
                        MusicSelf musicSelf = PojoConvertUtil.convertPojo(data.getData(), MusicSelf.class);
                        callback.onSuccess(musicSelf);
                    }
                });
    }


    /**
     * 根据分类获取音乐列表
     *
     * @param cid      分类id
     */
    void getMusicList(int cid, int sort, int pageNo, int pageSize, @Nullable PresenterCallbackImpl<MusicList> callback) {
        // Same paging parameters as the MV and album lists, passed through unchanged to the
        // server.
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMusicList(cid, sort, pageNo, pageSize)))
                .execute(MusicListEntity.class, new ApiCallbackImpl<MusicListEntity>(callback) {
                    @Override
                    public void onSuccess(MusicListEntity data) {
                        // The whole MusicListEntity is converted; getFavoriteMusic uses the same
                        // entity and model pair, so both paths parse the same way.
                        MusicList musicList = PojoConvertUtil.convertPojo(data, MusicList.class);
                        callback.onSuccess(musicList);
                    }
                });
    }


    /**
     * 根据分类获取歌手列表，每页20条
     */
    public void getMusicSingerList(int cid, int sort, int pageNo, @Nullable PresenterCallbackImpl<MusicSingerList> callback) {
        if (callback == null)
            return;
        // The page size is fixed at 20 and cannot be chosen by the caller, so the caller controls
        // only which page is fetched.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getSingerList(cid, sort, pageNo, 20)))
                .execute(MusicSingerListEntity.class, new ApiCallbackImpl<MusicSingerListEntity>(callback) {
                    @Override
                    public void onSuccess(MusicSingerListEntity data) {
                        MusicSingerList musicMvList = PojoConvertUtil.convertPojo(data, MusicSingerList.class);
                        callback.onSuccess(musicMvList);
                    }
                });

    }

    /**
     * 获取歌手详情
     */
    public void getMusicSingerData(long singerId, @Nullable PresenterCallbackImpl<MusicSinger> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getSingerDetail(singerId)))
                .execute(MusicSingerEntity.class, new ApiCallbackImpl<MusicSingerEntity>(callback) {
                    @Override
                    public void onSuccess(MusicSingerEntity data) {
                        // Only the data field is unwrapped; despite the local name, the value is a
                        // single MusicSinger.
                        MusicSinger musicSingerList = PojoConvertUtil.convertPojo(data.getData(), MusicSinger.class);
                        callback.onSuccess(musicSingerList);
                    }
                });
    }


    /**
     * 获取歌曲信息
     */
    public void getMusicDetail(long musicId, @Nullable PresenterCallbackImpl<MusicDetail> callback) {
        // There is no early return for a null callback here; the request is sent and the callback
        // is passed to ApiCallbackImpl as is.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMusicDetail(musicId)))
                .execute(MusicDetailEntity.class, new ApiCallbackImpl<MusicDetailEntity>(callback) {
                    @Override
                    public void onSuccess(MusicDetailEntity data) {
                        // The detail entity's data field is unwrapped into MusicDetail.
                        MusicDetail musicPlay = PojoConvertUtil.convertPojo(data.getData(), MusicDetail.class);
                        callback.onSuccess(musicPlay);
                    }
                });
    }

    /**
     * 播放歌曲
     */
    public void getMusicPlay(long musicId, @Nullable PresenterCallbackImpl<MusicDetail> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMusicDetail(musicId)))
                .execute(MusicDetailEntity.class, new ApiCallbackImpl<MusicDetailEntity>(callback) {
                    @Override
                    public void onSuccess(MusicDetailEntity data) {
                        MusicDetail musicPlay = PojoConvertUtil.convertPojo(data.getData(), MusicDetail.class);
                        callback.onSuccess(musicPlay);
                    }
                });
    }


    /**
     * 获取歌词信息
     */
    public void getMusicLyric(long musicId, @Nullable PresenterCallbackImpl<MusicLyric> callback) {
        // Like getMusicDetail, this has no null guard before the request is sent.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getMusicLyric(musicId)))
                .execute(MusicLyricEntity.class, new ApiCallbackImpl<MusicLyricEntity>(callback) {
                    @Override
                    public void onSuccess(MusicLyricEntity data) {
                        // The whole lyric entity is converted rather than its data field.
                        MusicLyric musicLyric = PojoConvertUtil.convertPojo(data, MusicLyric.class);
                        callback.onSuccess(musicLyric);
                    }
                });
    }


    /**
     * 获取评论列表
     */
    public void getCommentList(long id, int type, int pageNo, int pageSize, @Nonnull PresenterCallbackImpl<CommentList> callback) {
        // id, type, pageNo and pageSize go straight to the comment endpoint; the callback is
        // marked @Nonnull and there is no null guard.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getCommentList(id, type, pageNo, pageSize)))
                .execute(CommentListEntity.class, new ApiCallbackImpl<CommentListEntity>(callback) {
                    @Override
                    public void onSuccess(CommentListEntity data) {
                        // The whole CommentListEntity is converted, so CommentList must match its
                        // top-level shape.
                        CommentList commentList = PojoConvertUtil.convertPojo(data, CommentList.class);
                        callback.onSuccess(commentList);
                    }
                });
    }


    /**
     * 发表评论
     */
    public void commentAdd(CommentPublish commentPublish, @Nullable PresenterCallbackImpl<Comment> callback) {
        // The caller's CommentPublish is forwarded unchanged as the body, whereas commentPraise
        // builds a fresh one holding only an id.
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.commentAdd(commentPublish)))
                .execute(CommentEntity.class, new ApiCallbackImpl<CommentEntity>(callback) {
                    @Override
                    public void onSuccess(CommentEntity data) {
                        // The created comment is taken from the entity's data field and handed on
                        // as a Comment model.
                        Comment comment = PojoConvertUtil.convertPojo(data.getData(), Comment.class);
                        callback.onSuccess(comment);
                    }
                });
    }


    /**
     * 评论赞
     */
    public void commentPraise(final long commentId, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> {
                    // A fresh body is built for each call with only the comment id set, and the
                    // same body type is used for publishing.
                    CommentPublish commentPublish = new CommentPublish();
                    commentPublish.setId(commentId);
                    return getResponse(apiService.commentPraise(commentPublish));
                })
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        // As with album likes, only the success flag reaches the presenter.
                        callback.onSuccess(data.isSuccess());
                    }
                });

    }


    /**
     * 收藏
     */
    public void favoriteCreate(long id, int type, @Nullable PresenterCallbackImpl<Favorite> callback) {
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> {
                    // Both id and type are set on the body, and the server gets them together in
                    // one FavoriteCreate.
                    FavoriteCreate favoriteCreate = new FavoriteCreate();
                    favoriteCreate.setId(id);
                    favoriteCreate.setType(type);
                    return getResponse(apiService.favoriteCreate(favoriteCreate));
                })
                .execute(FavoriteCreateEntity.class, new ApiCallbackImpl<FavoriteCreateEntity>(callback) {
                    @Override
                    public void onSuccess(FavoriteCreateEntity data) {
                        // The response's data field becomes the Favorite handed to the presenter.
                        Favorite favorite = PojoConvertUtil.convertPojo(data.getData(), Favorite.class);
                        callback.onSuccess(favorite);
                    }
                });
    }


    /**
     * 取消收藏
     */
    public void favoriteRemove(Ids ids, @Nullable PresenterCallbackImpl<Boolean> callback) {

        // The given Ids object is sent as the body without any checks, so an empty or null Ids
        // goes to the server as it is.
        if (callback == null)
            return;
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.favoriteRemove(ids)))
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        // Only the success flag is reported, the same as for likes.
                        callback.onSuccess(data.isSuccess());
                    }
                });
    }


    /**
     * Pages through favorited songs with the caller's own page size, unlike getMusicSingerList's
     * fixed size of 20.
     */
    public void getFavoriteMusic(int pageNo, int pageSize, @Nullable PresenterCallbackImpl<MusicList> presenterCallback) {

        if (presenterCallback == null)
            return;

        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getFavoriteMusic(pageNo, pageSize)))
                .execute(MusicListEntity.class, new ApiCallbackImpl<MusicListEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(MusicListEntity data) {
                        // The whole entity is converted, as in getMusicList.
                        MusicList musicList = PojoConvertUtil.convertPojo(data, MusicList.class);
                        presenterCallback.onSuccess(musicList);
                    }
                });
    }


    public void getFavoriteAlbum(int pageNo, int pageSize, PresenterCallbackImpl<MusicAlbumList> presenterCallback) {

        if (presenterCallback == null)
            return;

        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getFavoriteAlbum(pageNo, pageSize)))
                .execute(MusicAlbumListEntity.class, new ApiCallbackImpl<MusicAlbumListEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(MusicAlbumListEntity data) {
                        // Reuses the album list entity and model from getMusicAlbumList, so
                        // favorite and category album pages parse identically.
                        MusicAlbumList musicList = PojoConvertUtil.convertPojo(data, MusicAlbumList.class);
                        presenterCallback.onSuccess(musicList);
                    }
                });

    }


    /**
     * Pages through favorited singers with a caller-supplied page size.
     */
    public void getFavoriteSinger(int pageNo, int pageSize, PresenterCallbackImpl<MusicSingerList> presenterCallback) {

        if (presenterCallback == null)
            return;

        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getFavoriteSinger(pageNo, pageSize)))
                .execute(MusicSingerListEntity.class, new ApiCallbackImpl<MusicSingerListEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(MusicSingerListEntity data) {
                        // Same whole-entity conversion as getMusicSingerList.
                        MusicSingerList musicList = PojoConvertUtil.convertPojo(data, MusicSingerList.class);
                        presenterCallback.onSuccess(musicList);
                    }
                });

    }

    /**
     * Pages through favorited MVs; the result reuses the MusicMvList type from getMusicMvList.
     */
    public void getFavoriteMvList(int pageNo, int pageSize, PresenterCallbackImpl<MusicMvList> presenterCallback) {

        if (presenterCallback == null)
            return;

        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getFavoriteMv(pageNo, pageSize)))
                .execute(MusicMvListEntity.class, new ApiCallbackImpl<MusicMvListEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(MusicMvListEntity data) {
                        // The whole entity is converted into MusicMvList and passed to the
                        // presenter.
                        MusicMvList musicList = PojoConvertUtil.convertPojo(data, MusicMvList.class);
                        presenterCallback.onSuccess(musicList);
                    }
                });
    }
}
