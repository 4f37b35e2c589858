// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
