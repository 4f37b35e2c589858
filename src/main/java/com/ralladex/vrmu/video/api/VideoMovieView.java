/*
 * Callback for a view that receives a page of videos.
 */
package com.ralladex.vrmu.video.api;

import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.video.model.VideoList;

public interface VideoMovieView extends BaseView {
    void onVideoClassifyList(VideoList videoList);
}
