/*
 * Broadcast receiver that, on any received intent, creates a WeChat OpenSDK API object for the
 * given context and registers the app ID with it; the intent's action and extras are never read.
 */
package com.ralladex.vrmu.pay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付注册的广播
 */

public class WxPayRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WX_APP_ID");
    }
}
