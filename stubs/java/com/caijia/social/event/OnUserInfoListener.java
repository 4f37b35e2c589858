// Stand-in for the caijia social library (com.caijia.social): no social platform can be reached here, so every share and login reports failure through the caller's listener.
package com.caijia.social.event;

import com.caijia.social.model.AuthResult;
import com.caijia.social.model.UserInfo;

public interface OnUserInfoListener {
    void onUserInfoStart(int platform);

    void onUserInfoComplete(int platform, UserInfo info, AuthResult result);

    void onUserInfoError(int platform);
}
