// Stand-in for the caijia social library (com.caijia.social): no social platform can be reached here, so every share and login reports failure through the caller's listener.
package com.caijia.social.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caijia.social.event.OnShareListener;
import com.caijia.social.event.OnUserInfoListener;

/** Share and platform login; both fail on the main thread, as when the platform app is missing. */
public class PlatformApiHelper {
    private static final PlatformApiHelper instance = new PlatformApiHelper();

    public static PlatformApiHelper getInstance() {
        return instance;
    }

    public void share(Activity activity, final int platform, String title, String text, String imageUrl,
                      String targetUrl, final OnShareListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onShareError(platform);
            }
        });
    }

    public void getUserInfo(final int platform, Activity activity, Object extra, final OnUserInfoListener listener) {
        if (listener == null) {
            return;
        }
        listener.onUserInfoStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserInfoError(platform));
    }

    /** Platform results come back here; the stand-in starts no platform screen, so none arrive. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleIntent(Activity activity, Intent intent) {
    }
}
