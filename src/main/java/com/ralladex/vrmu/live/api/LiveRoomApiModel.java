/*
 * Wraps the endpoints of the LiveRoomApi service for presenters. Each public method follows the
 * same path. It returns at once when the callback is null, wraps the service call in a Callable
 * that passes its result through getResponse, and hands that Callable plus an entity class to a
 * new NetThreadHelper. In the ApiCallbackImpl's onSuccess it then turns the parsed entity into a
 * model or a flag before calling the presenter's onSuccess. The only state the methods share is
 * the service proxy in apiService; each request builds its own helper and callback objects.
 */
package com.ralladex.vrmu.live.api;

import android.support.annotation.Nullable;

import com.ralladex.vrmu.appLauncher.IMAppDelegate;
import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.live.entities.LiveAnchorInfoEntity;
import com.ralladex.vrmu.live.entities.LiveArtistListEntity;
import com.ralladex.vrmu.live.entities.LiveGiftListEntity;
import com.ralladex.vrmu.live.entities.LiveRoomEntryEntity;
import com.ralladex.vrmu.live.entities.LiveSendGiftEntity;
import com.ralladex.vrmu.live.entities.LiveStringDataEntity;
import com.ralladex.vrmu.live.entities.LiveViewerListEntity;
import com.ralladex.vrmu.live.entities.UserExtEntityWrapper;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveRoomEntry;
import com.ralladex.vrmu.live.model.LiveSendAnnouncement;
import com.ralladex.vrmu.live.model.LiveSendGift;
import com.ralladex.vrmu.live.model.LiveViewer;
import com.ralladex.vrmu.live.model.LiveViewerList;

import java.util.List;
import java.util.concurrent.Callable;

public class LiveRoomApiModel extends BaseModel {
    /**
     * Created from the NetClientManager singleton when the model is constructed; every request
     * method of this instance goes through this one proxy.
     */
    private LiveRoomApi apiService = NetClientManager.getInstance().create(LiveRoomApi.class);

    /**
     * Package-private, so only classes in com.ralladex.vrmu.live.api can create this model.
     */
    LiveRoomApiModel() {

    }

    /**
     * Enters a room and delivers a LiveRoomEntry built from the response's record plus the
     * room-level flags stored beside it.
     */
    public void entryLiveRoom(long liveRecordId, @Nullable final PresenterCallbackImpl<LiveRoomEntry> callback) {

        // With a null callback nothing is sent, because this check runs before the Callable is
        // even built; every method below returns early the same way.
        if (callback == null)
            return;
        // The lambda captures liveRecordId, and the service is called through getResponse only
        // when NetThreadHelper invokes the Callable, not when entryLiveRoom itself runs.
        Callable<String> callable = () -> getResponse(apiService.entryLiveRoom(liveRecordId));
        // LiveRoomEntryEntity.class matches the generic type of the ApiCallbackImpl, whose
        // onSuccess receives a LiveRoomEntryEntity; the presenter callback is handed to that
        // wrapper.
        new NetThreadHelper<String>()
                .task(callable)
                .execute(LiveRoomEntryEntity.class, new ApiCallbackImpl<LiveRoomEntryEntity>(callback) {
                    @Override
                    public void onSuccess(LiveRoomEntryEntity liveRoomEntryEntity) {
                        // Only getData().getRecord() is converted, while the four flags below are
                        // read from getData() itself, beside the record, so they are copied over
                        // one by one.
                        LiveRoomEntry liveRoomEntry = PojoConvertUtil.convertPojo(liveRoomEntryEntity.getData().getRecord(),
                                LiveRoomEntry.class);
                        // These must be set after the conversion, because convertPojo
                        // returns a new object.
                        liveRoomEntry.setManagerStatus(liveRoomEntryEntity.getData().isManagerStatus());
                        liveRoomEntry.setTalkStatus(liveRoomEntryEntity.getData().isTalkStatus());
                        liveRoomEntry.setGroupTalkStatus(liveRoomEntryEntity.getData().isGroupTalkStatus());
                        liveRoomEntry.setSystemTips(liveRoomEntryEntity.getData().getSystemTips());
                        // The presenter is called only after every flag is set, so it never sees a
                        // partly filled entry.
                        callback.onSuccess(liveRoomEntry);
                    }
                });
    }

    /**
     * Leaves a room; the presenter receives the response's isSuccess() flag as a Boolean rather
     * than the entity.
     */
    public void exitLiveRoom(long liveRecordId, @Nullable final PresenterCallbackImpl<Boolean> callback) {

        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.exitLiveRoom(liveRecordId));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Takes no room id, so the same gift list is requested for every room; getData() is converted
     * element by element into LiveGift models.
     */
    public void getLiveGiftList(@Nullable final PresenterCallbackImpl<List<LiveGift>> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.getLiveGiftList());
        new NetThreadHelper<String>().task(callable)
                .execute(LiveGiftListEntity.class, new ApiCallbackImpl<LiveGiftListEntity>(callback) {
                    @Override
                    public void onSuccess(LiveGiftListEntity liveGiftListEntity) {
                        List<LiveGift> liveGiftList = PojoConvertUtil.convertPojos(liveGiftListEntity.getData(), LiveGift.class);
                        callback.onSuccess(liveGiftList);
                    }
                });
    }

    /**
     * Converts getData() of the viewer entity into a plain list, whereas getViewerByAdmin converts
     * the whole LiveViewerListEntity into a LiveViewerList.
     */
    public void getGetViewerList(long recordId, @Nullable final PresenterCallbackImpl<List<LiveViewer>> callback) {

        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.getLiveViewerList(recordId));
        new NetThreadHelper<String>().task(callable)
                .execute(LiveViewerListEntity.class, new ApiCallbackImpl<LiveViewerListEntity>(callback) {
                    @Override
                    public void onSuccess(LiveViewerListEntity liveViewerListEntity) {
                        List<LiveViewer> liveViewerList = PojoConvertUtil.convertPojos(liveViewerListEntity.getData(),
                                LiveViewer.class);
                        callback.onSuccess(liveViewerList);
                    }
                });
    }

    /**
     * Calls the service's getLiveAritistList with the record id and converts getData() into
     * LiveArtist models.
     */
    public void getGetArtistList(long recordId, @Nullable final PresenterCallbackImpl<List<LiveArtist>> callback) {

        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.getLiveAritistList(recordId));
        new NetThreadHelper<String>().task(callable)
                .execute(LiveArtistListEntity.class, new ApiCallbackImpl<LiveArtistListEntity>(callback) {
                    @Override
                    public void onSuccess(LiveArtistListEntity liveArtistListEntity) {
                        List<LiveArtist> liveArtistList = PojoConvertUtil.convertPojos(liveArtistListEntity.getData(),
                                LiveArtist.class);
                        callback.onSuccess(liveArtistList);
                    }
                });
    }

    /**
     * Keyed by liveArtistId, not by a room record id; the presenter gets the isSuccess() flag.
     */
    public void artistPraise(long liveArtistId, @Nullable final PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.artistPraise(liveArtistId));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Paged search of a room's viewers by nickname. The page number, page size and nickname
     * string go to the service unchanged, with no range or null checks.
     */
    public void getViewerByAdmin(long liveRecordId, String nickName,
                                 int pageNum, int numPerPage, @Nullable final PresenterCallbackImpl<LiveViewerList> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.getViewerByAdmin(liveRecordId, nickName, pageNum, numPerPage));
        new NetThreadHelper<String>().task(callable)
                .execute(LiveViewerListEntity.class, new ApiCallbackImpl<LiveViewerListEntity>(callback) {
                    @Override
                    public void onSuccess(LiveViewerListEntity liveViewerListEntity) {
                        // Here the entity as a whole is converted, not only its getData(), so the
                        // result holds whatever fields convertPojo maps from the wrapper itself.
                        LiveViewerList liveViewerList = PojoConvertUtil.convertPojo(liveViewerListEntity, LiveViewerList.class);
                        callback.onSuccess(liveViewerList);
                    }
                });
    }

    /**
     * silenceDuration is a boxed Long, so null is accepted and goes to the service unchanged; the
     * presenter gets isSuccess().
     */
    public void shutup(long liveRecordId, long userId, Long silenceDuration,
                       @Nullable final PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.shutup(liveRecordId, userId, silenceDuration));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Unlike shutup, this sends only the room and user ids, with no duration.
     */
    public void cancelShutup(long liveRecordId, long userId,
                             @Nullable final PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.cancelShutup(liveRecordId, userId));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Acts on the whole room by record id alone; cancelShutupAll below takes the same argument and
     * handles the result the same way.
     */
    public void shutupAll(long liveRecordId, @Nullable final PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.shutupAll(liveRecordId));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    public void cancelShutupAll(long liveRecordId, @Nullable final PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        Callable<String> callable = () -> getResponse(apiService.cancelShutupAll(liveRecordId));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }


    public void sendAnnouncement(long liveRecordId, String content,
                                 @Nullable final PresenterCallbackImpl<Boolean> callback) {
        if (callback == null)
            return;
        // The LiveSendAnnouncement request body is built inside the Callable, so it is created
        // only when the task runs, from the captured liveRecordId and content; content is not
        // checked.
        Callable<String> callable = () -> {
            LiveSendAnnouncement liveSendAnnouncement = new LiveSendAnnouncement();
            liveSendAnnouncement.setRecordId(liveRecordId);
            liveSendAnnouncement.setContent(content);
            return getResponse(apiService.sendAnnouncement(liveSendAnnouncement));
        };
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * receiverId is a boxed Long and may be null, and giftCount goes out with no range check; on
     * success getData() is converted into a LiveSendGift.
     */
    public void sendGift(long liveRecordId, long giftId, Long receiverId, int giftCount,
                         @Nullable final PresenterCallbackImpl<LiveSendGift> callback) {

        if (callback == null)
            return;
        Callable<String> callable = () ->
                getResponse(apiService.sendGift(liveRecordId, giftId, receiverId, giftCount));
        new NetThreadHelper<String>().task(callable)
                .execute(LiveSendGiftEntity.class, new ApiCallbackImpl<LiveSendGiftEntity>(callback) {

                    @Override
                    public void onSuccess(LiveSendGiftEntity liveSendGiftEntity) {
                        LiveSendGift liveSendGift = PojoConvertUtil.convertPojo(liveSendGiftEntity.getData(),
                                LiveSendGift.class);
                        callback.onSuccess(liveSendGift);
                    }
                });

    }


    /**
     * Sends a praise for the room by record id, unlike artistPraise, which takes an artist id; the
     * presenter gets isSuccess().
     */
    public void sendPraise(long liveRecordId, @Nullable final PresenterCallbackImpl<Boolean> callback) {

        if (callback == null)
            return;
        Callable<String> callable =
                () -> getResponse(apiService.sendPraise(liveRecordId));
        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    public void followUser(final String userId, PresenterCallbackImpl<ResponseEntity> callback) {
        if (callback == null)
            return;
        // Long.valueOf parses the string id inside the Callable. A null or non-numeric id
        // therefore throws NumberFormatException when the helper runs the task, not when
        // followUser is called.
        Callable<String> callable =
                () -> getResponse(apiService.followUser(Long.valueOf(userId)));

        new NetThreadHelper<String>().task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity o) {
                        // The presenter is notified first. IMAppDelegate.updateFollowStatus then
                        // runs with the original string id, and only when isSuccess() is true.
                        callback.onSuccess(o);
                        if (o.isSuccess()) {//关注成功 调用
                            IMAppDelegate.updateFollowStatus(true, userId);
                        }
                    }
                });
    }

    /**
     * Passes userId on as a string with no parsing, and hands the parsed UserExtEntityWrapper to
     * the presenter without any conversion.
     */
    public void getUserExt(final String userId, PresenterCallbackImpl<UserExtEntityWrapper> callback) {
        if (callback == null)
            return;
        Callable<String> callable =
                () -> getResponse(apiService.getUserExt(userId));

        new NetThreadHelper<String>().task(callable)
                .execute(UserExtEntityWrapper.class, new ApiCallbackImpl<UserExtEntityWrapper>(callback) {
                    @Override
                    public void onSuccess(UserExtEntityWrapper o) {
                        callback.onSuccess(o);
                    }
                });
    }

    /**
     * Same pattern as getUserExt: the LiveAnchorInfoEntity reaches the presenter exactly as
     * parsed, with no model conversion.
     */
    public void getAnchorInfo(final String userId, PresenterCallbackImpl<LiveAnchorInfoEntity> callback) {
        if (callback == null)
            return;
        Callable<String> callable =
                () -> getResponse(apiService.getAnchorInfo(userId));

        new NetThreadHelper<String>().task(callable)
                .execute(LiveAnchorInfoEntity.class, new ApiCallbackImpl<LiveAnchorInfoEntity>(callback) {
                    @Override
                    public void onSuccess(LiveAnchorInfoEntity o) {
                        callback.onSuccess(o);
                    }
                });
    }

    /**
     * Calls getQiNiuToken and forwards only the string from getData() of the LiveStringDataEntity,
     * not the entity itself.
     */
    public void getQNModel(PresenterCallbackImpl<String> callback) {
        if (callback == null)
            return;
        Callable<String> callable =
                () -> getResponse(apiService.getQiNiuToken());

        new NetThreadHelper<String>().task(callable)
                .execute(LiveStringDataEntity.class, new ApiCallbackImpl<LiveStringDataEntity>(callback) {
                    @Override
                    public void onSuccess(LiveStringDataEntity o) {
                        callback.onSuccess(o.getData());
                    }
                });
    }

}
