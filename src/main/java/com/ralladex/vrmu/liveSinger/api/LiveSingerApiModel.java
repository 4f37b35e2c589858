/*
 * Wraps the live-singer HTTP API for presenters. Each public method builds a Callable that calls
 * one LiveSingerApi endpoint through the inherited getResponse, gives it to a new NetThreadHelper,
 * and names the entity class the String response is parsed into. An ApiCallbackImpl subclass
 * wrapping the caller's PresenterCallbackImpl receives that entity, converts either the whole
 * entity or its getData() payload into a model with PojoConvertUtil, and hands the model to the
 * presenter. The only state shared between calls is the apiService proxy built in the constructor;
 * follow and unfollow also push the new follow state to IMAppDelegate.
 */
package com.ralladex.vrmu.liveSinger.api;

import android.support.annotation.Nullable;

import com.ralladex.vrmu.appLauncher.IMAppDelegate;
import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.AdEntity;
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
import com.ralladex.vrmu.live.entities.LiveRichListEntity;
import com.ralladex.vrmu.live.model.LiveCoinData;
import com.ralladex.vrmu.live.model.LiveRichData;
import com.ralladex.vrmu.liveSinger.entities.LiveCoinListEntity;
import com.ralladex.vrmu.liveSinger.entities.LiveRankEntities;
import com.ralladex.vrmu.liveSinger.entities.LiveRankHotEntities;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerFollowPageEntities;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerHomePageDynamicEntities;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerHomePageEntities;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerIndex;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerLiveing;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerTipBack;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerVideoDetail;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveRankModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerAllLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerFollowPageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageDynamicModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTip;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideoDetailModel;
import com.ralladex.vrmu.liveSinger.model.LiveWorkTip;
import com.ralladex.vrmu.liveSinger.model.LiveingAllModel;
import com.ralladex.vrmu.video.entities.VideoListEntity;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

/**
 * Extends BaseModel for getResponse, which every request lambda uses to turn an apiService call
 * into the String that NetThreadHelper parses into the named entity class.
 */
public class LiveSingerApiModel extends BaseModel {
    /**
     * Built once per instance and never reassigned by any method, so every request made through
     * one model instance goes through the same service proxy.
     */
    private LiveSingerApi apiService;

    /**
     * Package-private, so only code in this package can create the model; the proxy exists before
     * any request method can run.
     */
    LiveSingerApiModel() {
        apiService = NetClientManager.getInstance().create(LiveSingerApi.class);
    }

    public void getHomeAd(int channel, @Nonnull PresenterCallbackImpl<Ad.DataBean> callback) {
        // The lambda only defers the request: nothing is sent until NetThreadHelper invokes the
        // Callable, and channel is captured by value when getHomeAd is called.
        Callable<String> callable = () -> getResponse(apiService.getHomeAd(channel));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(AdEntity.class, new ApiCallbackImpl<AdEntity>(callback) {
                    @Override
                    public void onSuccess(AdEntity data) {
                        // Converts only the inner getData() payload, not the whole AdEntity, and
                        // skips the super.onSuccess call that many of the other callbacks make
                        // first.
                        Ad.DataBean dataBean = PojoConvertUtil.convertPojo(data.getData(), Ad.DataBean.class);
                        callback.onSuccess(dataBean);
                    }
                });
    }

    public void getLiveRankSend(int liveId, PresenterCallbackImpl<LiveRichData> callback) {
        // A null callback returns before any request is built, so no network call is made whose
        // result would have nowhere to go; most methods below follow the same rule.
        if (callback == null) return;
        Callable<String> callable = () -> getResponse(apiService.getLiveRankSend(liveId));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveRichListEntity.class, new ApiCallbackImpl<LiveRichListEntity>(callback) {
                    @Override
                    public void onSuccess(LiveRichListEntity data) {
                        // The whole LiveRichListEntity is converted, not a getData() payload, so
                        // LiveRichData must carry the same shape as the response entity.
                        LiveRichData liveRichData = PojoConvertUtil.convertPojo(data, LiveRichData.class);
                        callback.onSuccess(liveRichData);
                    }
                });
    }
    public void getLiveRankReceive(int live_id,PresenterCallbackImpl<LiveCoinData> presenterCallback) {
        if (presenterCallback == null) return;
        // Requests apiService.getLiveCoinRankSend with live_id and delivers the whole
        // LiveCoinListEntity converted into LiveCoinData.
        Callable<String> callable = () -> getResponse(apiService.getLiveCoinRankSend(live_id));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveCoinListEntity.class, new ApiCallbackImpl<LiveCoinListEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(LiveCoinListEntity data) {
                        LiveCoinData liveCoin = PojoConvertUtil.convertPojo(data, LiveCoinData.class);
                        presenterCallback.onSuccess(liveCoin);
                    }
                });
    }

    public void getHomeList(int sort, int page, int sourceid, PresenterCallbackImpl<LiveSingerIndexList> presenterCallback) {
        if (presenterCallback == null) return;
        // Uses the same apiService.getIndex endpoint as getIndex below, with an empty string as
        // the first argument and page in the third position; for example getHomeList(1, 3, x, cb)
        // sends getIndex("", 1, 3).
        Callable<String> callable = () -> getResponse(apiService.getIndex("", sort, page));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerIndex.class, new ApiCallbackImpl<LiveSingerIndex>(presenterCallback) {
                    @Override
                    public void onSuccess(LiveSingerIndex data) {
                        // Runs ApiCallbackImpl's own onSuccess on the raw entity before the
                        // conversion, so whatever that base handling does happens ahead of the
                        // presenter's callback.
                        super.onSuccess(data);
                        LiveSingerIndexList livesingerIndexList = PojoConvertUtil.convertPojo(data, LiveSingerIndexList.class);
                        presenterCallback.onSuccess(livesingerIndexList);
                    }
                });
    }

    public void getIndex(String date,int sort,int sourceid, PresenterCallbackImpl<LiveSingerIndexList> presenterCallback) {
        if (presenterCallback == null) return;
        // Passes date, sort and sourceid straight through in that order; both index methods parse
        // LiveSingerIndex and deliver LiveSingerIndexList, so one presenter handler can serve
        // both.
        Callable<String> callable = () -> getResponse(apiService.getIndex(date,sort,sourceid));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerIndex.class, new ApiCallbackImpl<LiveSingerIndex>(presenterCallback) {
                    @Override
                    public void onSuccess(LiveSingerIndex data) {
                        super.onSuccess(data);
                        LiveSingerIndexList livesingerIndexList = PojoConvertUtil.convertPojo(data, LiveSingerIndexList.class);
                        presenterCallback.onSuccess(livesingerIndexList);
                    }
                });
    }

    public void getVideoDetail(Long orderid, PresenterCallbackImpl<LiveSingerVideoDetailModel> presenterCallback){
        if(presenterCallback==null) return;
        // orderid is captured when getVideoDetail is called and used only when NetThreadHelper
        // runs the task.
        Callable<String> callable=()->getResponse(apiService.getVideoDetail(orderid));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerVideoDetail.class, new ApiCallbackImpl<LiveSingerVideoDetail>(presenterCallback) {
                    @Override
                    public void onSuccess(LiveSingerVideoDetail data) {
                        super.onSuccess(data);
                        // Only the getData() payload of LiveSingerVideoDetail is converted into
                        // the detail model.
                        LiveSingerVideoDetailModel liveSingerVideoDetailModel = PojoConvertUtil.convertPojo(data.getData(), LiveSingerVideoDetailModel.class);
                        if(presenterCallback==null) return;
                        presenterCallback.onSuccess(liveSingerVideoDetailModel);
                    }
                });

    }
    public void getVideoCommentList(Long orderId, int page, int pageSize, PresenterCallbackImpl<CommentList> callback) {
        if (callback == null) return;
        // Paging values are forwarded unchanged; any range checks on page and pageSize are left to
        // the endpoint.
        Callable<String> callable = () -> getResponse(apiService.getVideoCommentList(orderId, page, pageSize));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(CommentListEntity.class, new ApiCallbackImpl<CommentListEntity>(callback) {
                    @Override
                    public void onSuccess(CommentListEntity data) {
                        super.onSuccess(data);
                        // The whole CommentListEntity is converted, so the CommentList model
                        // receives the list along with any fields the entity carries around it.
                        CommentList list = PojoConvertUtil.convertPojo(data, CommentList.class);
                        callback.onSuccess(list);
                    }
                });
    }

    public void videoCommentAdd(CommentPublish comment, PresenterCallbackImpl<Comment> callback) {
        if (callback == null) return;
        // The CommentPublish object is sent as given and is read only when the task runs, so
        // changing it after this call and before the request is sent changes what is posted.
        Callable<String> callable = () -> getResponse(apiService.videoCommentAdd(comment));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(CommentEntity.class, new ApiCallbackImpl<CommentEntity>(callback) {
                    @Override
                    public void onSuccess(CommentEntity data) {
                        super.onSuccess(data);
                        // Only the getData() payload is converted, giving the presenter the single
                        // Comment the response returns.
                        Comment mComment = PojoConvertUtil.convertPojo(data.getData(), Comment.class);
                        callback.onSuccess(mComment);
                    }
                });
    }

    public void commentPraise(long commentId, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) return;
        // The request body is built inside the lambda, so it is created when the task runs rather
        // than when commentPraise is called.
        Callable<String> callable = () -> {
            CommentPublish commentPublish = new CommentPublish();
            commentPublish.setResourceId(commentId);
            // Resource type 2 is the only thing that sets this request apart from followVideo,
            // which posts type 1 to the same setLiveCommentPraise endpoint; commentPraise(42L, cb)
            // posts resourceId 42 with resourceType 2.
            commentPublish.setResourceType(2);
            return getResponse(apiService.setLiveCommentPraise(commentPublish));
        };
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        // Whenever this onSuccess runs, the presenter receives data.isSuccess()
                        // rather than a constant true, so a response that parses but reports no
                        // success arrives as false.
                        callback.onSuccess(data.isSuccess());
                    }
                });

    }

    public void followUser(String singerId, PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) return;
        // Long.valueOf parses singerId inside the lambda, so "1024" becomes 1024L, while a
        // non-numeric or null id throws NumberFormatException when the task runs, not when
        // followUser is called.
        Callable<String> callable = () -> getResponse(apiService.followUser(Long.valueOf(singerId)));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        // The presenter is told the result before the shared follow state changes,
                        // and the early return means a false result leaves IMAppDelegate
                        // untouched.
                        callback.onSuccess(data.isSuccess());
                        if (!data.isSuccess()) return;
                        // Passes the original String id, not the parsed Long, so the follow state
                        // is keyed by the same text the caller supplied.
                        IMAppDelegate.updateFollowStatus(true, singerId);
                    }
                });
    }

    public void cancelFollowUser(String singerId, PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) return;
        // Mirrors followUser against the cancel endpoint, with the same deferred parsing of
        // singerId into a Long.
        Callable<String> callable = () -> getResponse(apiService.cancelFollowUser(Long.valueOf(singerId)));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        callback.onSuccess(data.isSuccess());
                        if (!data.isSuccess()) return;
                        // Records the unfollow with false only after a successful response; the
                        // presenter has already received the Boolean result by this point.
                        IMAppDelegate.updateFollowStatus(false, singerId);
                    }
                });
    }

    public void followVideo(String videoId, PresenterCallbackImpl<Boolean> callback){
        if (callback == null) return;
        Callable<String> callable = () -> {
            CommentPublish commentPublish = new CommentPublish();
            // videoId is parsed the same deferred way as singerId in followUser, so a bad id fails
            // only when the task runs.
            commentPublish.setResourceId(Long.valueOf(videoId));
            // Type 1 selects the video target on the endpoint that commentPraise calls with type
            // 2; followVideo("7", cb) posts resourceId 7 with resourceType 1.
            commentPublish.setResourceType(1);
            return getResponse(apiService.setLiveCommentPraise(commentPublish));
        };
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity data) {
                        callback.onSuccess(data.isSuccess());
                    }
                });

    }
    
    public void tipOpusCoin(LiveWorkTip workTip, PresenterCallbackImpl<LiveSingerTipBackModel> callback) {
        if (callback == null) return;
        // Sends the LiveWorkTip body as given; tipOpusCoin and tipSingerCoin differ only in
        // endpoint and request type.
        Callable<String> callable = () -> getResponse(apiService.tipOpusCoin(workTip));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerTipBack.class, new ApiCallbackImpl<LiveSingerTipBack>(callback) {
                    @Override
                    public void onSuccess(LiveSingerTipBack data) {
                    	// Only getData() is converted, giving the same LiveSingerTipBackModel type
                    	// that tipSingerCoin delivers, so one presenter handler can process both
                    	// tips.
                    	LiveSingerTipBackModel backModel = PojoConvertUtil.convertPojo(data.getData(), LiveSingerTipBackModel.class);
                        callback.onSuccess(backModel);
                    }
                });
    }
    
    public void tipSingerCoin(LiveSingerTip workTip, PresenterCallbackImpl<LiveSingerTipBackModel> callback) {
        if (callback == null) return;
        // Sends the LiveSingerTip body to the singer tip endpoint; parsing and conversion match
        // tipOpusCoin exactly.
        Callable<String> callable = () -> getResponse(apiService.tipSingerCoin(workTip));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerTipBack.class, new ApiCallbackImpl<LiveSingerTipBack>(callback) {
                    @Override
                    public void onSuccess(LiveSingerTipBack data) {
                    	LiveSingerTipBackModel backModel = PojoConvertUtil.convertPojo(data.getData(), LiveSingerTipBackModel.class);
                        callback.onSuccess(backModel);
                    }
                });
    }
    
    public void getSingerLiveing(String orderId, int sort, int sourceId, PresenterCallbackImpl<LiveSingerLiveingModel> callback) {
        if (callback == null) return;
        // orderId stays a String here and is passed with sort and sourceId without parsing.
        Callable<String> callable = () -> getResponse(apiService.getSingerLiveing(orderId, sort, sourceId));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerLiveing.class, new ApiCallbackImpl<LiveSingerLiveing>(callback) {
                    @Override
                    public void onSuccess(LiveSingerLiveing data) {
                        super.onSuccess(data);
                        // The whole LiveSingerLiveing entity is converted, the same conversion
                        // getLiveing uses, so both methods feed the same model type.
                        LiveSingerLiveingModel liveSingerLiveing = PojoConvertUtil.convertPojo(data, LiveSingerLiveingModel.class);
                        callback.onSuccess(liveSingerLiveing);
                    }
                });
    }
    
	public void getLiveing(int platform, int pid, PresenterCallbackImpl<LiveSingerLiveingModel> callback) {
		if (callback == null)
			return;
		// Queries by platform and pid instead of an order id, but parses into the same
		// LiveSingerLiveing entity as getSingerLiveing.
		Callable<String> callable = () -> getResponse(apiService.getLiveing(platform, pid));
		new NetThreadHelper<String>().task(callable).execute(LiveSingerLiveing.class,
				new ApiCallbackImpl<LiveSingerLiveing>(callback) {
					@Override
					public void onSuccess(LiveSingerLiveing data) {
						super.onSuccess(data);
						LiveSingerLiveingModel liveSingerLiveing = PojoConvertUtil.convertPojo(data,
								LiveSingerLiveingModel.class);
						callback.onSuccess(liveSingerLiveing);
					}
				});
	}
	
	  public void getAllLiveing(int count,int start, PresenterCallbackImpl<LiveSingerAllLiveingModel> callback) {
		    if (callback == null) return;
		    // The endpoint takes count before start, the same order as this method's parameters,
		    // so callers must not swap the two when paging.
		    Callable<String> callable = () -> getResponse(apiService.getAllLiveing(count,start));
		    new NetThreadHelper<String>()
		            .task(callable)
		            .execute(LiveingAllModel.class, new ApiCallbackImpl<LiveingAllModel>(callback) {
		                @Override
		                public void onSuccess(LiveingAllModel data) {
		                    super.onSuccess(data);
		                    LiveSingerAllLiveingModel liveSingerAllLiveing = PojoConvertUtil.convertPojo(data, LiveSingerAllLiveingModel.class);
		                    callback.onSuccess(liveSingerAllLiveing);
		                }
		            });
		}
	
	
    public void getRank(PresenterCallbackImpl<LiveRankModel> callback) {
        if (callback == null) return;
        // Takes no parameters, so every call requests the same rank resource.
        Callable<String> callable = () -> getResponse(apiService.getRank());
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveRankEntities.class, new ApiCallbackImpl<LiveRankEntities>(callback) {
                    @Override
                    public void onSuccess(LiveRankEntities data) {
                        super.onSuccess(data);
                        // Only getData() is converted into LiveRankModel.
                        LiveRankModel liveRank = PojoConvertUtil.convertPojo(data.getData(), LiveRankModel.class);
                        callback.onSuccess(liveRank);
                    }
                });
    }


    public void getLiveRankCharm(int pid, PresenterCallbackImpl<List<LiveRankBean>> callback) {
        if (callback == null) return;
        Callable<String> callable = () -> getResponse(apiService.getLiveRankCharm(pid));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveRankHotEntities.class, new ApiCallbackImpl<LiveRankHotEntities>(callback) {
                    @Override
                    public void onSuccess(LiveRankHotEntities data) {
                        super.onSuccess(data);
                        // Uses convertPojos rather than convertPojo because getData() here becomes
                        // a List<LiveRankBean> instead of a single model.
                        List<LiveRankBean> rankCharmLst = PojoConvertUtil.convertPojos(data.getData(), LiveRankBean.class);
                        callback.onSuccess(rankCharmLst);
                    }
                });
    }

    public void getLiveRankHot(int pid, PresenterCallbackImpl<List<LiveRankBean>> callback) {
        if (callback == null) return;
        // Parses into the same LiveRankHotEntities class as getLiveRankCharm, so both rank lists
        // share one response shape and differ only in endpoint.
        Callable<String> callable = () -> getResponse(apiService.getLiveRankHot(pid));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveRankHotEntities.class, new ApiCallbackImpl<LiveRankHotEntities>(callback) {
                    @Override
                    public void onSuccess(LiveRankHotEntities data) {
                        super.onSuccess(data);
                        List<LiveRankBean> rankHotList = PojoConvertUtil.convertPojos(data.getData(), LiveRankBean.class);
                        callback.onSuccess(rankHotList);
                    }
                });
    }


    public void getLiveSingerHomePage(long id, PresenterCallbackImpl<LiveSingerHomePageModel> callback) {
        if (callback == null) return;
        // The singer id is sent as a long; only getData() of the home page entity is converted.
        Callable<String> callable = () -> getResponse(apiService.getLiveSingerHomePage(id));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerHomePageEntities.class, new ApiCallbackImpl<LiveSingerHomePageEntities>(callback) {
                    @Override
                    public void onSuccess(LiveSingerHomePageEntities data) {
                        super.onSuccess(data);
                        LiveSingerHomePageModel liveSingerHomePageModel = PojoConvertUtil.convertPojo(data.getData(), LiveSingerHomePageModel.class);
                        callback.onSuccess(liveSingerHomePageModel);
                    }
                });
    }

    public void getLiveSingerDynamic(long id, int page, int size, PresenterCallbackImpl<LiveSingerHomePageDynamicModel> callback) {
        if (callback == null) return;
        // Forwards id, page and size in order; unlike the home page call, the whole dynamic entity
        // is converted rather than its payload.
        Callable<String> callable = () -> getResponse(apiService.getLiveSingerDynamic(id, page, size));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerHomePageDynamicEntities.class, new ApiCallbackImpl<LiveSingerHomePageDynamicEntities>(callback) {
                    @Override
                    public void onSuccess(LiveSingerHomePageDynamicEntities data) {
                        super.onSuccess(data);
                        LiveSingerHomePageDynamicModel liveSingerHomePageDynamicModel = PojoConvertUtil.convertPojo(data, LiveSingerHomePageDynamicModel.class);
                        callback.onSuccess(liveSingerHomePageDynamicModel);
                    }
                });
    }

    public void getSingerAllVideo(long singerId, int startIndex, int count, PresenterCallbackImpl<VideoList> callback) {
        if (callback == null) {
            return;
        }
        // startIndex and count are forwarded as given; this offset-and-count paging differs from
        // the page-number paging of the comment and dynamic lists.
        Callable<String> callable = () -> getResponse(apiService.getSingerAllVideo(singerId, startIndex, count));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(VideoListEntity.class, new ApiCallbackImpl<VideoListEntity>(callback) {
                    @Override
                    public void onSuccess(VideoListEntity data) {
                        // Skips super.onSuccess and converts the whole VideoListEntity, reusing
                        // the video module's VideoList model instead of a live-singer model.
                        VideoList videoList = PojoConvertUtil.convertPojo(data, VideoList.class);
                        callback.onSuccess(videoList);
                    }
                });
    }


    /**
     * id, the page number and the page size are sent. The whole entity is converted into the
     * follow page model.
     */
    public void getUserFollow(long id, int pageNo, int page, PresenterCallbackImpl<LiveSingerFollowPageModel> callback) {
        if (callback == null) return;
        Callable<String> callable = () -> getResponse(apiService.getFollowList(id,pageNo,page));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveSingerFollowPageEntities.class, new ApiCallbackImpl<LiveSingerFollowPageEntities>(callback) {
                    @Override
                    public void onSuccess(LiveSingerFollowPageEntities data) {
                        // Runs the base callback's onSuccess first, as most list methods here do,
                        // before the follow page model reaches the presenter.
                        super.onSuccess(data);
                        LiveSingerFollowPageModel liveSingerFollowPageModel = PojoConvertUtil.convertPojo(data, LiveSingerFollowPageModel.class);
                        callback.onSuccess(liveSingerFollowPageModel);
                    }
                });
    }


}
