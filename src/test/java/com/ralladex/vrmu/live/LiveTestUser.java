package com.ralladex.vrmu.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.Reset;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test support for the live tests: the demo user (a room manager) logged in on a fresh server; taps. */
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
        // The singleton may sit on an earlier test's Application; the room's presenter reads this one's.
        Reset.singletons(LoginStatus.class);
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        return user;
    }

    /** A tap (ButterKnife's click guard opened first), then the main looper runs. */
    public static void click(View view) {
        Reset.clicks();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row at a list position, made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
