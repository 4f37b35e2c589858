// Stand-in for the caijia social library (com.caijia.social): no social platform can be reached here, so every share and login reports failure through the caller's listener.
package com.caijia.social.event;

public interface OnShareListener {
    void onShareSuccess(int platform);

    void onShareError(int platform);
}
