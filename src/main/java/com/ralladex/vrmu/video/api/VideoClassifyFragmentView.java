/*
 * Callbacks a classified-video screen implements to receive either a video list or a program list.
 */
package com.ralladex.vrmu.video.api;

import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.video.model.VideoList;
import com.ralladex.vrmu.video.model.VideoProgramList;

public interface VideoClassifyFragmentView extends BaseView {
    void onResponeVideoClassify(VideoList videoList);

    void onResponeProgramClassify(VideoProgramList videoProgramList);
}
