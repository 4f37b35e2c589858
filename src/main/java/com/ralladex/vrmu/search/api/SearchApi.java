/*
 * Declares the Retrofit endpoints for the search feature, each returning the raw response body as
 * a String for the caller to parse. Every URL is absolute, so Retrofit ignores any base URL for
 * these calls. SearchApiModel turns this interface into a client and runs each Call on its own
 * worker.
 */
package com.ralladex.vrmu.search.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    /**
     * Paging here uses page and limit, unlike the search endpoints below; SearchApiModel always
     * sends page 1 and limit 10.
     */
    @GET("http://api.musicapp.example/group-app/configs/hotword/list")
    Call<String> getHotwordList(@Query("page") int page,
                                @Query("limit") int limit);

    /**
     * Returns keyword suggestions for partial input, with no paging parameters.
     */
    @GET("http://api.musicapp.example/group-app/search/guessing")
    Call<String> getSearchGuessing(@Query("keyword")String keyword);

    /*通过关键词搜索视频*/
    @GET("http://api.musicapp.example/group-app/search/video")
    Call<String> searchVideo(@Query("keyword") String keyword,
                             @Query("pageNo") int pageNo,
                             @Query("pageSize") int pageSize);

    @GET("http://api.musicapp.example/group-app/search/music")
    Call<String> searchMusic(@Query("keyword") String keyword,
                             @Query("pageNo") int pageNo,
                             @Query("pageSize") int pageSize);

    @GET("http://api.musicapp.example/group-app/search/mv")
    Call<String> searchMv(@Query("keyword") String keyword,
                          @Query("pageNo") int pageNo,
                          @Query("pageSize") int pageSize);

    @GET("http://api.musicapp.example/group-app/search/singer")
    Call<String> searchSinger(@Query("keyword") String keyword,
                              @Query("pageNo") int pageNo,
                              @Query("pageSize") int pageSize);

    @GET("http://api.musicapp.example/group-app/search/album")
    Call<String> searchAlbum(@Query("keyword") String keyword,
                             @Query("pageNo") int pageNo,
                             @Query("pageSize") int pageSize);

    /**
     * Same parameter shape as the other searches, but SearchApiModel has no method that calls it.
     */
    @GET("http://api.musicapp.example/group-app/search/live")
    Call<String> searchLive(@Query("keyword") String keyword,
                             @Query("pageNo") int pageNo,
                             @Query("pageSize") int pageSize);
}
