/*
 * Declares the Retrofit endpoints the live-singer screens use to reach the backend: live listings
 * and classifications, notices, playback and programme details, singer home pages and videos,
 * rankings, comments, gifts, praise, follows, favourites and ads. Each method describes one HTTP
 * request through its annotations. Every annotation holds an absolute URL, which overrides
 * whatever base URL the Retrofit instance was built with. All methods return Call<String>, so the
 * response body arrives as raw text and the caller parses it. The interface keeps no state, and a
 * request is sent only when the caller executes or enqueues the returned Call.
 */
package com.ralladex.vrmu.liveSinger.api;

import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTip;
import com.ralladex.vrmu.liveSinger.model.LiveWorkTip;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime through create(). A given Call can run only once,
 * so clone it before retrying.
 */
public interface LiveSingerApi {


    @GET("http://app-api.backend.example/group-app/classify")
    Call<String> getLiveClassify(@Query("type") int type);

    /**
     * This overload takes a classifyId and calls the v2 list path, while the two-argument overload
     * below calls a different path. Because classifyId is boxed, passing null makes Retrofit leave
     * it out of the query, so only the paging values are sent.
     */
    @GET("http://app-api.backend.example/group-app/live/record/v2/list")
    Call<String> getLiveClassifyList(@Query("classifyId") Integer classifyId,
                                     @Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/live/record/list")
    Call<String> getLiveHome(@Query("pageNo") int pageNo,
                             @Query("pageSize") int pageSize);

    /**
     * Calls the same path with the same parameters as getLiveing just below, so the two return the
     * same data. It differs from the classifyId overload above in its path as well as in its
     * arguments.
     */
    @GET("http://app-api.backend.example/group-app/live/record/live")
    Call<String> getLiveClassifyList(@Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/live/record/live")
    Call<String> getLiveing(@Query("pageNo") int pageNo,
                            @Query("pageSize") int pageSize);

    //**** 直播预告 ****
    @GET("http://app-api.backend.example/group-app/live/notice/list")
    Call<String> getLiveForeshowList(@Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/live/notice/detail")
    Call<String> getLiveForeshowDetail(@Query("id") long id);

    //**** 回放 ****
    @GET("http://app-api.backend.example/group-app/live/record/detail")
    Call<String> getLivePlaybackDetail(@Query("id") long id);

    //**** 节目单 ****
    @GET("http://app-api.backend.example/group-app/live/program/list")
    Call<String> getLiveProgramList(@Query("pageNo") int pageNo,
                                    @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/live/program/detail")
    Call<String> getLiveProgramDetail(@Query("id") long id);

//** 歌手 ****
    @GET("http://app-api.backend.example/group-app//video/dynamic/index")
    Call<String> getAllLiveing(@Query("pageNo") int pageNo,
                               @Query("pageSize") int pageSize);

    /**
     * Filters the dynamic index by anchorType, which is sent as text; a null anchorType is left
     * out of the query.
     */
    @GET("http://app-api.backend.example/group-app/video/dynamic/index")
    Call<String> getIndex(@Query("anchorType") String anchorType,
                          @Query("pageNo") int pageNo,
                          @Query("pageSize") int pageSize);

    /**
     * Uses the record/live path of getLiveing and adds an anchorType filter.
     */
    @GET("http://app-api.backend.example/group-app/live/record/live")
    Call<String> getSingerLiveing(@Query("anchorType") String anchorType,
                                  @Query("pageNo") int pageNo,
                                  @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/video/dynamic/homePage/list")
    Call<String> getLiveSingerDynamic(@Query("id") long id,
                                      @Query("pageNo") int pageNo,
                                      @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/video/dynamic/listAll")
    Call<String> getSingerAllVideo(@Query("id") long id,
                                   @Query("pageNo") int pageNo,
                                   @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/video/dynamic/homePage")
    Call<String> getLiveSingerHomePage(@Query("id") long id);

    /**
     * Posts to the same tip path as tipOpusCoin. The two differ only in the body type, which the
     * converter of the Retrofit instance serialises.
     */
    @POST("http://app-api.backend.example/group-app/video/dynamic/tip")
    Call<String> tipSingerCoin(@Body LiveSingerTip liveSingerTip);

    @GET("http://app-api.backend.example/group-app/live/rank/send-coin")
    Call<String> getLiveRankSend(@Query("limit") int limit);

    /**
     * Combines the id with a numeric type selector and paging; type is passed through unchanged.
     */
    @GET("http://app-api.backend.example/group-app/live/comment/list")
    Call<String> getLiveCommentById(@Query("id") long id,
                                    @Query("type") int type,
                                    @Query("pageNo") int pageNo,
                                    @Query("pageSize") int pageSize);

    /**
     * Takes a prebuilt okhttp RequestBody, so the caller sets the content type and encoding and no
     * converter is applied. The two praise calls below work the same way.
     */
    @POST("http://app-api.backend.example/group-app/live/room/send-gift")
    Call<String> addLiveRoomSendGift(@Body RequestBody tid);

    @POST("http://app-api.backend.example/group-app/live/room/praise")
    Call<String> addLiveRoomPraise(@Body RequestBody tid);

    @POST("http://app-api.backend.example/group-app/live/room/praise-artist")
    Call<String> addLiveArtistPraise(@Body RequestBody tid);

    @POST("http://app-api.backend.example/group-app/live/comment/add")
    Call<String> addLiveComment(@Body CommentPublish comment);

    @GET("http://app-api.backend.example/group-app/live/rank/receive-coin")
    Call<String> getLiveCoinRankSend(@Query("limit") int limit);

    @POST("http://app-api.backend.example/group-app/user/follow/follow")
    Call<String> followUser(@Query("userId") long id);

    @POST("http://app-api.backend.example/group-app/user/follow/cancelFollow")
    Call<String> cancelFollowUser(@Query("userId") long id);

    @GET("http://app-api.backend.example/group-app/configs/ad/get-by-page")
    Call<String> getHomeAd(@Query("page") int page);

    /**
     * The Java parameter is named pager but is sent as page; place and num are passed through
     * unchanged.
     */
    @GET("http://app-api.backend.example/group-app/configs/ad/list")
    Call<String> getConfigBanner(@Query("page") int pager, @Query("place") int place, @Query("num") int num);

    /**
     * userId is boxed, so null leaves it out of the query.
     */
    @GET("http://app-api.backend.example/group-app/user/follow/taFollow")
    Call<String> getFollowList(@Query("userId") Long userId,
                               @Query("pageNo") int pageNo,
                               @Query("pageSize") int pageSize);

    /**
     * Sends pageSize without any pageNo.
     */
    @GET("http://app-api.backend.example/group-app/live/artist/dynamic")
    Call<String> getLiveArtistDetail(@Query("id") long id,
                                     @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/live/favorite/list")
    Call<String> getLiveFavList(@Query("pageNo") int pageNo,
                                @Query("pageSize") int pageSize);

    @GET("http://app-api.backend.example/group-app/live/favorite/list-program")
    Call<String> getLiveFavProgramList(@Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize);

    @POST("http://app-api.backend.example/group-app/video/dynamic/comment/save")
    Call<String> videoCommentAdd(@Body CommentPublish comment);

    /**
     * The boxed id is dropped from the query when null, as in getVideoCommentList below.
     */
    @GET("http://app-api.backend.example/group-app/video/dynamic/detail")
    Call<String> getVideoDetail(@Query("id") Long id);

    @GET("http://app-api.backend.example/group-app/video/dynamic/comment/list")
    Call<String> getVideoCommentList(@Query("id") Long id,
                                     @Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize);

    /**
     * Reuses the CommentPublish body type, which addLiveComment and videoCommentAdd also send, to
     * carry the praise request.
     */
    @POST("http://app-api.backend.example/group-app/video/dynamic/praise")
    Call<String> setLiveCommentPraise(@Body CommentPublish videoId);

    @POST("http://app-api.backend.example/group-app/video/dynamic/tip")
    Call<String> tipOpusCoin(@Body LiveWorkTip liveWorkTip);

    /**
     * Both id and type go in the query string of a POST with no body; type is a numeric selector
     * passed through as is.
     */
    @POST("http://app-api.backend.example/group-app/live/favorite/save")
    Call<String> setLiveFav(@Query("id") long id,
                            @Query("type") int type);

    @GET("http://app-api.backend.example/group-app/video/dynamic/rank/hot")
    Call<String> getLiveRankHot(@Query("limit") int limit);

    @GET("http://app-api.backend.example/group-app/video/dynamic/rank/charm")
    Call<String> getLiveRankCharm(@Query("limit") int limit);

    /**
     * Takes no parameters, unlike the hot and charm rank calls, which both send a limit.
     */
    @GET("http://app-api.backend.example/group-app/video/dynamic/rank")
    Call<String> getRank();
}
