/*
 * Groups the view contracts of the live screens as nested interfaces inside LiveView, which itself
 * declares no methods and does not extend BaseView. Every nested interface extends BaseView and
 * adds callbacks that receive a screen's data. That data covers classify lists, home ads, playback
 * and program details, comments, rich lists, silence results, and chat room join and exit events.
 */
package com.ralladex.vrmu.live.api;

import android.content.Context;
import android.widget.TextView;

import com.ralladex.vrmu.common.entities.ClassifyEntity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.live.model.LiveDetail;
import com.ralladex.vrmu.live.model.LiveList;
import com.ralladex.vrmu.live.model.LiveProgramList;
import com.ralladex.vrmu.live.model.LiveRichData;
import com.ralladex.vrmu.live.model.LiveViewerList;

import java.util.List;

/**
 * description: 定义Live相关的View
 */

public interface LiveView {
    interface LiveClassifyView extends BaseView {
        void onClassify(List<ClassifyEntity.LiveClassify> classifyList);
    }

    /**
     * The only nested contract that also asks the view for something, its Context, instead of only
     * receiving results.
     */
    interface LiveClassifyFragment extends BaseView {
        /**
         * 当前Fragment的context
         * @return FragmentContext
         */
        Context getViewContext();

        void onClassifyList(List<Live> liveList);
        /**
         * A callback separate from onClassifyList for the same list of Live items, so an
         * implementer can tell the two sources apart.
         */
        void onClassifyListCache(List<Live> liveList);
    }

    interface LiveHomeView extends BaseView {
        void onLiveHomeView(LiveList liveList);
    }

    interface LiveHomeTop extends BaseView {
        void onHomeAd(Ad.DataBean data, boolean isLive);
    }


    interface LivePlaybackDetail extends BaseView {
        /**
         * The model type is written fully qualified because inside LiveView the simple name
         * LivePlaybackDetail means this nested interface. LiveProgramDetail, LiveFavList,
         * LiveArtistDetail and LiveForeshowDetail below do the same.
         */
        void onLivePlaybackDetail(com.ralladex.vrmu.live.model.LivePlaybackDetail livePlaybackDetail);

        void onLivePlaybackDetailCommentList(CommentList commentList);

        void onLivePlaybackDetailCommentAdd(Comment commentDataBean);
    }


    interface LiveInputCommentFragment extends BaseView {
        void onCommentAdd(Comment comment);
    }

    interface LiveProgramDetail extends BaseView {
        void onLiveProgramDetailData(com.ralladex.vrmu.live.model.LiveProgramDetail livePlaybackDetail);
    }

    interface LiveFavProgramList extends BaseView {
        void onLiveFavProgramList(LiveProgramList liveProgramList);
    }


    interface LiveFavList extends BaseView {
        void onLiveFavList(com.ralladex.vrmu.live.model.LiveFavList liveFavList);
    }

    interface LiveArtistDetail extends BaseView {
        void onLiveArtistDetailData(com.ralladex.vrmu.live.model.LiveArtistDetail liveArtistDetail);
    }

    interface LiveForeshowDetail extends BaseView {
        void onLiveForeshowDetailData(com.ralladex.vrmu.live.model.LiveForeshowDetail liveForeshowDetail);
    }

    interface LiveRichList extends BaseView {
        void onLiveRichList(LiveRichData liveRichData);
    }

    interface LiveGagList extends BaseView {
        /**
         * Each of these four silence callbacks gets the TextView button with the Boolean result,
         * so the implementer can update the button tied to that request.
         */
        void onLiveSilenceView(TextView btnView, Boolean aBoolean);

        void onLiveSilenceAllView(TextView btnView, Boolean aBoolean);

        void onLiveCancelSilenceView(TextView btnView, Boolean aBoolean);

        void onLiveCancelSilenceAllView(TextView btnView, Boolean aBoolean);

        /**
         * Unlike the four callbacks above, these two carry neither a result nor a view.
         */
        void onLiveImSetSilenceAllView();

        void onLiveImUnSetSilenceAllView();

        void onLiveViewerByAdminView(LiveViewerList liveViewerList);
    }

    interface EnterQuiteRoomView extends BaseView {


        /**
         * 用户进入直播聊天室动作 成功或失败都会回调
         */
        void enterRoomComplete(int code, boolean success);

        /**
         * 有人进入直播间
         */
        void memberJoinLive(String[] userIds);

        /**
         * 有人退出直播间
         */
        void memberQuiteLive(String[] userIds);


        /**
         * 用户退出直播聊天室动作 成功或失败都会回调
         */
        void quiteRoomComplete(int code, boolean success, LiveDetail data);

        /**
         * 用户已进入房间 不需要再调用进入聊天室接口
         */
        void alreadyInLive(String[] userIds);
    }
}
