/*
 * Looks up the live room id for a product. A Callable wraps the LiveRoomApi.getByProId call made
 * through NetClientManager and runs on NetThreadHelper. The LiveEntityWrapper reply is then
 * reduced to one long for the caller's PresenterCallbackImpl. Loading, failure and login events
 * reach that callback through ApiCallbackImpl; only onSuccess is overridden here.
 */
package com.ralladex.vrmu.common.api;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.live.api.LiveRoomApi;
import com.ralladex.vrmu.live.model.LiveEntityWrapper;

import java.util.concurrent.Callable;

public class BannerModel extends BaseModel {

  public BannerModel() {
  }

  /**
   * 获取产品的直播id
   */
  public void getRoomIdByProId(final long proId, final PresenterCallbackImpl<Long> callback) {
    // With no callback there is nobody to receive the result, so no request is sent.
    if (callback == null) {
      return;
    }
    Callable<Object> callable = new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        return getResponse(
            NetClientManager.getInstance().create(LiveRoomApi.class).getByProId(proId));
      }
    };
    new NetThreadHelper<>().task(callable).execute(LiveEntityWrapper.class,
        new ApiCallbackImpl<LiveEntityWrapper>(callback) {
          @Override
          public void onSuccess(LiveEntityWrapper o) {
            // A missing wrapper or missing data is reported as success with -1, so callers must
            // read -1 as "no room" instead of waiting for onFailure.
            if (o == null || o.getData() == null) {
              callback.onSuccess(-1l);
            } else {
              callback.onSuccess(o.getData().getId());
            }
          }
        });
  }
}
