package com.ralladex.vrmu.live;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.robolectric.RuntimeEnvironment;

/** Test support for the live tests: a fresh server state and the demo user (a room manager) logged in. */
public final class LiveTestUser {
    private LiveTestUser() {
    }

    public static User login() {
        StubServerSupport.start();
        Store.get().reset();
        User user = Store.get().userByPhone(Store.DEMO_PHONE);
        AccountInfo info = new AccountInfo();
        info.setToken(Store.get().login(user));
        info.setId(user.id);
        info.setPhone(user.phone);
        info.setNickName(user.nickName);
        info.setLevel(user.level);
        info.setCoin(user.coin);
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        return user;
    }
}
