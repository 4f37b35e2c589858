/*
 * Declares the callback interfaces through which LiveSingerPresenter returns request results to
 * screens. Each nested interface groups the callbacks that one kind of screen needs. Some extend
 * BaseView, and the video-detail and singer-home-page interfaces extend OnFollowUser so they also
 * get follow and unfollow outcomes. A screen implements every interface whose results it wants,
 * either as the Context itself or as a listener passed in.
 */
package com.ralladex.vrmu.liveSinger.api;

import android.view.View;

import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.Home;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.live.model.LiveCoinData;
import com.ralladex.vrmu.live.model.LiveRichData;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveRankModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerAllLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerFollowPageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageDynamicModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideoDetailModel;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.List;

public interface LiveSingerView {

    interface LiveHome extends BaseView {
        void onGetHomeData(Home data);
        void onHomeAd(Ad.DataBean data);
    }

    interface LiveSingerHome extends BaseView{
        void onLiveSingerHome(LiveSingerIndexList data);
    }

    /**
     * Screens implementing this also get follow results; tipOpusCoin needs its Context to
     * implement this, and that onSingerTip carries the tipped coin amount.
     */
    interface VideoDetailView extends OnFollowUser{
        void onVideoDetailData(LiveSingerVideoDetailModel data);

        void onVideoDetailCommentList(CommentList data);
        void onGetComment(Comment data);

        void onPutComment(String content);

        void onFollowVideo(Boolean aBoolean);
        void onSingerTip(LiveSingerTipBackModel data,int liveWorkCoin);
    }

    /**
     * This onSingerTip takes no coin amount, unlike the one in VideoDetailView.
     */
    interface LiveSingerHomePage extends OnFollowUser {
        void onLiveSingerHomePage(LiveSingerHomePageModel data);
        void onSingerTip(LiveSingerTipBackModel data);
    }



    interface LiveSingeHomeView extends BaseView{
        void onLiveBanner(Ad.DataBean data);
        void onLiveBtn(Ad.DataBean data);

        void onLiveing(LiveSingerLiveingModel data);
    }

    interface LiveSingerMyFollow extends BaseView{
        void onFollowList(LiveSingerFollowPageModel data);

    }

    /**
     * Not a BaseView; getLiveing, getSingerLiveing and getAllLiveing all report through it.
     */
    interface  Liveing {
        void onLiveing(LiveSingerLiveingModel data);
        void onAllLiveing(LiveSingerAllLiveingModel data);
    }

    /**
     * This interface and the next share the method name onCoinList with different data types, so
     * one class can implement both through overloading.
     */
    interface LiveSingerCoinView{
        void onCoinList(LiveRichData data);
    }

    interface LiveSingerCoinRankView{
        void onCoinList(LiveCoinData data);
    }

    interface LiveRank extends BaseView{
        void onLiveRank(LiveRankModel data);
    }

    interface LiveRankHot {
        void onLiveRankHot(List<LiveRankBean> data);
    }

    /**
     * The View argument is the item view given to followUser or cancelFollowUser, passed back
     * unchanged.
     */
    interface  OnFollowUser{
        void onFollowUser(Boolean aBoolean, View view);
        void onCancelFollowUser(Boolean aBoolean, View view);

    }


    interface LiveSingerHomePageDynamic {
        void onLiveSingerHomePageDynamic(LiveSingerHomePageDynamicModel data);
    }

    interface LiveSingerHomePageView {
        void onVideoList(VideoList data);
    }


}
