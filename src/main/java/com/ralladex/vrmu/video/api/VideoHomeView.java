/*
 * Callbacks for the video home screen: one for the home video list and one for its ad.
 */
package com.ralladex.vrmu.video.api;

import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.video.model.VideoList;

public interface VideoHomeView extends BaseView {
    /** 视频首页列表 */
    void onVideoHomeList(VideoList videoList);

    /** 推荐页广告 */
    void onHomeAd(Ad.DataBean homeAd);
}
