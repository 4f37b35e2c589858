/*
 * Wraps the Retrofit LiveApi service for the live screens, turning each call into a background
 * request whose parsed result reaches a presenter callback. Every public method builds a Callable
 * that runs one blocking call through the inherited getResponse and gives it to a new
 * NetThreadHelper, along with the entity class the response string is parsed into. The
 * ApiCallbackImpl passed alongside is built around the presenter callback and overrides only
 * onSuccess. There, the entity or its data is usually converted by PojoConvertUtil into a model
 * before callback.onSuccess is called. The apiService proxy is the only shared state, and most
 * methods return early when the callback is null; getHomeAd, getPlaybackCommentList,
 * getLiveFavList and getLiveFavProgramList have no such check.
 */
package com.ralladex.vrmu.live.api;

import android.support.annotation.Nullable;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.AdEntity;
import com.ralladex.vrmu.common.entities.ClassifyEntity;
import com.ralladex.vrmu.common.entities.CommentEntity;
import com.ralladex.vrmu.common.entities.CommentListEntity;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.live.entities.LiveArtistDetailEntity;
import com.ralladex.vrmu.live.entities.LiveClassifyList;
import com.ralladex.vrmu.live.entities.LiveClassifyListEntity;
import com.ralladex.vrmu.live.entities.LiveDetailEntity;
import com.ralladex.vrmu.live.entities.LiveFavListEntity;
import com.ralladex.vrmu.live.entities.LiveHomeEntity;
import com.ralladex.vrmu.live.entities.LiveNoticeDetailEntity;
import com.ralladex.vrmu.live.entities.LiveProgramDetailEntity;
import com.ralladex.vrmu.live.entities.LiveProgramListEntity;
import com.ralladex.vrmu.live.entities.LiveRecordDetailEntity;
import com.ralladex.vrmu.live.entities.LiveRichListEntity;
import com.ralladex.vrmu.live.model.LiveArtistDetail;
import com.ralladex.vrmu.live.model.LiveFavList;
import com.ralladex.vrmu.live.model.LiveForeshowDetail;
import com.ralladex.vrmu.live.model.LiveList;
import com.ralladex.vrmu.live.model.LivePlaybackDetail;
import com.ralladex.vrmu.live.model.LiveProgramDetail;
import com.ralladex.vrmu.live.model.LiveProgramList;
import com.ralladex.vrmu.live.model.LiveRichData;

import java.util.List;
import java.util.concurrent.Callable;

public class LiveApiModel extends BaseModel {
    /**
     * Retrofit proxy created once in the constructor and used by every request method; each
     * endpoint in LiveApi carries an absolute URL, which Retrofit uses in place of the client's
     * base URL.
     */
    private LiveApi apiService;

    /**
     * Package-private, so instances can only be created from within com.ralladex.vrmu.live.api.
     */
    LiveApiModel() {
        apiService = NetClientManager.getInstance().create(LiveApi.class);
    }

    /**
     * 获取Ad信息
     *
     * @param place    place
     * @param callback callback
     */
    public void getHomeAd(int place, PresenterCallbackImpl<Ad.DataBean> callback) {
        // The lambda only captures place, so the Call is created and executed when NetThreadHelper
        // runs the task, not at this line; place is sent as the "page" query parameter of
        // get-by-page.
        Callable<String> task = () -> getResponse(apiService.getHomeAd(place));
        // The class given to execute has to match the ApiCallbackImpl type argument, since the
        // parsed response is what onSuccess receives.
        new NetThreadHelper<String>().task(task).execute(AdEntity.class, new ApiCallbackImpl<AdEntity>(callback) {
            @Override
            public void onSuccess(AdEntity adEntity) {
                // Only the data part of the AdEntity is converted into Ad.DataBean, unlike the
                // list methods below that convert the whole entity.
                Ad.DataBean ad = PojoConvertUtil.convertPojo(adEntity.getData(), Ad.DataBean.class);
                callback.onSuccess(ad);
            }
        });
    }

    /**
     * 获取直播列表
     *
     * @param pageNo   页码
     * @param pageSize 条数
     * @param callback callback
     */
    public void getLiveHome(int pageNo, int pageSize, PresenterCallbackImpl<LiveList> callback) {
        // Returns before any Call is built, so with no callback no request is sent at all.
        if (callback == null) return;
        Callable<String> task = () -> getResponse(apiService.getLiveHome(pageNo, pageSize));
        new NetThreadHelper<String>().task(task).execute(LiveHomeEntity.class, new ApiCallbackImpl<LiveHomeEntity>(callback) {
            @Override
            public void onSuccess(LiveHomeEntity data) {
                // The whole LiveHomeEntity, not just its data, is mapped field by field onto
                // LiveList.
                LiveList liveList = PojoConvertUtil.convertPojo(data, LiveList.class);
                callback.onSuccess(liveList);
            }
        });
    }

    /**
     * 获取预告列表
     *
     * @param pageNo   页码
     * @param pageSize 条数
     * @param callback callback
     */
    public void getLiveForeshowList(int pageNo, int pageSize, PresenterCallbackImpl<LiveList> callback) {
        if (callback == null) return;
        Callable<String> task = () -> getResponse(apiService.getLiveForeshowList(pageNo, pageSize));
        // The notice list reuses LiveHomeEntity and LiveList, so both endpoints are parsed as the
        // same shape and presenters get the same model type for either.
        new NetThreadHelper<String>().task(task).execute(LiveHomeEntity.class, new ApiCallbackImpl<LiveHomeEntity>(callback) {
            @Override
            public void onSuccess(LiveHomeEntity data) {
                LiveList liveList = PojoConvertUtil.convertPojo(data, LiveList.class);
                callback.onSuccess(liveList);
            }
        });
    }

    /**
     * 获取预告详情
     *
     * @param id       预告详情id
     * @param callback callback
     */
    public void getLiveForeshowDetail(long id, PresenterCallbackImpl<LiveForeshowDetail> callback) {
        if (callback == null) return;
        Callable<String> task = () -> getResponse(apiService.getLiveForeshowDetail(id));
        new NetThreadHelper<String>().task(task).execute(LiveNoticeDetailEntity.class, new ApiCallbackImpl<LiveNoticeDetailEntity>(callback) {
            @Override
            public void onSuccess(LiveNoticeDetailEntity data) {
                LiveForeshowDetail foreshowDetail = PojoConvertUtil.convertPojo(data, LiveForeshowDetail.class);
                callback.onSuccess(foreshowDetail);
            }
        });
    }

    /**
     * 获取直播间数据
     *
     * @param id       id
     * @param callback callback
     */
    public void getLiveRoomDetail(long id, @Nullable PresenterCallbackImpl<LiveDetailEntity> callback) {
        if (callback == null) return;
        // Calls the same record/detail endpoint as getLivePlaybackDetail but parses it as
        // LiveDetailEntity.
        Callable<String> task = () -> getResponse(apiService.getLivePlaybackDetail(id));
        new NetThreadHelper<String>().task(task).execute(LiveDetailEntity.class, new ApiCallbackImpl<LiveDetailEntity>(callback) {
            @Override
            public void onSuccess(LiveDetailEntity data) {
                // The entity is passed through unconverted, which is why the callback type here is
                // the entity class itself.
                callback.onSuccess(data);
            }
        });
    }

    /**
     * 获取艺人动态
     *
     * @param id       id
     * @param callback callback
     */
    public void getLiveArtistDetail(long id, int pageSize, PresenterCallbackImpl<LiveArtistDetail> callback) {
        if (callback == null) return;
        Callable<String> task = () -> getResponse(apiService.getLiveArtistDetail(id, pageSize));
        new NetThreadHelper<String>().task(task).execute(LiveArtistDetailEntity.class, new ApiCallbackImpl<LiveArtistDetailEntity>(callback) {
            @Override
            public void onSuccess(LiveArtistDetailEntity entity) {
                // The inherited onSuccess runs before the conversion, so whatever ApiCallbackImpl
                // does with the entity happens before the presenter sees the model; only this
                // method and getLiveProgramDetail do this.
                super.onSuccess(entity);
                LiveArtistDetail artistDetail = PojoConvertUtil.convertPojo(entity, LiveArtistDetail.class);
                callback.onSuccess(artistDetail);
            }
        });
    }

    /**
     * 获取节目单详情
     *
     * @param programId  programId
     * @param callback   callback
     */
    public void getLiveProgramDetail(long programId, PresenterCallbackImpl<LiveProgramDetail> callback) {
        if (callback == null) return;
        Callable<String> task = () -> getResponse(apiService.getLiveProgramDetail(programId));
        new NetThreadHelper<String>().task(task).execute(LiveProgramDetailEntity.class, new ApiCallbackImpl<LiveProgramDetailEntity>(callback) {
            @Override
            public void onSuccess(LiveProgramDetailEntity entity) {
                // Same ordering as getLiveArtistDetail: ApiCallbackImpl handles the entity first,
                // then the converted LiveProgramDetail is delivered.
                super.onSuccess(entity);
                LiveProgramDetail programDetail = PojoConvertUtil.convertPojo(entity, LiveProgramDetail.class);
                callback.onSuccess(programDetail);
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param id       id
     * @param type     类型 2:直播
     * @param pageNo   页码
     * @param pageSize 页数
     * @param callback 回调
     */
    public void getCommentList(long id, int type, int pageNo, int pageSize, PresenterCallbackImpl<CommentList> callback) {
        if (callback == null) return;
        // The caller chooses the type; getPlaybackCommentList uses this same endpoint with type
        // fixed.
        Callable<String> getCommentList = () -> getResponse(apiService.getLiveCommentById(id, type, pageNo, pageSize));
        new NetThreadHelper<String>().task(getCommentList).execute(CommentListEntity.class, new ApiCallbackImpl<CommentListEntity>(callback) {
            @Override
            public void onSuccess(CommentListEntity entity) {
                CommentList model = PojoConvertUtil.convertPojo(entity, CommentList.class);
                callback.onSuccess(model);
            }
        });
    }

    /**
     * 评论点赞
     *
     * @param id       评论id
     * @param callback 回调
     */
    public void commentPraise(long id, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) return;
        // The request body is assembled inside the task, so the CommentPublish is created on the
        // worker side each time the task runs.
        Callable<String> commentPraise = () -> {
            CommentPublish commentPublish = new CommentPublish();
            // Only the id is set; it is the sole field the praise endpoint is given here.
            commentPublish.setId(id);
            return getResponse(apiService.setLiveCommentPraise(commentPublish));
        };
        new NetThreadHelper<String>().task(commentPraise).execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
            @Override
            public void onSuccess(ResponseEntity entity) {
                // Delivers just the server's success flag, so the presenter sees true or false and
                // no payload.
                callback.onSuccess(entity.isSuccess());
            }
        });
    }

    /**
     * 发表评论
     *
     * @param commentPublish 评论
     * @param callback       发表评论
     */
    public void commentAdd(CommentPublish commentPublish, PresenterCallbackImpl<Comment> callback) {
        if (callback == null) return;
        // The caller's CommentPublish is captured as is and sent as the POST body when the task
        // runs.
        Callable<String> commentAdd = () -> getResponse(apiService.addLiveComment(commentPublish));
        new NetThreadHelper<String>().task(commentAdd)
                .execute(CommentEntity.class, new ApiCallbackImpl<CommentEntity>(callback) {
                    @Override
                    public void onSuccess(CommentEntity entity) {
                        // Only the data part of the CommentEntity becomes the Comment model,
                        // typically the newly stored comment.
                        Comment model = PojoConvertUtil.convertPojo(entity.getData(), Comment.class);
                        callback.onSuccess(model);
                    }
                });
    }

    /**
     * 获取礼物排行
     *
     * @param callback 回调
     */
    public void getLiveRankSend(int limit, PresenterCallbackImpl<LiveRichData> callback) {
        if (callback == null) return;
        // limit is forwarded unchanged as the ranking size query parameter.
        Callable<String> getLiveRankSend = () -> getResponse(apiService.getLiveRankSend(limit));
        new NetThreadHelper<String>().task(getLiveRankSend)
                .execute(LiveRichListEntity.class, new ApiCallbackImpl<LiveRichListEntity>(callback) {
                    @Override
                    public void onSuccess(LiveRichListEntity entity) {
                        LiveRichData data = PojoConvertUtil.convertPojo(entity, LiveRichData.class);
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * 获取直播的回放详情
     *
     * @param id       id
     * @param callback LivePlaybackDetail
     */
    public void getLivePlaybackDetail(long id, PresenterCallbackImpl<LivePlaybackDetail> callback) {
        if (callback == null) return;
        // Same record/detail endpoint as getLiveRoomDetail, here parsed as LiveRecordDetailEntity
        // and converted to LivePlaybackDetail.
        Callable<String> http = () -> getResponse(apiService.getLivePlaybackDetail(id));
        new NetThreadHelper<String>().task(http)
                .execute(LiveRecordDetailEntity.class, new ApiCallbackImpl<LiveRecordDetailEntity>(callback) {
                    @Override
                    public void onSuccess(LiveRecordDetailEntity entity) {
                        LivePlaybackDetail data = PojoConvertUtil.convertPojo(entity, LivePlaybackDetail.class);
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * 获取回放评论列表
     *
     * @param id       直播ID
     * @param pageNo   页码
     * @param pageSize 页数
     * @param callback 回调
     */
    public void getPlaybackCommentList(long id, int pageNo, int pageSize, PresenterCallbackImpl<CommentList> callback) {
        // type is fixed at 2, which LiveApi documents as the live comment type; for example id 88,
        // pageNo 1, pageSize 20 sends id=88&type=2&pageNo=1&pageSize=20.
        Callable<String> getCommentList = () -> getResponse(apiService.getLiveCommentById(id, 2, pageNo, pageSize));
        new NetThreadHelper<String>().task(getCommentList).execute(CommentListEntity.class, new ApiCallbackImpl<CommentListEntity>(callback) {
            @Override
            public void onSuccess(CommentListEntity entity) {
                CommentList model = PojoConvertUtil.convertPojo(entity, CommentList.class);
                callback.onSuccess(model);
            }
        });
    }

    /**
     * 获取直播收藏列表
     *
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @param callback callback
     */
    public void getLiveFavList(int pageNo, int pageSize, PresenterCallbackImpl<LiveFavList> callback) {
        // Favorites of live records; getLiveFavProgramList uses the list-program endpoint and a
        // different entity for favorite programs.
        Callable<String> getLiveFavList = () -> getResponse(apiService.getLiveFavList(pageNo, pageSize));
        new NetThreadHelper<String>().task(getLiveFavList).execute(LiveFavListEntity.class, new ApiCallbackImpl<LiveFavListEntity>(callback) {
            @Override
            public void onSuccess(LiveFavListEntity entity) {
                LiveFavList model = PojoConvertUtil.convertPojo(entity, LiveFavList.class);
                callback.onSuccess(model);
            }
        });
    }

    /**
     * 获取直播节目收藏列表
     *
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @param callback callback
     */
    public void getLiveFavProgramList(int pageNo, int pageSize, PresenterCallbackImpl<LiveProgramList> callback) {
        Callable<String> getLiveFavList = () -> getResponse(apiService.getLiveFavProgramList(pageNo, pageSize));
        new NetThreadHelper<String>().task(getLiveFavList).execute(LiveProgramListEntity.class, new ApiCallbackImpl<LiveProgramListEntity>(callback) {
            @Override
            public void onSuccess(LiveProgramListEntity entity) {
                // Favorite programs are parsed with the same entity and model as a program list.
                LiveProgramList model = PojoConvertUtil.convertPojo(entity, LiveProgramList.class);
                callback.onSuccess(model);
            }
        });
    }

    /**
     * 直播收藏,预告收藏,节目收藏
     */
    public void setLiveFav(long id, int type, PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) return;
        // Although the endpoint is a POST, id and type travel as query parameters, not in a body.
        Callable<String> setLiveFavList = () -> getResponse(apiService.setLiveFav(id, type));
        new NetThreadHelper<String>().task(setLiveFavList).execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
            @Override
            public void onSuccess(ResponseEntity entity) {
                // Like commentPraise, only the success flag reaches the presenter.
                callback.onSuccess(entity.isSuccess());
            }
        });
    }

    /**
     * 直播类别列表
     */
    public void getLiveClassify(PresenterCallbackImpl<List<ClassifyEntity.LiveClassify>> callback) {
        if (callback == null) return;
        // 5: 直播类别
        Callable<String> getLiveClassify = () -> getResponse(apiService.getLiveClassify(5));
        new NetThreadHelper<String>().task(getLiveClassify).execute(ClassifyEntity.class, new ApiCallbackImpl<ClassifyEntity>(callback) {
            @Override
            public void onSuccess(ClassifyEntity entity) {
                // getData is handed over without conversion, so the presenter works directly with
                // ClassifyEntity.LiveClassify items.
                callback.onSuccess(entity.getData());
            }
        });
    }

    /**
     * 直播分类列表
     *
     * @param classifyId classifyId
     * @param pageNo     页码
     * @param callback   callback
     */
    public void getLiveClassifyList(String classifyId, int pageNo, PresenterCallbackImpl<LiveClassifyList> callback) {
        if (callback == null) return;
        // Parsing happens inside the task, so a classifyId that is not a number throws
        // NumberFormatException when the task runs rather than at this call.
        Callable<String> getLiveClassifyList = () -> {
            Integer classifyInt = null;
            // A null classifyId stays a null Integer, which Retrofit leaves out of the query, so
            // the request is unfiltered; "12" becomes classifyId=12.
            if (classifyId != null)
                classifyInt = Integer.parseInt(classifyId);
            // Page size is fixed at 10; for "12" and page 3 the query is
            // classifyId=12&pageNo=3&pageSize=10.
            return getResponse(apiService.getLiveClassifyList(classifyInt, pageNo, 10));
        };
        new NetThreadHelper<String>().task(getLiveClassifyList).execute(LiveClassifyListEntity.class, new ApiCallbackImpl<LiveClassifyListEntity>(callback) {
            @Override
            public void onSuccess(LiveClassifyListEntity entity) {
                // The whole list entity is mapped onto LiveClassifyList before delivery.
                LiveClassifyList model = PojoConvertUtil.convertPojo(entity, LiveClassifyList.class);
                callback.onSuccess(model);
            }
        });
    }
}
