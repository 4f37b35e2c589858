/*
 * Callback for a view that receives the loaded list of Classify categories.
 */
package com.ralladex.vrmu.video.api;

import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.net.BaseView;

import java.util.List;

public interface VideoClassifyView extends BaseView {
    void onRefreshClassify(List<Classify> needResponseList);
}
