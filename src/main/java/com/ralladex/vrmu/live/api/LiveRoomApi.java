/*
 * Declares the live-room HTTP endpoints as a Retrofit interface: entering and leaving a room,
 * likes, follows, mutes, viewer and artist lists, announcements, gifts and an upload token. Each
 * annotation carries a full URL, which Retrofit uses in place of any base URL. Every call yields
 * the raw response body as a String for the caller to parse.
 */
package com.ralladex.vrmu.live.api;

import com.ralladex.vrmu.live.model.LiveSendAnnouncement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveRoomApi {
    @GET("http://api.live-host.example/group-app/live/record/getByProId")
    Call<String> getByProId(@Query("id") long id);


    /**
     * Entering and leaving a room are both GET requests keyed only by the room id.
     */
    @GET("http://api.live-host.example/group-app/live/room/entry")
    Call<String> entryLiveRoom(@Query("id") long id);

    /**
     * Room praise and artist praise take the same id query parameter but go to separate endpoints.
     */
    @POST("http://api.live-host.example/group-app/live/room/praises")
    Call<String> sendPraise(@Query("id") long id);


    @POST("http://api.live-host.example/group-app/user/follow/follow")
    Call<String> followUser(@Query("userId") long id);

    @POST("http://api.live-host.example/group-app/live/room/praises-artist")
    Call<String> artistPraise(@Query("id") long id);


    /**
     * shutupTime is a boxed Long. Retrofit leaves a null query value out of the request, so
     * passing null sends no time parameter.
     */
    @POST("http://api.live-host.example/group-app/live/room/shutup")
    Call<String> shutup(@Query("id") long id, @Query("userId") long userId, @Query("shutupTime") Long shutupTime);


    @POST("http://api.live-host.example/group-app/live/room/shutup-all")
    Call<String> shutupAll(@Query("id") long id);


    @POST("http://api.live-host.example/group-app/live/room/cancel-shutup")
    Call<String> cancelShutup(@Query("id") long id, @Query("userId") long userId);

    @POST("http://api.live-host.example/group-app/live/room/cancel-shutup-all")
    Call<String> cancelShutupAll(@Query("id") long id);


    @GET("http://api.live-host.example/group-app/live/room/exit")
    Call<String> exitLiveRoom(@Query("id") long id);

    @GET("http://api.live-host.example/group-app/userExt/get")
    Call<String> getUserExt(@Query("userId") String id);

    /**
     * 获取成员信息
     */
    @GET("http://api.live-host.example/group-app/user/artist/getByAid")
    Call<String> getAnchorInfo(@Query("id") String mTid);


    @GET("http://api.live-host.example/group-app/live/room/get-artist")
    Call<String> getLiveAritistList(@Query("id") long mId);

    @GET("http://api.live-host.example/group-app/live/room/get-viewer")
    Call<String> getLiveViewerList(@Query("id") long mId);

    /**
     * Pages through viewers filtered by nickName, and a null nickName is dropped from the query.
     */
    @GET("http://api.live-host.example/group-app/live/room/get-viewer-by-admin")
    Call<String> getViewerByAdmin(@Query("id") long id, @Query("nickName") String nickName, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("http://api.live-host.example/group-app/live/qiniu/get-up-token")
    Call<String> getQiNiuToken();

    /**
     * The announcement travels as the request body, serialised by the converter configured on the
     * Retrofit instance. The other POSTs here carry only query parameters.
     */
    @POST("http://api.live-host.example/group-app/live/room/send-sys-msg")
    Call<String> sendAnnouncement(@Body LiveSendAnnouncement body);

    @GET("http://api.live-host.example/group-app/live/room/get-gift")
    Call<String> getLiveGiftList();

    /**
     * recordId 记录id 必填
     * giftId 礼物id 必填
     * artistId 被打赏的id不填是空
     * num 礼物数量 必填
     */
    @POST("http://api.live-host.example/group-app/live/room/send-gift")
    Call<String> sendGift(@Query("recordId") long recordId, @Query("giftId") long giftId, @Query("artistId") Long artistId, @Query("num") int number);


}
