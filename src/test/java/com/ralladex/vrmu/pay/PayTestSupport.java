package com.ralladex.vrmu.pay;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the pay tests: what only test code may do, such as marking an order paid. */
public final class PayTestSupport {

    private PayTestSupport() {
    }

    /** A new user of the stand-in server (no coins), logged in as the login screen would. */
    public static User loginNewUser() {
        User user = Store.get().createUser("139" + (10000000 + Store.get().nextId()), "123456", null);
        AccountInfo info = new Gson().fromJson(new Gson().toJson(user), AccountInfo.class);
        info.setToken(Store.get().login(user));
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        return user;
    }

    /** The newest order of the user on the stand-in server, or null. */
    public static JsonObject lastOrder(User user) {
        JsonObject last = null;
        for (JsonObject order : Store.get().<JsonObject>map(null, "orders").values()) {
            if (order.get("userId").getAsLong() == user.id && (last == null
                    || order.get("orderNo").getAsString().compareTo(last.get("orderNo").getAsString()) > 0)) {
                last = order;
            }
        }
        return last;
    }

    /** The payment provider's word that the order went through, given by the test alone. */
    public static void setPaid(JsonObject order) {
        order.addProperty("paid", true);
    }

    /** Lets the pay-status polling (every 3 s) run for a while. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lays a list or pager out at phone size, so its rows or pages exist. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }
}
