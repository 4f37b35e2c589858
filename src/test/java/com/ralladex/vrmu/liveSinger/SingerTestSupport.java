package com.ralladex.vrmu.liveSinger;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support for the singer areas: a clean stand-in server with its demo user logged into the
 * app, and a callback that keeps what an API model hands back.
 */
public final class SingerTestSupport {

    private SingerTestSupport() {
    }

    /** Resets the server and logs its demo user in, holding the given coins on both sides. */
    public static User login(int coins) {
        StubServerSupport.start();
        Store.get().reset();
        User user = Store.get().userByPhone(Store.DEMO_PHONE);
        user.coin = coins;
        AccountInfo info = new AccountInfo();
        info.setToken(Store.get().login(user));
        info.setId(user.id);
        info.setNickName(user.nickName);
        info.setCoin(coins);
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        return user;
    }

    /** Keeps the result or the failure code of one call; {@link #await()} waits for either. */
    public static class Result<T> extends PresenterCallbackImpl<T> {
        public T value;
        public int code;
        public String message;
        private boolean done;

        public Result() {
            super(null);
        }

        @Override
        public void onSuccess(T t) {
            value = t;
            code = 200;
            done = true;
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        public Result<T> await() {
            StubServerSupport.waitFor(() -> done);
            return this;
        }
    }
}
