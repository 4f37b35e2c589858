/*
 * Declares the video service's Retrofit endpoints. Each is bound to an absolute URL, so the
 * client's base URL is not used, and each returns Call<String>, so the raw body comes back as
 * text. VideoModel runs these calls and maps the strings to entities. Paged lists take pageNo and
 * pageSize. Ad queries take page, and for the ad list also place and num.
 */
package com.ralladex.vrmu.video.api;

import com.ralladex.vrmu.video.model.VideoCommentPublish;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods share an endpoint. getVideoClassify and getClassify send the same request, as do
 * getConfigBanner and getConfigFunction, and the two getProgramList overloads differ only in the
 * type query. Collect and download POST with the video id as a query parameter, while comment add
 * and praise send a VideoCommentPublish as the request body.
 */
public interface VideoApi {
    /** 推荐-视频首页 */
    @GET("https://api.video-service.example/group-app/video/home")
    Call<String> getHomeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 视频推荐广告 */
    @GET("https://api.video-service.example/group-app/configs/ad/get-by-page")
    Call<String> getHomeAd(@Query("page") int page);

    /** 视频-首页分类 */
    @GET("https://api.video-service.example/group-app/classify")
    Call<String> getVideoClassify(@Query("type") int type);

    /** 栏目列表 */
    @GET("https://api.video-service.example/group-app/program/list")
    Call<String> getProgramList(@Query("sortType") Integer sortType, @Query("classifyId") Integer classifyId,
                               @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 栏目列表 */
    @GET("https://api.video-service.example/group-app/program/list")
    Call<String> getProgramList(@Query("type") Integer type, @Query("sortType") Integer sortType, @Query("classifyId") Integer classifyId,
                               @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 视频列表 */
    @GET("https://api.video-service.example/group-app/video/list")
    Call<String> getVideoList(@Query("type") Integer type, @Query("classifyId") Integer classifyId,
                              @Query("programId") Long programId, @Query("sortType") Integer sortType,
                              @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 点播详情-视频详情 */
    @GET("https://api.video-service.example/group-app/video/detail")
    Call<String> getVideoDetail(@Query("id") long id);

    /** 点播详情-收藏指定视频 */
    @POST("https://api.video-service.example/group-app/video/collect")
    Call<String> videoCollect(@Query("vid") long vid);

    /** 点播详情-下载记录 */
    @POST("https://api.video-service.example/group-app/video/download-add")
    Call<String> videoDownload(@Query("vid") long vid);

    /** 点播详情-评论列表 */
    @GET("https://api.video-service.example/group-app/video/comment/list")
    Call<String> getVideoCommentList(@Query("id") long id, @Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize);

    /** 点播详情-发表评论 */
    @POST("https://api.video-service.example/group-app/video/comment/add")
    Call<String> videoCommentAdd(@Body VideoCommentPublish commentPublish);

    /** 点播详情-点赞评论 */
    @POST("https://api.video-service.example/group-app/video/comment/praise")
    Call<String> videoCommentPraise(@Body VideoCommentPublish commentPublish);

    /** 屏保广告 */
    @GET("https://api.video-service.example/group-app/configs/ad/list")
    Call<String> getConfigBanner(@Query("page") int page, @Query("place") int place, @Query("num") int num);

    /** 屏保引导 */
    @GET("https://api.video-service.example/group-app/configs/ad/list")
    Call<String> getConfigFunction(@Query("page") int page, @Query("place") int place, @Query("num") int num);

    /** 其他模块的服务通用分类*/
    @GET("https://api.video-service.example/group-app/classify")
    Call<String> getClassify(@Query("type") int type);
}
