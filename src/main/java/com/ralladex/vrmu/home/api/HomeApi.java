package com.ralladex.vrmu.home.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能描述：首页相关接口
 */
public interface HomeApi {

    /**
     * 根据位置获取广告
     * @param page
     */
    @GET("http://app-api.example/group-app/configs/ad/get-by-page")
    Call<String> getHomeAd(@Query("page") int page);

    /**
     * 获取首页相关数据
     * @param pageNo
     */
    @GET("http://app-api.example/group-app/configs/custom/home")
    Call<String> getHomeData(@Query("pageNo") int pageNo);
}
