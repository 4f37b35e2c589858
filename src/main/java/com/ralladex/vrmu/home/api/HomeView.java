/*
 * Groups the callback contracts that home screens implement to receive results. They cover
 * category data as a plain object list, the advertisement and home page data, and account details
 * for the menu. HomeClassifyDataView is the only one that does not extend BaseView.
 */
package com.ralladex.vrmu.home.api;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Home;
import com.ralladex.vrmu.common.net.BaseView;

import java.util.List;

/**
 * 功能描述：View接口集合
 */
public interface HomeView {

    /**
     * 获取程序分类数据 并添加到数据集合
     */
    interface HomeClassifyDataView{
        /**
         * HomeApiPresenter always passes a non-null list here, which may be empty.
         */
        void onHomeClassifyData(List<Object> homeDatas);
    }

    /**
     * 获取首页相关数据
     */
    interface HomeMainView extends BaseView {

        /**
         * 获取广告
         *
         * @param dataBean
         */
        void onHomeAd(Ad.DataBean dataBean);

        /**
         * 获取首页数据
         *
         * @param home
         */
        void onGetHomeData(Home home);
    }

    /**
     * 获取菜单页的数据
     */
    interface HomeDataView extends BaseView {
        /**
         * 获取会员详情
         *
         * @param accountInfo
         */
        void onUserDetailData(AccountInfo accountInfo);
    }

}
