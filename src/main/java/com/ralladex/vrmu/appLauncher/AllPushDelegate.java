/*
 * Configures and registers the XG push client when the application is created. It picks the Meizu
 * or Xiaomi vendor credentials by device brand, turns on vendor channels, and registers the device
 * under the logged-in user's uid. Every other lifecycle callback is empty.
 */
package com.ralladex.vrmu.appLauncher;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.delegate.ApplicationDelegate;
import com.ralladex.vrmu.common.util.L;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class AllPushDelegate implements ApplicationDelegate {
    private static final String PUSH_TAG = "AllPushDelegate";
    public static final String PUSH_HW_TAG = "PUSH_HW_TAG";
    public static final String PUSH_MZ_TAG = "PUSH_MZ_TAG";
    public static final String PUSH_XM_TAG = "PUSH_XM_TAG";

    @Override
    public void onCreate(final Application app) {
        initXGPush(app);


    }


    private static void initXGPush(Application app) {
        // Meizu devices get the Meizu vendor ID and key, and every other brand gets the Xiaomi
        // pair, so only one vendor channel is configured per device.
        if (MzSystemUtils.isBrandMeizu(app)) {
            XGPushConfig.setMzPushAppId(app, "YOUR_MZ_PUSH_APP_ID");
            XGPushConfig.setMzPushAppKey(app, "YOUR_MZ_PUSH_APP_KEY");
        } else {
            XGPushConfig.setMiPushAppId(app, "YOUR_MI_PUSH_APP_ID");
            XGPushConfig.setMiPushAppKey(app, "YOUR_MI_PUSH_APP_KEY");
        }
        XGPushConfig.setHuaweiDebug(true);
        //开启厂商通道
        XGPushConfig.enableOtherPush(app, true);

        //设置日志开关
        XGPushConfig.enableDebug(app, false);

        // Registration happens only when a user is already logged in at startup, and the uid is
        // bound as the push account; for example, uid 1024 registers as account "1024".
        if (LoginStatus.getInstance(app).isLogin()) {
            XGPushManager.registerPush(app, String.valueOf(LoginStatus.getInstance(app).getUid()), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    // On success, data carries the device token, which is only logged here.
                    L.log(PUSH_TAG, "腾讯推送，注册成功，设备token为：" + data);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    L.log(PUSH_TAG, "腾讯推送，注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        }
    }


    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
