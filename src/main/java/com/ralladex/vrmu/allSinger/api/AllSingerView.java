/*
 * Groups the callback interfaces that AllSingerPresenter reports results to. Some extend BaseView,
 * while others are plain listeners passed per call or implemented by the presenter's context.
 */
package com.ralladex.vrmu.allSinger.api;

import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveSingerAllLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;
import com.ralladex.vrmu.music.model.MusicHome;

import java.util.List;

public interface AllSingerView {

    interface AllSingerHome extends BaseView {
        void onAllSingerHome();
    }

    /**
     * Not a BaseView. The presenter casts its context to this type in getHomeAd, so that context
     * must implement it.
     */
    interface AllSingerHomeDataView {
        void onAllSingerHomeData(MusicHome musicHome);
        void onHomeAd(Ad.DataBean bean, boolean isShowLoading);
    }

    interface LiveSingerHome extends BaseView {
        void onLiveSingerHome(LiveSingerIndexList liveSingerIndexList);
    }

    interface AllRankHot extends BaseView {
        void onAllRankHot(List<LiveRankBean> liveRankBeans);
    }

    interface AllRankMass extends BaseView {
        void onAllRankMass(List<LiveMassBean> liveRankBeans);
    }

    interface AllRankPromoted extends BaseView {
        void onAllRankPromoted(List<LiveMassBean> liveRankBeans);
    }

    interface Liveing {
                void onLiveing(LiveSingerLiveingModel liveSingerLiveingModel);
                void onAllLiveing(LiveSingerAllLiveingModel liveSingerAllLiveingModel);
    }

    /**
     * Optional on the presenter's context: after a successful vote, onAllVoteRecord is called only
     * if the context implements this.
     */
    interface AllVoteRecordLiet {
        void onAllVoteRecord();
    }

    interface OnVoteListener{
        /**
         * isSuccess is true with the presenter's fixed success text, or false with the server's
         * failure message.
         */
        void onVoteSuccess(boolean isSuccess, String msg);
    }

    interface OnRemainTicketNumberListener{
        /**
         * Receives 0 when the ticket query fails, as well as any real count.
         */
        void onRemainNumber(int remainTicketNumber);
    }
}
