package com.ralladex.vrmu.music;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import java.util.ArrayList;
import java.util.List;

/** Music tests: the server from a clean state, the demo user logged in, list rows read back. */
public final class MusicTestSupport {
    private MusicTestSupport() {
    }

    public static void start(Context context, boolean login) {
        StubServerSupport.start();
        Store.get().reset();
        // singletons over the SharedPreferences of an earlier test's Application
        for (Class<?> type : new Class<?>[]{LoginStatus.class, com.ralladex.vrmu.common.util.PreferenceHelper.class,
                com.ralladex.vrmu.common.util.SpUtil.class}) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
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
     * A fresh play queue and a running MusicPlayService in MusicCache, bound as
     * MusicInitPlayerDelegate binds it from HomeActivity.
     */
    public static com.ralladex.vrmu.music.component.service.MusicPlayService bindPlayService() {
        com.ralladex.vrmu.music.component.service.MusicCache.setInstance(new com.ralladex.vrmu.music.component.service.MusicCache());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.ralladex.vrmu.music.component.service.MusicPlayService service =
                org.robolectric.Robolectric.setupService(com.ralladex.vrmu.music.component.service.MusicPlayService.class);
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.ralladex.vrmu.music.component.service.MusicPlayService.class), service.onBind(null));
        android.app.Activity host = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
        new com.ralladex.vrmu.music.component.actDelegate.MusicInitPlayerDelegate().onCreate(host, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        return com.ralladex.vrmu.music.component.service.MusicCache.getPlayService();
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
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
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
