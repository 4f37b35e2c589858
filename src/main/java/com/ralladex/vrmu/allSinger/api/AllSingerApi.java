/*
 * Declares the Retrofit endpoints for the singer home, live lists, rankings and voting. Every
 * method returns a raw String Call, which the model layer parses itself.
 */
package com.ralladex.vrmu.allSinger.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AllSingerApi {
    /**
     * Each annotation joins this absolute URL with a path, and Retrofit uses an absolute
     * annotation URL as-is in place of the client's base URL.
     */
    String BASEURL = "https://app-api.music.example/group-app/";

    @GET(BASEURL + "configs/ad/get-by-page")
    Call<String> getHomeAd(@Query("page") int page);

    @GET(BASEURL + "video/dynamic/index")
    Call<String> getIndexVideo(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("qryType") int qryType, @Query("videoType") int videoType);

    @GET(BASEURL + "live/record/live")
    Call<String> getPromotedLiveing(@Query("anchorType") String anchorType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same path and query parameters as getPromotedLiveing, so only the anchorType value passed
     * tells the two requests apart. The three user/rankingList methods work the same way.
     */
    @GET(BASEURL + "live/record/live")
    Call<String> getMassLiveing(@Query("anchorType") String anchorType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET(BASEURL + "user/rankingList")
    Call<String> getRankingList(@Query("anchorType") String anchonType);

    @GET(BASEURL + "user/rankingList")
    Call<String> getLiveRankPromoted(@Query("anchorType") String anchorType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET(BASEURL + "user/rankingList")
    Call<String> getLiveRankMass(@Query("anchorType") String anchorType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET(BASEURL + "video/dynamic/rank/hot")
    Call<String> getLiveRankHot(@Query("limit") int limit);

    @POST(BASEURL + "user/vote/record")
    Call<String> postVoteRecordPromoted(@Query("anchorType") String anchorType, @Query("artistId") String artistId, @Query("vote_ticket_number") int number);

    @POST(BASEURL + "user/vote/record")
    Call<String> postVoteRecordMass(@Query("anchorType") String anchorType, @Query("artistId") String artistId, @Query("vote_ticket_number") int number);

    @GET(BASEURL + "user/vote/qryTicketNum")
    Call<String> getMyRemainTicketNum(@Query("uid") String uid);
}
