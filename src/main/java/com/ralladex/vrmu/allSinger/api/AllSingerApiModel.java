/*
 * Runs each AllSingerApi request through NetThreadHelper and hands the parsed result to a
 * presenter callback. Every method builds a Callable that creates the Retrofit Call and passes it
 * to the inherited getResponse to get a String. Then execute turns that String into the given
 * entity class and calls an anonymous ApiCallbackImpl. Its onSuccess converts the entity with
 * PojoConvertUtil into the model type the presenter expects. The single apiService is created in
 * the constructor and shared by all methods.
 */
package com.ralladex.vrmu.allSinger.api;

import com.ralladex.vrmu.allSinger.entities.LiveRankMassEntities;
import com.ralladex.vrmu.allSinger.entities.RemainVoteEntity;
import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.entities.AdEntity;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.liveSinger.entities.LiveRankHotEntities;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerIndex;
import com.ralladex.vrmu.liveSinger.entities.LiveSingerLiveing;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

public class AllSingerApiModel extends BaseModel {
    /**
     * Retrofit proxy from the shared NetClientManager. It is set once in the constructor and used
     * by every request method.
     */
    private AllSingerApi apiService;

    public AllSingerApiModel() {
        apiService = NetClientManager.getInstance().create(AllSingerApi.class);
    }

    /**
     * 首页广告
     */
    public void getHomeAd(int page, @Nonnull PresenterCallbackImpl<Ad.DataBean> callback) {
        // The Call is created inside the lambda, so nothing is built or sent until NetThreadHelper
        // runs the task.
        Callable<String> task = () -> getResponse(apiService.getHomeAd(page));
        // The class argument is the type the String result is turned into before onSuccess. It has
        // to match the ApiCallbackImpl type argument, here AdEntity.
        new NetThreadHelper<String>().task(task).execute(AdEntity.class, new ApiCallbackImpl<AdEntity>(callback) {
            @Override
            public void onSuccess(AdEntity adEntity) {
                // Only the data part of the entity is converted. It is delivered without a
                // super.onSuccess call, unlike the later handlers.
                Ad.DataBean bean = PojoConvertUtil.convertPojo(adEntity.getData(), Ad.DataBean.class);
                callback.onSuccess(bean);
            }
        });
    }

    /**
     * 热门榜单
     */
    public void getLiveRankHot(int limit, PresenterCallbackImpl<List<LiveRankBean>> callback) {
        // A null callback returns before any task is built, so no request is made. getHomeAd has
        // no such check.
        if (callback == null)
            return;
        Callable<String> task = () -> getResponse(apiService.getLiveRankHot(limit));
        new NetThreadHelper<String>().task(task).execute(LiveRankHotEntities.class, new ApiCallbackImpl<LiveRankHotEntities>(callback) {
            @Override
            public void onSuccess(LiveRankHotEntities liveRankHotEntities) {
                // super.onSuccess runs first, then the list from getData() is converted into a
                // List of LiveRankBean for the presenter.
                super.onSuccess(liveRankHotEntities);
                List<LiveRankBean> liveRankBeans = PojoConvertUtil.convertPojos(liveRankHotEntities.getData(), LiveRankBean.class);
                callback.onSuccess(liveRankBeans);
            }
        });
    }

    /**
     * Same flow as getLiveRankPromoted: both parse LiveRankMassEntities into LiveMassBean lists
     * and differ only in which AllSingerApi method builds the Call.
     */
    public void getLiveRankMass(String anchorType, int pageNo, int pageSize, PresenterCallbackImpl<List<LiveMassBean>> callback) {
        if (callback == null)
            return;
        Callable<String> task = () -> getResponse(apiService.getLiveRankMass(anchorType, pageNo, pageSize));
        new NetThreadHelper<String>().task(task).execute(LiveRankMassEntities.class, new ApiCallbackImpl<LiveRankMassEntities>(callback) {
            @Override
            public void onSuccess(LiveRankMassEntities liveRankEntities) {
                super.onSuccess(liveRankEntities);
                List<LiveMassBean> liveRankBeans = PojoConvertUtil.convertPojos(liveRankEntities.getData(), LiveMassBean.class);
                callback.onSuccess(liveRankBeans);
            }
        });
    }

    public void getLiveRankPromoted(String anchorType, int pageNo, int pageSize, PresenterCallbackImpl<List<LiveMassBean>> callback) {
        if (callback == null)
            return;
        Callable<String> task = () -> getResponse(apiService.getLiveRankPromoted(anchorType, pageNo, pageSize));
        new NetThreadHelper<String>().task(task).execute(LiveRankMassEntities.class, new ApiCallbackImpl<LiveRankMassEntities>(callback) {
            @Override
            public void onSuccess(LiveRankMassEntities liveRankEntities) {
                super.onSuccess(liveRankEntities);
                List<LiveMassBean> liveRankBeans = PojoConvertUtil.convertPojos(liveRankEntities.getData(), LiveMassBean.class);
                callback.onSuccess(liveRankBeans);
            }
        });
    }

    /**
     * getMassLiveing and getPromotedLiveing both parse LiveSingerLiveing. They convert the whole
     * entity, not just its data, into a LiveSingerLiveingModel.
     */
    public void getMassLiveing(String anchorType, int pageNo, int pageSize, PresenterCallbackImpl<LiveSingerLiveingModel> callback) {
        if (callback == null)
            return;
        Callable<String> task = () -> getResponse(apiService.getMassLiveing(anchorType, pageNo, pageSize));
        new NetThreadHelper<String>().task(task).execute(LiveSingerLiveing.class, new ApiCallbackImpl<LiveSingerLiveing>(callback) {
            @Override
            public void onSuccess(LiveSingerLiveing liveSingerLiveing) {
                super.onSuccess(liveSingerLiveing);
                LiveSingerLiveingModel liveSingerLiveingModel = PojoConvertUtil.convertPojo(liveSingerLiveing, LiveSingerLiveingModel.class);
                callback.onSuccess(liveSingerLiveingModel);
            }
        });
    }

    /**
     * 首页视频
     */
    public void getIndexVideo(int pageNo, int pageSize, int qryType, int videoType, PresenterCallbackImpl<LiveSingerIndexList> presenterCallback) {
        if (presenterCallback == null)
            return;
        Callable<String> task = () -> getResponse(apiService.getIndexVideo(pageNo, pageSize, qryType, videoType));
        new NetThreadHelper<String>().task(task).execute(LiveSingerIndex.class, new ApiCallbackImpl<LiveSingerIndex>(presenterCallback) {
            @Override
            public void onSuccess(LiveSingerIndex liveSingerIndex) {
                super.onSuccess(liveSingerIndex);
                // As with the live lists, the whole LiveSingerIndex is converted rather than a
                // data field.
                LiveSingerIndexList liveSingerIndexList = PojoConvertUtil.convertPojo(liveSingerIndex, LiveSingerIndexList.class);
                presenterCallback.onSuccess(liveSingerIndexList);
            }
        });
    }

    public void getPromotedLiveing(String anchorType, int pageNo, int pageSize, PresenterCallbackImpl<LiveSingerLiveingModel> callback) {
        if (callback == null)
            return;
        Callable<String> task = () -> getResponse(apiService.getPromotedLiveing(anchorType, pageNo, pageSize));
        new NetThreadHelper<String>().task(task).execute(LiveSingerLiveing.class, new ApiCallbackImpl<LiveSingerLiveing>(callback) {
            @Override
            public void onSuccess(LiveSingerLiveing liveSingerLiveing) {
                super.onSuccess(liveSingerLiveing);
                LiveSingerLiveingModel liveSingerLiveingModel = PojoConvertUtil.convertPojo(liveSingerLiveing, LiveSingerLiveingModel.class);
                callback.onSuccess(liveSingerLiveingModel);
            }
        });
    }

    /**
     * Sends the vote POST through postVoteRecordMass. There is no null check here, so callback
     * must not be null.
     */
    public void getVoteRecordModelMass(String anchorType, String artistId, int number, PresenterCallbackImpl<String> callback) {
        Callable<String> task = () -> getResponse(apiService.postVoteRecordMass(anchorType, artistId, number));
        new NetThreadHelper<String>().task(task).execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                // Only the response message is passed on; the presenter replaces it with its own
                // success text.
                callback.onSuccess(responseEntity.getMessage());
            }
        });
    }

    public void getMyValidTicketNum(PresenterCallbackImpl<Integer> callback) {
        // The uid is read from LoginStatus when the task runs, not when this method is called. A
        // login change in between therefore changes which user is queried.
        Callable<String> task = () -> getResponse(apiService.getMyRemainTicketNum(LoginStatus.getInstance().getUidStr()));
        new NetThreadHelper<String>().task(task).execute(RemainVoteEntity.class, new ApiCallbackImpl<RemainVoteEntity>(callback) {
            @Override
            public void onSuccess(RemainVoteEntity remainVoteEntity) {
                super.onSuccess(remainVoteEntity);
                // The remaining ticket count is passed straight through as the Integer result
                // after super.onSuccess.
                callback.onSuccess(remainVoteEntity.getRemainTicketNum());
            }
        });
    }

}
