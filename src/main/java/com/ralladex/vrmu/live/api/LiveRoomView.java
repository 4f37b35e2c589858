/*
 * Declares the callbacks a live room screen implements on top of BaseView. Most take one
 * LiveImChatCustom message, with one method per message kind named for leave, close, gift, comment
 * or silence events. The rest take results whose types match what LiveRoomApiModel delivers, such
 * as viewer, artist and gift lists, a LiveRoomEntry or a Boolean flag.
 */
package com.ralladex.vrmu.live.api;

import android.widget.ImageView;

import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.common.util.upload.entity.QNResponseEntity;
import com.ralladex.vrmu.live.entities.LiveAnchorInfoEntity;
import com.ralladex.vrmu.live.entities.UserExtEntityWrapper;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveImChatCustom;
import com.ralladex.vrmu.live.model.LiveRoomEntry;
import com.ralladex.vrmu.live.model.LiveSendGift;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.List;

public interface LiveRoomView extends BaseView {

    void onLiveRoomLeaveView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomCloseView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomVipJoinView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomZanView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomGiftView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomLuxuryGiftView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomCommentView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomBarrageView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomSilenceView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomSilenceAllView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomReceiverShutUpView(LiveImChatCustom liveImChatCustom);

    void onLiveRoomReceiverShutUpAllView(LiveImChatCustom liveImChatCustom);

    void onLiveGetViewerView(List<LiveViewer> liveViewerList);

    void onLiveGetArtistView(List<LiveArtist> liveArtistList);

    /**
     * The ImageView is passed together with the Boolean result, so the implementer knows which
     * view that result belongs to.
     */
    void onLiveArtistPraiseView(ImageView view, Boolean aBoolean);

    void onLiveSendPraiseView(boolean isSendPraise);

    void onLiveRoomJoinView(LiveImChatCustom liveImChatCustom);

    void onLiveGetGiftView(List<LiveGift> GiftList);

    /**
     * Pairs the LiveSendGift result with the LiveArtist and LiveGift it was sent for.
     */
    void onLiveSendGiftView(LiveSendGift liveSendGift,LiveArtist LiveArtist,LiveGift liveGift);

    void onLiveSendAnnouncementView(Boolean isSuccess);

    void onLiveRoomView(LiveRoomEntry liveRoomEntry);

    void onHideFollowView();

    /**
     * onLivePause and onLiveResume carry no data; the call itself is the signal.
     */
    void onLivePause();
    void onLiveResume();

    void onGetUserExt(UserExtEntityWrapper wrapper);

    void onCloseIllegalLive();

    void onLiveRoomSetSilenceAllView();

    void onLiveRoomSetSilenceView();

    void onGetAnchorInfo(LiveAnchorInfoEntity anchorInfo);

    /**
     * Receives a QNResponseEntity from the upload utility package rather than a live room model.
     */
    void onUploadRecordVideoSuccess(QNResponseEntity qnModel);
}
