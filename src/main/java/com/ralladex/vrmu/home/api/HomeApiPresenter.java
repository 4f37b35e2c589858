/*
 * Connects screens to HomeApiModel. Each public method starts a request or builds data, then
 * delivers the result to a HomeView listener passed in per call, and skips delivery when that
 * listener is null. The callbacks are PresenterCallbackImpl instances bound to the baseView set in
 * the constructor, so the super calls in onSuccess run that shared handling before the
 * screen-specific listener is notified.
 */
package com.ralladex.vrmu.home.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Home;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.net.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：首页相关的数据获取
 */
public class HomeApiPresenter extends BasePresenter {

    private HomeApiModel model;

    /**
     * The one-argument form requires the Context to also implement BaseView; otherwise the cast
     * throws ClassCastException.
     */
    public HomeApiPresenter(@NonNull Context context) {
        this(context, (BaseView) context);
    }

    public HomeApiPresenter(@NonNull Context context, @NonNull BaseView baseView) {
        super(context);
        this.baseView = baseView;
        this.model = new HomeApiModel();
    }

    /**
     * 获取分类数据
     */
    private List<Object> getHomeClassify() {
        // Returns a new, empty list on each call, so callers never receive null.
        List<Object> classifyData = new ArrayList<>();
        return classifyData;
    }

    /**
     * 获取首页的广告
     *
     * @param adId
     * @param view
     */
    public void getHomeAd(int adId, HomeView.HomeMainView view, boolean isShowLoading) {
        // isShowLoading and baseView go to the callback base; the empty onCloseLoading below
        // replaces whatever closing step that base defines.
        model.getHomeAd(adId, new PresenterCallbackImpl<Ad.DataBean>(baseView, isShowLoading) {
            @Override
            public void onSuccess(Ad.DataBean dataList) {
                super.onSuccess(dataList);
                if (null == view) {
                    return;
                }

                view.onHomeAd(dataList);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure the loading dialog is dismissed and the retry view gets a listener
                // that re-issues the same request with the same adId, view and loading flag, so
                // each tap starts a new attempt.
                if (null == view) {
                    return;
                }
                view.cancelLoadingDialog();
                view.showNetRetryView(v -> {
                    getHomeAd(adId, view, isShowLoading);
                });
                view.showNetRetryView(v -> {
                    getHomeAd(adId, view, isShowLoading);
                });
            }

            @Override
            public void onCloseLoading() {
            }
        });
    }

    /**
     * 获取首页的节目分类
     *
     * @param view
     */
    public void getHomeClassify(HomeView.HomeClassifyDataView view) {
        // No network call is made: the list is built and delivered on the calling thread before
        // this method returns.
        List<Object> classifyList = getHomeClassify();
        if (view != null) {
            view.onHomeClassifyData(classifyList);
        }
    }

    /**
     * 获取首页的数据
     *
     * @param id
     * @param view
     */
    public void getHomedata(int id, HomeView.HomeMainView view) {
        // The loading indicator is off for this request, and only success is overridden, so
        // failures get the base callback's handling.
        model.getHomeData(id, new PresenterCallbackImpl<Home>(baseView, false) {
            @Override
            public void onSuccess(Home mainHome) {
                super.onSuccess(mainHome);
                if (null == view) {
                    return;
                }
                view.onGetHomeData(mainHome);
            }
        });
    }
}
