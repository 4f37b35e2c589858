/*
 * Retrofit service interface that declares the music backend's HTTP endpoints. Every method
 * returns Call<String>, so the raw response body comes back unparsed and the caller turns it into
 * entity classes. Each annotation holds a full absolute URL, and Retrofit uses an absolute URL as
 * given instead of resolving it against the client's base URL. GET methods send their arguments as
 * query parameters. POST methods send one object as the request body, serialized by the client's
 * converter. The category list endpoints for singers, songs, MVs and albums share one paging
 * signature of cid, sort, pageNo and pageSize.
 */
package com.ralladex.vrmu.music.api;

import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.model.FavoriteCreate;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.music.model.MusicAlbum;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method only builds a Call; nothing goes over the network until the caller runs execute() or
 * enqueue() on it, and a Call can run only once, so a fresh one is made per request.
 */
public interface MusicApi {


    //配置相关接口

    /**
     * 获取首页广告
     */
    @GET("http://backend.example/group-app/configs/ad/get-by-page")
    Call<String> getHomeAd(@Query("page") int page);


    /**
     * 获取分类
     */
    @GET("http://backend.example/group-app/classify")
    Call<String> getClassify(@Query("type") int type);


    //微谱首页接口

    @GET("http://backend.example/group-app/music/home/index-v2")
    Call<String> getMusicHallHome(@Query("pageNo") int pageNo);


    //歌手 相关

    /**
     * 获取歌手列表
     */
    @GET("http://backend.example/group-app/music/singer")
    Call<String> getSingerList(@Query("cid") int cid, @Query("sort") int sort, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取歌手详情
     */
    @GET("http://backend.example/group-app/music/singer/detail")
    Call<String> getSingerDetail(@Query("id") long id);


    //歌曲 相关

    /**
     * 获取个人音乐
     */
    @GET("http://backend.example/group-app/my/music")
    Call<String> getMyMusic();

    /**
     * 获取音乐列表
     */
    @GET("http://backend.example/group-app/music")
    Call<String> getMusicList(@Query("cid") int cid, @Query("sort") int sort, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取歌曲详情
     */
    @GET("http://backend.example/group-app/music/detail")
    Call<String> getMusicDetail(@Query("id") long id);


    /**
     * 播放
     */
    @GET("http://backend.example/group-app/music/play")
    Call<String> getMusicPlay(@Query("id") long id);


    /**
     * 获取歌词内容
     */
    @GET("http://backend.example/group-app/music/lyric-content")
    Call<String> getMusicLyric(@Query("id") long id);

    /**
     * mv
     */

    @GET("http://backend.example/group-app/music/mv")
    Call<String> getMvList(@Query("cid") int cid, @Query("sort") int sort, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * mv详情
     */
    @GET("http://backend.example/group-app/music/mv/detail")
    Call<String> getMusicMvDetail(@Query("id") long id);

    /**
     * 专辑相关
     */


    /**
     * 获取专辑列表
     */
    @GET("http://backend.example/group-app/music/album")
    Call<String> getAlbumList(@Query("cid") int cid, @Query("sort") int sort, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取专辑详情
     */
    @GET("http://backend.example/group-app/music/album/detail")
    Call<String> getAlbumDetail(@Query("id") long id);


    /**
     * 专辑点赞
     */
    @POST("http://backend.example/group-app/music/album/like")
    Call<String> musicAlbumPraise(@Body MusicAlbum musicAlbum);


    //评论相关接口

    /**
     * 获取评论回复列表
     */
    @GET("http://backend.example/group-app/music/comment")
    Call<String> getCommentList(@Query("id") long id, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * The whole CommentPublish object is posted as given, so whatever fields the caller filled in
     * become the request body.
     */
    @POST("http://backend.example/group-app/music/comment/publish")
    Call<String> commentAdd(@Body CommentPublish commentPublish);


    /**
     * The like endpoint reuses the CommentPublish body type; MusicApiModel.commentPraise fills in
     * only its id before posting it.
     */
    @POST("http://backend.example/group-app/music/comment/like")
    Call<String> commentPraise(@Body CommentPublish commentPublish);

    /**
     * 收藏相关接口
     */

    @POST("http://backend.example/group-app/music/favorite/create")
    Call<String> favoriteCreate(@Body FavoriteCreate favoriteCreate);


    /**
     * Removal takes an Ids body, while creation takes a FavoriteCreate that MusicApiModel fills
     * with an id and a type.
     */
    @POST("http://backend.example/group-app/music/favorite/remove")
    Call<String> favoriteRemove(@Body Ids ids);


    /**
     * The four favorite list endpoints page by pageNo and pageSize only, with no cid or sort, and
     * differ from each other only in their last path segment.
     */
    @GET("http://backend.example/group-app//music/favorite/music")
    Call<String> getFavoriteMusic(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("http://backend.example/group-app//music/favorite/album")
    Call<String> getFavoriteAlbum(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("http://backend.example/group-app//music/favorite/singer")
    Call<String> getFavoriteSinger(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("http://backend.example/group-app//music/favorite/mv")
    Call<String> getFavoriteMv(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
