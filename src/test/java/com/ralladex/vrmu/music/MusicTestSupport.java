package com.ralladex.vrmu.music;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.music.component.actDelegate.MusicInitPlayerDelegate;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.Reset;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Music tests: the server from a clean state, the demo user logged in, list rows read back. */
public final class MusicTestSupport {
    private MusicTestSupport() {
    }

    public static void start(Context context, boolean login) {
        StubServerSupport.start();
        Store.get().reset();
        Reset.clicks();
        // singletons over the SharedPreferences of an earlier test's Application
        Reset.singletons(LoginStatus.class, com.ralladex.vrmu.common.util.PreferenceHelper.class,
                com.ralladex.vrmu.common.util.SpUtil.class);
        LoginStatus.getInstance(context).logout();
        NetClientManager.getInstance().cleanToken();
        if (login) {
            User user = Store.get().userByPhone(Store.DEMO_PHONE);
            AccountInfo account = new AccountInfo();
            account.setId(user.id);
            account.setToken(Store.get().login(user));
            account.setNickName(user.nickName);
            LoginStatus.getInstance(context).login(account);
            // as HomeActivity does for a kept login
            NetClientManager.getInstance().setToken(account.getToken());
        }
    }

    /**
     * A fresh play queue, and a MusicPlayService that a bindService call gets (Robolectric hands a
     * bound service only when told which one).
     */
    public static MusicPlayService registerPlayService() {
        MusicCache.setInstance(new MusicCache());
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayService service = Robolectric.setupService(MusicPlayService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayService.class), service.onBind(null));
        return service;
    }

    /** The service bound into MusicCache by MusicInitPlayerDelegate, as HomeActivity has it bound. */
    public static MusicPlayService bindPlayService() {
        registerPlayService();
        new MusicInitPlayerDelegate().onCreate(Robolectric.setupActivity(Activity.class), null);
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        return MusicCache.getPlayService();
    }

    /** Songs as the lists deliver them (id, name, play URL). */
    public static java.util.List<com.ralladex.vrmu.common.model.Music> songs(long... ids) {
        java.util.List<com.ralladex.vrmu.common.model.Music> out = new ArrayList<>();
        for (long id : ids) {
            out.add(new com.google.gson.Gson().fromJson("{\"id\":" + id + ",\"name\":\"song" + id + "\"}",
                    com.ralladex.vrmu.common.model.Music.class));
        }
        return out;
    }

    /** Clicks and lets ButterKnife's debouncer re-enable clicks (it posts to the main looper). */
    public static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The adapter items of a list of the screen, of the given type. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> items(RecyclerView list, Class<T> type) {
        List<T> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof com.caijia.adapterdelegate.LoadMoreDelegationAdapter) {
            for (Object o : ((com.caijia.adapterdelegate.LoadMoreDelegationAdapter) adapter).getDataSource()) {
                if (type.isInstance(o)) out.add((T) o);
            }
        }
        return out;
    }
}
