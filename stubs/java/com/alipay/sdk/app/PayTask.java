// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): a billing stand-in. No payment can be
// made here, so every payment comes back as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers at once: {resultStatus=6001, memo=..., result=""}. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled by user");
        result.put("result", "");
        return result;
    }
}
