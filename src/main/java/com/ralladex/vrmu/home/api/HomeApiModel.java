/*
 * Turns the Retrofit calls of HomeApi into background requests whose JSON replies are parsed into
 * entity classes and then converted into the model types the presenter layer consumes. Each public
 * method wraps its Retrofit call in a Callable that goes through the inherited getResponse. It
 * hands that Callable to a fresh NetThreadHelper along with the entity class the reply string is
 * parsed into. The ApiCallbackImpl subclass then converts the entity's data with PojoConvertUtil
 * and forwards it to the caller's PresenterCallbackImpl.
 */
package com.ralladex.vrmu.home.api;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.AdEntity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Home;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.home.entities.HomeEntity;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

public class HomeApiModel extends BaseModel {

    private HomeApi apiService;

    public HomeApiModel() {
        // The Retrofit proxy is created once per model instance and reused by both request
        // methods.
        apiService = NetClientManager.getInstance().create(HomeApi.class);
    }

    /**
     * 获取首页广告
     *
     * @param adId
     * @param callback
     */
    public void getHomeAd(int adId, @Nonnull PresenterCallbackImpl<Ad.DataBean> callback) {
        // The request is only built and sent when NetThreadHelper invokes this Callable, not when
        // getHomeAd is called.
        Callable<String> callable = () -> getResponse(apiService.getHomeAd(adId));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(AdEntity.class, new ApiCallbackImpl<AdEntity>(callback) {
                    // Only onSuccess is overridden; other outcomes are left to ApiCallbackImpl,
                    // which was given the same caller callback.
                    @Override
                    public void onSuccess(AdEntity entity) {
                        // Only the entity's data part reaches the caller, converted into the
                        // shared Ad.DataBean model type.
                        Ad.DataBean dataBean = PojoConvertUtil.convertPojo(entity.getData(), Ad.DataBean.class);
                        callback.onSuccess(dataBean);
                    }
                });
    }

    /**
     * 获取首页相关数据
     *
     * @param pageNo
     * @param callback
     */
    public void getHomeData(int pageNo, @Nonnull PresenterCallbackImpl<Home> callback) {
        Callable<String> callable = () -> getResponse(apiService.getHomeData(pageNo));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(HomeEntity.class, new ApiCallbackImpl<HomeEntity>(callback) {
                    @Override
                    public void onSuccess(HomeEntity entity) {
                        Home home = PojoConvertUtil.convertPojo(entity.getData(), Home.class);
                        callback.onSuccess(home);
                    }
                });
    }
}
