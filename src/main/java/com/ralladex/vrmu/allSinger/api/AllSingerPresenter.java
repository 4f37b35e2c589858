/*
 * Links screens to AllSingerApiModel. Each method makes one model request with a
 * PresenterCallbackImpl built on the inherited baseView, and on success first calls
 * super.onSuccess, then hands the result to a listener. Most listeners are passed in per call and
 * skipped when null. The home ad and the vote-record refresh go to the presenter's context
 * instead, which must implement the matching AllSingerView interface. The vote and ticket methods
 * also override onFailure so their listeners hear about failures.
 */
package com.ralladex.vrmu.allSinger.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;

import java.util.List;

public class AllSingerPresenter extends BasePresenter {
    /**
     * One model per presenter, created right after super(context).
     */
    private AllSingerApiModel model;

    public AllSingerPresenter(@NonNull Context context) {
        super(context);
        model = new AllSingerApiModel();
    }

    public void getHomeAd(int page, boolean isShowLoading) {
        // isShowLoading goes both to the callback and to onHomeAd, so the screen gets the same
        // flag the request was made with.
        model.getHomeAd(page, new PresenterCallbackImpl<Ad.DataBean>(baseView, isShowLoading) {
            @Override
            public void onSuccess(Ad.DataBean dataBean) {
                super.onSuccess(dataBean);
                // The context is cast before the null check, so it has to implement
                // AllSingerHomeDataView. The check only covers a null context.
                AllSingerView.AllSingerHomeDataView onLiveingListener = (AllSingerView.AllSingerHomeDataView) AllSingerPresenter.this.context;
                if (onLiveingListener == null)
                    return;
                onLiveingListener.onHomeAd(dataBean, isShowLoading);
            }
        });
    }

    public void getMassLiveing(String anchorType, int pageNo, int pageSize, AllSingerView.Liveing view) {
        // No loading flag is passed here, unlike the rank, index and vote requests, which pass
        // true.
        model.getMassLiveing(anchorType, pageNo, pageSize, new PresenterCallbackImpl<LiveSingerLiveingModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerLiveingModel liveSingerLiveingModel) {
                super.onSuccess(liveSingerLiveingModel);
                if (view == null)
                    return;
                view.onLiveing(liveSingerLiveingModel);
            }
        });
    }

    /**
     * Takes LiveSingerView.LiveSingerHome, not the similarly named AllSingerView.LiveSingerHome.
     */
    public void getIndexVideo(int pageNo, int pageSize, int qryType, int videoType, LiveSingerView.LiveSingerHome liveSingerHome) {
        model.getIndexVideo(pageNo, pageSize, qryType, videoType, new PresenterCallbackImpl<LiveSingerIndexList>(baseView, true) {
            @Override
            public void onSuccess(LiveSingerIndexList liveSingerIndexList) {
                super.onSuccess(liveSingerIndexList);
                if (liveSingerHome == null)
                    return;
                liveSingerHome.onLiveSingerHome(liveSingerIndexList);
            }
        });
    }

    public void getPromotedLiveing(String anchorType, int pageNo, int pageSize, AllSingerView.Liveing view) {
        model.getPromotedLiveing(anchorType, pageNo, pageSize, new PresenterCallbackImpl<LiveSingerLiveingModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerLiveingModel liveSingerLiveingModel) {
                super.onSuccess(liveSingerLiveingModel);
                if (view == null)
                    return;
                view.onLiveing(liveSingerLiveingModel);
            }
        });
    }

    /**
     * The mass and promoted rankings share the LiveMassBean list type and differ only in the model
     * method and the listener callback.
     */
    public void getLiveRankMass(String anchonType, int pageNo, int pageSize, AllSingerView.AllRankMass callback) {
        model.getLiveRankMass(anchonType, pageNo, pageSize, new PresenterCallbackImpl<List<LiveMassBean>>(baseView, true) {
            @Override
            public void onSuccess(List<LiveMassBean> liveRankBeans) {
                super.onSuccess(liveRankBeans);
                if (callback == null)
                    return;
                callback.onAllRankMass(liveRankBeans);
            }
        });
    }

    public void getLiveRankPromoted(String anchonType, int pageNo, int pageSize, AllSingerView.AllRankPromoted callback) {
        model.getLiveRankPromoted(anchonType, pageNo, pageSize, new PresenterCallbackImpl<List<LiveMassBean>>(baseView, true) {
            @Override
            public void onSuccess(List<LiveMassBean> liveRankBeans) {
                super.onSuccess(liveRankBeans);
                if (callback == null)
                    return;
                callback.onAllRankPromoted(liveRankBeans);
            }
        });
    }

    public void getLiveRankHot(int limit, AllSingerView.AllRankHot allRankHot) {
        model.getLiveRankHot(limit, new PresenterCallbackImpl<List<LiveRankBean>>(baseView, true) {
            @Override
            public void onSuccess(List<LiveRankBean> liveRankBeans) {
                super.onSuccess(liveRankBeans);
                if (allRankHot == null)
                    return;
                allRankHot.onAllRankHot(liveRankBeans);
            }
        });
    }

    /**
     * onVoteListener is called on both paths without a null check, so it must be non-null.
     */
    public void getVoteRecordPersenter(String anchorType, String artistId, int number, AllSingerView.OnVoteListener onVoteListener) {
        model.getVoteRecordModelMass(anchorType, artistId, number, new PresenterCallbackImpl<String>(baseView, true) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The server message s is not shown. Success always reports true with this fixed
                // text.
                onVoteListener.onVoteSuccess(true, "投票成功，感谢您的支持");

                // Logs whether the context can refresh its vote record, just before the
                // conditional refresh below.
                L.log("getVoteRecordPersenter=" + (AllSingerPresenter.this.context instanceof AllSingerView.AllVoteRecordLiet));
                //成功后，刷新投票记录
                if (AllSingerPresenter.this.context instanceof AllSingerView.AllVoteRecordLiet)
                    ((AllSingerView.AllVoteRecordLiet) AllSingerPresenter.this.context).onAllVoteRecord();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Failure reports false with the server's msg, so the listener sees either the
                // fixed success text or that message.
                onVoteListener.onVoteSuccess(false, msg);
            }
        });
    }

    /**
     * onRemainTicketNumberListener must be non-null, since both paths call it without a check.
     */
    public void getMyValidTicketNum(AllSingerView.OnRemainTicketNumberListener onRemainTicketNumberListener) {
        model.getMyValidTicketNum(new PresenterCallbackImpl<Integer>(baseView) {
            @Override
            public void onSuccess(Integer i) {
                super.onSuccess(i);
                onRemainTicketNumberListener.onRemainNumber(i);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failed query still reaches the listener, as 0 remaining tickets.
                onRemainTicketNumberListener.onRemainNumber(0);
            }
        });
    }
}
