package com.ralladex.vrmu.liveSinger;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.Reset;
import com.ralladex.vrmu.testutil.StubServerSupport;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Test support for the singer areas: a clean stand-in server with its demo user logged into the
 * app, and a callback that keeps what an API model hands back.
 */
public final class SingerTestSupport {

    private SingerTestSupport() {
    }

    /**
     * Resets the server and logs its demo user in, holding the given coins on both sides. Also
     * re-enables ButterKnife's click debouncing, which a test ending right after a bound click
     * leaves off (its re-enable runnable dies with that test's looper).
     */
    public static User login(int coins) {
        Reset.clicks();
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

    /** After a test: logs the app out and re-enables clicks, so later tests start clean. */
    public static void logout() {
        StubServerSupport.start();
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).logout();
        NetClientManager.getInstance().setToken(null);
        Reset.clicks();
    }

    /** The items of the list with this id under root (without a load-more footer). */
    public static List<Object> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return ((LoadMoreDelegationAdapter) list.getAdapter()).getDataSource();
    }

    /** The first fragment of that type the activity holds (also in the activity's pagers). */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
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
