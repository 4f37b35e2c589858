/*
 * Wraps each VideoApi endpoint so its raw string response reaches a presenter callback as a typed
 * model. Every method follows one path: a NetThreadHelper task runs the Retrofit call through
 * getResponse, and execute receives the entity class that its ApiCallbackImpl expects. That
 * callback's onSuccess converts the entity with PojoConvertUtil and calls callback.onSuccess. The
 * only shared state is the apiService proxy. Methods whose callback is @Nullable return before
 * sending anything when it is null.
 */
package com.ralladex.vrmu.video.api;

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
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.video.entities.VideoDetailEntity;
import com.ralladex.vrmu.video.entities.VideoListEntity;
import com.ralladex.vrmu.video.entities.VideoProgramListEntity;
import com.ralladex.vrmu.video.model.VideoCommentPublish;
import com.ralladex.vrmu.video.model.VideoDetail;
import com.ralladex.vrmu.video.model.VideoList;
import com.ralladex.vrmu.video.model.VideoProgramList;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps no per-request fields; every call carries its own arguments and callback through lambdas
 * and anonymous callbacks.
 */
public class VideoModel extends BaseModel {

    /**
     * Package-private, so only classes in com.ralladex.vrmu.video.api can create a VideoModel.
     */
    VideoModel() {
    }

    /**
     * Retrofit proxy obtained from the NetClientManager singleton; the initializer runs during
     * construction, so each VideoModel holds its own proxy.
     */
    private VideoApi apiService = NetClientManager.getInstance().create(VideoApi.class);

    /**
     * Delivers only the data part of AdEntity, converted to Ad.DataBean. The Call is built inside
     * the task lambda, so nothing is requested until the helper runs the task.
     */
    public void getHomeAd(int page, @Nonnull PresenterCallbackImpl<Ad.DataBean> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getHomeAd(page)))
                .execute(AdEntity.class, new ApiCallbackImpl<AdEntity>(callback) {
                    @Override
                    public void onSuccess(AdEntity adEntity) {
                        Ad.DataBean homeAd = PojoConvertUtil.convertPojo(adEntity.getData(), Ad.DataBean.class);
                        callback.onSuccess(homeAd);
                    }
                });
    }

    /**
     * Converts the entity's data list element by element into Classify objects with convertPojos;
     * the request is the same one getClassify sends.
     */
    public void getVideoHomeClassify(int type, @Nonnull PresenterCallbackImpl<List<Classify>> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getVideoClassify(type)))
                .execute(ConfigClassifyEntity.class, new ApiCallbackImpl<ConfigClassifyEntity>(callback) {
                    @Override
                    public void onSuccess(ConfigClassifyEntity configClassifyEntity) {
                        List<Classify> classifies = PojoConvertUtil.convertPojos(configClassifyEntity.getData(), Classify.class);
                        callback.onSuccess(classifies);
                    }
                });
    }

    public void getProgramList(Integer sortType, Integer classifyId, int pageNo, int pageSize, @Nonnull PresenterCallbackImpl<VideoProgramList> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getProgramList(sortType, classifyId, pageNo, pageSize)))
                .execute(VideoProgramListEntity.class, new ApiCallbackImpl<VideoProgramListEntity>(callback) {
                    @Override
                    public void onSuccess(VideoProgramListEntity videoProgramListEntity) {
                        VideoProgramList videoProgramList = PojoConvertUtil.convertPojo(videoProgramListEntity, VideoProgramList.class);
                        callback.onSuccess(videoProgramList);
                    }
                });
    }

    /**
     * Same as the overload above plus a type query; a null type produces the same request as the
     * five-argument form.
     */
    public void getProgramList(Integer type, Integer sortType, Integer classifyId, int pageNo, int pageSize,
                               @Nonnull PresenterCallbackImpl<VideoProgramList> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getProgramList(type, sortType, classifyId, pageNo, pageSize)))
                .execute(VideoProgramListEntity.class, new ApiCallbackImpl<VideoProgramListEntity>(callback) {
                    @Override
                    public void onSuccess(VideoProgramListEntity videoProgramListEntity) {
                        VideoProgramList videoProgramList = PojoConvertUtil.convertPojo(videoProgramListEntity, VideoProgramList.class);
                        callback.onSuccess(videoProgramList);
                    }
                });
    }

    /**
     * Each null boxed filter is dropped from the query. For example, all four null with pageNo 1
     * and pageSize 20 sends only those two parameters. The whole entity is converted into
     * VideoList.
     */
    public void getVideoList(Integer type, Integer classifyId, Long programId, Integer sortType, int pageNo, int pageSize,
                             @Nonnull PresenterCallbackImpl<VideoList> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getVideoList(type, classifyId, programId, sortType, pageNo, pageSize)))
                .execute(VideoListEntity.class, new ApiCallbackImpl<VideoListEntity>(callback) {
                    @Override
                    public void onSuccess(VideoListEntity videoListEntity) {
                        VideoList videoList = PojoConvertUtil.convertPojo(videoListEntity, VideoList.class);
                        callback.onSuccess(videoList);
                    }
                });
    }

    /**
     * Goes through VideoApi.getClassify, which targets the same classify endpoint, and converts
     * the data list into Classify objects.
     */
    public void getClassify(int type, @Nonnull PresenterCallbackImpl<List<Classify>> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getClassify(type)))
                .execute(ConfigClassifyEntity.class, new ApiCallbackImpl<ConfigClassifyEntity>(callback) {
                    @Override
                    public void onSuccess(ConfigClassifyEntity configClassifyEntity) {
                        List<Classify> classifies = PojoConvertUtil.convertPojos(configClassifyEntity.getData(), Classify.class);
                        callback.onSuccess(classifies);
                    }
                });
    }

    /**
     * With a null callback no request is made at all. On success only the entity's data is
     * converted into VideoDetail.
     */
    public void getVideoDetail(long id, @Nullable PresenterCallbackImpl<VideoDetail> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getVideoDetail(id)))
                .execute(VideoDetailEntity.class, new ApiCallbackImpl<VideoDetailEntity>(callback) {
                    @Override
                    public void onSuccess(VideoDetailEntity videoDetailEntity) {
                        VideoDetail videoDetail = PojoConvertUtil.convertPojo(videoDetailEntity.getData(), VideoDetail.class);
                        callback.onSuccess(videoDetail);
                    }
                });
    }

    /**
     * Favourites the video and reports the response envelope's isSuccess flag rather than a
     * payload; the vid travels as a POST query parameter, not in a body.
     */
    public void videoCollect(long vid, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.videoCollect(vid)))
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Records a download of the video. As in videoCollect, it returns early on a null callback and
     * passes back only isSuccess.
     */
    public void videoDownload(long vid, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.videoDownload(vid)))
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Fetches one page of comments for video id and converts the whole CommentListEntity into
     * CommentList. There is no null guard, so callback must be non-null.
     */
    public void getVideoCommentList(long id, int pageNo, int pageSize, @Nonnull PresenterCallbackImpl<CommentList> callback) {
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getVideoCommentList(id, pageNo, pageSize)))
                .execute(CommentListEntity.class, new ApiCallbackImpl<CommentListEntity>(callback) {
                    @Override
                    public void onSuccess(CommentListEntity commentListEntity) {
                        CommentList commentList = PojoConvertUtil.convertPojo(commentListEntity, CommentList.class);
                        callback.onSuccess(commentList);
                    }
                });
    }

    /**
     * Posts commentPublish as the request body exactly as the caller filled it. On success, the
     * returned entity's data is converted into the new Comment.
     */
    public void videoCommentAdd(long sourceId, VideoCommentPublish commentPublish, @Nullable PresenterCallbackImpl<Comment> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.videoCommentAdd(commentPublish)))
                .execute(CommentEntity.class, new ApiCallbackImpl<CommentEntity>(callback) {
                    @Override
                    public void onSuccess(CommentEntity commentEntity) {
                        Comment comment = PojoConvertUtil.convertPojo(commentEntity.getData(), Comment.class);
                        callback.onSuccess(comment);
                    }
                });
    }

    /**
     * Likes a comment by sending a VideoCommentPublish body with only its id set.
     */
    public void videoCommentPraise(long commentId, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>()
                .task(() -> {
                    VideoCommentPublish commentPublish = new VideoCommentPublish();
                    commentPublish.setId(commentId);
                    return getResponse(apiService.videoCommentPraise(commentPublish));
                })
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /** 推荐页（预告） */
    public void getHomeList(int pageNo, int pageSize, PresenterCallbackImpl<VideoList> callback) {
        // Has no null guard, so a callback is required. The whole VideoListEntity is converted, as
        // in getVideoList.
        new NetThreadHelper<String>()
                .task(() -> getResponse(apiService.getHomeList(pageNo, pageSize)))
                .execute(VideoListEntity.class, new ApiCallbackImpl<VideoListEntity>(callback) {
                    @Override
                    public void onSuccess(VideoListEntity videoListEntity) {
                        VideoList videoList = PojoConvertUtil.convertPojo(videoListEntity, VideoList.class);
                        callback.onSuccess(videoList);
                    }
                });

    }
}
