package com.ralladex.vrmu.live.api;

import com.ralladex.vrmu.common.model.CommentPublish;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the live module. Every endpoint is an absolute URL, so Retrofit ignores
 * the client's base URL for these calls. Each method returns the raw response as a String, and the
 * caller parses it. The two getLiveClassifyList overloads hit different paths. The one with
 * classifyId goes to record/v2/list, and the one without it goes to record/live. setLiveFav is a
 * POST that sends id and type as query parameters with no body. getHomeAd sends its argument as
 * the "page" query parameter.
 */
public interface LiveApi {

    /**
     * 获取轮播图/首页浮层
     *
     * @param page int
     */
    @GET("https://api.live.example/group-app/configs/ad/list")
    Call<String> getConfigBanner(@Query("page") int page, @Query("place") int place, @Query("num") int num);

    /**
     * 直播
     *
     * @param page     页码
     * @param pageSize 页数
     */
    @GET("https://api.live.example/group-app/live/record/list")
    Call<String> getLiveHome(@Query("pageNo") int page, @Query("pageSize") int pageSize);

    /**
     * 预告列表
     *
     * @param page     页码
     * @param pageSize 页数
     */
    @GET("https://api.live.example/group-app/live/notice/list")
    Call<String> getLiveForeshowList(@Query("pageNo") int page, @Query("pageSize") int pageSize);

    /**
     * 预告详情
     *
     * @param id 预告id
     */
    @GET("https://api.live.example/group-app/live/notice/detail")
    Call<String> getLiveForeshowDetail(@Query("id") long id);

    /**
     * 直播间数据
     *
     * @param id 直播id
     */
    @GET("https://api.live.example/group-app/live/record/detail")
    Call<String> getLivePlaybackDetail(@Query("id") long id);

    /**
     * 获取广告位
     *
     * @param place 广告位置
     */
    @GET("https://api.live.example/group-app/configs/ad/get-by-page")
    Call<String> getHomeAd(@Query("page") int place);

    /**
     * 艺人动态
     */
    @GET("https://api.live.example/group-app/live/artist/dynamic")
    Call<String> getLiveArtistDetail(@Query("id") long id, @Query("pageSize") int pageSize);

    /**
     * 节目单详情
     *
     * @param programId 节目单ID
     */
    @GET("https://api.live.example/group-app/live/program/detail")
    Call<String> getLiveProgramDetail(@Query("id") long programId);

    /**
     * 评论列表
     *
     * @param id       帖子/节目ID
     * @param type     类型 2:直播
     * @param pageNo   页码
     * @param pageSize 大小
     */
    @GET("https://api.live.example/group-app/live/comment/list")
    Call<String> getLiveCommentById(@Query("id") long id, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 评论点赞
     */
    @POST("https://api.live.example/group-app/live/comment/praise")
    Call<String> setLiveCommentPraise(@Body CommentPublish id);

    /**
     * 获取礼物排行
     *
     * @param limit 榜单数量
     */
    @GET("https://api.live.example/group-app/live/rank/send-coin")
    Call<String> getLiveRankSend(@Query("limit") int limit);

    /**
     * 直播节目单列表
     *
     * @param page     页码
     * @param pageSize 条数
     */
    @GET("https://api.live.example/group-app/live/program/list")
    Call<String> getLiveProgramList(@Query("pageNo") int page, @Query("pageSize") int pageSize);

    /**
     * 发表评论
     *
     * @param commentPublish commentPublish
     */
    @POST("https://api.live.example/group-app/live/comment/add")
    Call<String> addLiveComment(@Body CommentPublish commentPublish);

    /**
     * This POST and the next two take a prebuilt RequestBody, so the caller sets the content type
     * and encoding. Room praise, gift sending and artist praise have no typed request model here.
     */
    @POST("https://api.live.example/group-app/live/room/praise")
    Call<String> addLiveRoomPraise(@Body RequestBody request);//点赞

    /**
     * Sends the gift request as given. The fields it needs are set by the caller.
     */
    @POST("https://api.live.example/group-app/live/room/send-gift")
    Call<String> addLiveRoomSendGift(@Body RequestBody request);//送礼物

    /**
     * Artist praise uses a separate path from room praise, although both take a raw RequestBody.
     */
    @POST("https://api.live.example/group-app/live/room/praise-artist")
    Call<String> addLiveArtistPraise(@Body RequestBody request);//艺人点赞

    /**
     * 直播分类列表
     */
    @GET("https://api.live.example/group-app/live/record/v2/list")
    Call<String> getLiveClassifyList(@Query("classifyId") Integer classifyId,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 直播列表
     *
     * @param pageNo   页码
     * @param pageSize 条数
     */
    @GET("https://api.live.example/group-app/live/record/live")
    Call<String> getLiveClassifyList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 直播收藏列表
     *
     * @param pageNo   页码
     * @param pageSize 条数
     */
    @GET("https://api.live.example/group-app/live/favorite/list")
    Call<String> getLiveFavList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 直播节目收藏列表
     *
     * @param pageNo   页码
     * @param pageSize 条数
     */
    @GET("https://api.live.example/group-app/live/favorite/list-program")
    Call<String> getLiveFavProgramList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 收藏
     *
     * @param id   需要收藏的id
     * @param type 收藏类型
     */

    @POST("https://api.live.example/group-app/live/favorite/save")
    Call<String> setLiveFav(@Query("id") long id, @Query("type") int type);

    /**
     * 筛选项顶部
     *
     * @param type 类别类型，5 为直播
     */
    @GET("https://api.live.example/group-app/classify")
    Call<String> getLiveClassify(@Query("type") int type);
}
