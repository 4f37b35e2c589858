/*
 * Connects the live-singer screens to LiveSingerApiModel. Each public method starts one model
 * request and passes a PresenterCallbackImpl built on the inherited baseView. That callback's
 * onSuccess first runs the base handling through super.onSuccess, then forwards the result to one
 * LiveSingerView callback. The target view comes either from a method parameter, skipped when
 * null, or from casting the inherited context to the needed interface, so those methods need the
 * hosting Context to implement it. Only onSuccess is overridden, so every other outcome goes
 * through PresenterCallbackImpl's own handling, and results reach screens only through these
 * callbacks.
 */
package com.ralladex.vrmu.liveSinger.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.Utils;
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
import com.ralladex.vrmu.liveSinger.model.LiveSingerTip;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideoDetailModel;
import com.ralladex.vrmu.liveSinger.model.LiveWorkTip;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.List;

public class LiveSingerPresenter extends BasePresenter {
    /**
     * One model instance serves every request this presenter makes, so calls do not each build
     * their own.
     */
    private LiveSingerApiModel model = new LiveSingerApiModel();
    private String chatRoomId;
    private boolean isInChatRoom;


    public LiveSingerPresenter(@NonNull Context context) {
        super(context);
    }


    public void getHomeList(int page, int pageSize, final LiveSingerView.LiveHome view){
    }

    /**
     * Requests home ad data for the given page size and delivers it as the banner; showProgress is
     * handed straight to PresenterCallbackImpl, so the caller picks that flag per call.
     */
    public void getHomeAd(int pageSize, boolean showProgress){
        model.getHomeAd(pageSize, new PresenterCallbackImpl<Ad.DataBean>(baseView,showProgress) {
            @Override
            public void onSuccess(Ad.DataBean data) {
                super.onSuccess(data);
                // The cast throws ClassCastException if the context does not implement
                // LiveSingeHomeView; the null check below only covers a null context.
                LiveSingerView.LiveSingeHomeView view = (LiveSingerView.LiveSingeHomeView) LiveSingerPresenter.this.context;
                if (view == null) return;
                view.onLiveBanner(data);
            }
        });
    }


    /**
     * Same model call and arguments as getHomeAd, but the result goes to onLiveBtn instead of
     * onLiveBanner, so calling both fetches the same data twice.
     */
    public void getHomeBtnAd(int pageSize, boolean showProgress){
        model.getHomeAd(pageSize, new PresenterCallbackImpl<Ad.DataBean>(baseView,showProgress) {
            @Override
            public void onSuccess(Ad.DataBean data) {
                super.onSuccess(data);
                LiveSingerView.LiveSingeHomeView view = (LiveSingerView.LiveSingeHomeView) LiveSingerPresenter.this.context;
                if (view == null) return;
                view.onLiveBtn(data);
            }
        });
    }

    /**
     * Loads one page of the index for a category; unlike most requests here, its callback is
     * always built with the flag set to true.
     */
    public void getIndex(String category, int page, int pageSize, final LiveSingerView.LiveSingerHome view) {
        model.getIndex(category, page, pageSize, new PresenterCallbackImpl<LiveSingerIndexList>(baseView,true) {
            @Override
            public void onSuccess(LiveSingerIndexList data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onLiveSingerHome(data);
            }
        });
    }

    public void getVideoDetail(Long videoId, final LiveSingerView.VideoDetailView view) {
        model.getVideoDetail(videoId, new PresenterCallbackImpl<LiveSingerVideoDetailModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerVideoDetailModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onVideoDetailData(data);
            }
        });
    }


    public void getVideoCommentList(Long videoId, int page, int pageSize, final LiveSingerView.VideoDetailView view){
        model.getVideoCommentList(videoId,page, pageSize, new PresenterCallbackImpl<CommentList>(baseView) {
            @Override
            public void onSuccess(CommentList data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onVideoDetailCommentList(data);
            }
        });
    }

    public void videoCommentAdd(final LiveSingerView.VideoDetailView view,
                                CommentPublish commentPublish){
        model.videoCommentAdd(commentPublish, new PresenterCallbackImpl<Comment>(baseView) {
            @Override
            public void onSuccess(Comment data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onGetComment(data);
            }
        });
    }

    /**
     * Likes a comment and updates the tapped count view in place; v must be the TextView that
     * shows the current like count as plain digits, because the new count is computed from that
     * text rather than from the comment.
     */
    public void commentPraise(final View v, final Comment c){
        if (v == null) return;
        final TextView tvCommentPraises = (TextView) v;
        // Ids of zero or below are rejected with a toast before any request is sent.
        if (c.getId() <= 0){
            ToastManager.getInstance(context).showToast("请选择需要点赞的评论!");
            return;
        }
        model.commentPraise(c.getId(), new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                // The new count comes from the displayed text, so a view showing 12 becomes 13;
                // text that is not an integer makes parseInt throw NumberFormatException inside
                // the callback.
                int praisesNew = Integer.parseInt((String) tvCommentPraises.getText())+1;
                // The comment object is updated to match the view, so rebinding the row keeps the
                // liked state and the new count.
                c.setIsPraise(1L);
                c.setPraises(praisesNew);
                tvCommentPraises.setText(String.valueOf(praisesNew));
                Utils.setDrawableRight(tvCommentPraises,R.drawable.music_mv_play_favor_ok);
                // The string tag "true" marks the view as liked for any code that reads the tag
                // later.
                tvCommentPraises.setTag("true");
                ToastManager.getInstance(LiveSingerPresenter.this.context).showToast("点赞成功!");
            }
        });
    }


    /**
     * Follow and unfollow pass the tapped item view through to the listener unchanged, so it can
     * update that row using the Boolean result.
     */
    public void followUser(String singerId, final View itemView, final LiveSingerView.OnFollowUser view){
        model.followUser(singerId, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean b) {
                super.onSuccess(b);
                if (view != null) {
                    view.onFollowUser(b,itemView);
                }
            }
        });

    }
    public void cancelFollowUser(String singerId, final View itemView, final LiveSingerView.OnFollowUser view){
        model.cancelFollowUser(singerId, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean b) {
                super.onSuccess(b);
                if (view != null) {
                    view.onCancelFollowUser(b,itemView);
                }
            }
        });
    }


    public void followVideo(String videoId, final LiveSingerView.VideoDetailView view){
        model.followVideo(videoId, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onFollowVideo(data);
            }
        });
    }





    /**
     * Tips coins on a work; the amount is read back from liveWorkTip when the response arrives and
     * passed with it, so a 10-coin tip ends in onSingerTip(data, 10); the context must implement
     * VideoDetailView.
     */
    public void tipOpusCoin(final LiveWorkTip liveWorkTip){
        model.tipOpusCoin(liveWorkTip, new PresenterCallbackImpl<LiveSingerTipBackModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerTipBackModel data) {
                final LiveSingerView.VideoDetailView view = (LiveSingerView.VideoDetailView) LiveSingerPresenter.this.context;
                super.onSuccess(data);
                if (view == null) return;
                view.onSingerTip(data,liveWorkTip.getCoin());
            }
        });
    }


    /**
     * Tips a singer; unlike tipOpusCoin, the coin amount is not forwarded, and the result goes to
     * the LiveSingerHomePage that the context must implement.
     */
    public void tipSingerCoin(LiveSingerTip liveSingerTip){
        model.tipSingerCoin(liveSingerTip, new PresenterCallbackImpl<LiveSingerTipBackModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerTipBackModel data) {
                final LiveSingerView.LiveSingerHomePage view = (LiveSingerView.LiveSingerHomePage) LiveSingerPresenter.this.context;
                super.onSuccess(data);
                if (view == null) return;
                view.onSingerTip(data);
            }
        });
    }


    public void getLiveing(int page, int pageSize, final LiveSingerView.Liveing view) {
        model.getLiveing(page, pageSize, new PresenterCallbackImpl<LiveSingerLiveingModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerLiveingModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onLiveing(data);
            }
        });
    }

    /**
     * Passes singerId to the model's getSingerLiveing, but results reach the same onLiveing
     * callback as getLiveing, so the listener cannot tell the two apart.
     */
    public void getSingerLiveing(String singerId,int page, int pageSize, final LiveSingerView.Liveing view) {
        model.getSingerLiveing(singerId,page, pageSize, new PresenterCallbackImpl<LiveSingerLiveingModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerLiveingModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onLiveing(data);
            }
        });
    }

    /**
     * Uses a separate model call and result type, delivered through onAllLiveing rather than
     * onLiveing.
     */
    public void getAllLiveing(int page, int pageSize, final LiveSingerView.Liveing view) {
        model.getAllLiveing(page, pageSize, new PresenterCallbackImpl<LiveSingerAllLiveingModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerAllLiveingModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onAllLiveing(data);
            }
        });
    }


    /**
     * Reuses the model's getLiveing request but delivers to a LiveSingeHomeView instead of a
     * Liveing listener.
     */
    public void getNewLiveing(int page, int pageSize, final LiveSingerView.LiveSingeHomeView view) {
        model.getLiveing(page, pageSize, new PresenterCallbackImpl<LiveSingerLiveingModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerLiveingModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onLiveing(data);
            }
        });
    }




    /**
     * Sends the page number and the page size.
     */
    public void getFollow(long userId, int pageNo, int page, final LiveSingerView.LiveSingerMyFollow view){
        model.getUserFollow(userId, pageNo, page, new PresenterCallbackImpl<LiveSingerFollowPageModel>(baseView) {
            @Override
            public void onSuccess(LiveSingerFollowPageModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onFollowList(data);
            }
        });
    }


    /**
     * The sent and received rankings use different result types and view interfaces that both name
     * their method onCoinList, and both callbacks are built with the flag true.
     */
    public void getLiveRankSend(int liveId, final LiveSingerView.LiveSingerCoinView view){
        model.getLiveRankSend(liveId, new PresenterCallbackImpl<LiveRichData>(baseView,true) {
            @Override
            public void onSuccess(LiveRichData data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onCoinList(data);
            }
        });
    }
    public void getLiveRankReceive(int liveId,final LiveSingerView.LiveSingerCoinRankView view){
        model.getLiveRankReceive(liveId, new PresenterCallbackImpl<LiveCoinData>(baseView,true) {
            @Override
            public void onSuccess(LiveCoinData data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onCoinList(data);
            }
        });
    }



    public void getRank(final LiveSingerView.LiveRank view){
        model.getRank(new PresenterCallbackImpl<LiveRankModel>(baseView) {
            @Override
            public void onSuccess(LiveRankModel data) {
                super.onSuccess(data);
                if (view == null) return;
                view.onLiveRank(data);
            }
        });
    }

    /**
     * The charm and hot rankings both end in onLiveRankHot, so a host using both cannot tell from
     * the callback which list arrived; the context must implement LiveRankHot.
     */
    public void getLiveRankCharm(int liveId){
        model.getLiveRankCharm(liveId, new PresenterCallbackImpl<List<LiveRankBean>>(baseView) {
            @Override
            public void onSuccess(List<LiveRankBean> data) {
                super.onSuccess(data);
                LiveSingerView.LiveRankHot view = (LiveSingerView.LiveRankHot) LiveSingerPresenter.this.context;
                if (view == null) return;
                view.onLiveRankHot(data);
            }
        });
    }
    public void getLiveRankHot(int liveId){
        model.getLiveRankHot(liveId, new PresenterCallbackImpl<List<LiveRankBean>>(baseView) {
            @Override
            public void onSuccess(List<LiveRankBean> data) {
                super.onSuccess(data);
                LiveSingerView.LiveRankHot view = (LiveSingerView.LiveRankHot) LiveSingerPresenter.this.context;
                if (view == null) return;
                view.onLiveRankHot(data);
            }
        });
    }

    /**
     * The result goes to the context, which must implement LiveSingerHomePage, or the cast throws.
     */
    public void getLiveSingerHomePage(long userId) {
        model.getLiveSingerHomePage(userId,
                new PresenterCallbackImpl<LiveSingerHomePageModel>(baseView,true) {
                    @Override
                    public void onSuccess(LiveSingerHomePageModel data) {
                        super.onSuccess(data);
                        LiveSingerView.LiveSingerHomePage view = (LiveSingerView.LiveSingerHomePage) LiveSingerPresenter.this.context;
                        if (view == null) return;
                        view.onLiveSingerHomePage(data);
                    }
                });
    }

    /**
     * Paging here uses a start offset and a max count instead of a page number, both passed
     * straight to the model.
     */
    public void getLiveSingerDynamic(long userId, int start, int max, final LiveSingerView.LiveSingerHomePageDynamic view) {
        model.getLiveSingerDynamic(userId,start,max,
                new PresenterCallbackImpl<LiveSingerHomePageDynamicModel>(baseView,true) {
                    @Override
                    public void onSuccess(LiveSingerHomePageDynamicModel data) {
                        super.onSuccess(data);
                        if (view == null) return;
                        view.onLiveSingerHomePageDynamic(data);
                    }
                });
    }


    public void getSingerAllVideo(long userId, int page, final LiveSingerView.LiveSingerHomePageView view) {
        // Page size is fixed at 20 items per request, so callers only choose the page.
        model.getSingerAllVideo(userId,page,20,
                new PresenterCallbackImpl<VideoList>(baseView) {
                    @Override
                    public void onSuccess(VideoList data) {
                        super.onSuccess(data);
                        if (view == null) return;
                        view.onVideoList(data);
                    }
                });
    }





}
