package com.ralladex.vrmu.pay.component.act;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.google.gson.JsonObject;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.ralladex.vrmu.pay.PayTestSupport.layout;
import static com.ralladex.vrmu.pay.PayTestSupport.loginNewUser;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet records (recharges paged, spending with its sums) and the VIP purchase history. */
@RunWith(RobolectricTestRunner.class)
public class WaCoinRecordsTest {

    private static JsonObject record(String key, Object value, int coins) {
        JsonObject r = new JsonObject();
        r.addProperty("balance", coins);
        r.addProperty("createTime", "2026-12-01 10:00");
        r.addProperty("description", key + value);
        r.addProperty("time", System.currentTimeMillis() - 86400000L * (Integer) value);
        return r;
    }

    @Test
    public void rechargesArePagedAndSpendingIsSummed() {
        StubServerSupport.start();
        User user = loginNewUser();
        List<JsonObject> charges = Store.get().list(user, "charges");
        for (int i = 0; i < 12; i++) {
            charges.add(record("充值", i, 60));
        }
        List<JsonObject> usage = Store.get().list(user, "usage");
        usage.add(record("送礼", 1, 10));
        usage.add(record("送礼", 20, 5));
        usage.add(record("送礼", 40, 2));
        ActivityController<WaCoinHomeActivity> homeController = Robolectric.buildActivity(WaCoinHomeActivity.class).setup();
        WaCoinHomeActivity home = homeController.get();
        AccountTestSupport.tap(home, R.id.tv_acount);
        Intent intent = shadowOf(home).getNextStartedActivity();
        WaCoinRechargeActivity records = Robolectric.buildActivity(WaCoinRechargeActivity.class, intent).setup().get();

        Fragment recharge = records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = recharge.getView().findViewById(R.id.rcv_wacoin_recharge_detail);
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) list.getAdapter();
        StubServerSupport.waitFor(() -> adapter.getDataSource().size() == 10);
        layout(list);
        list.scrollToPosition(adapter.getItemCount() - 1);
        layout(list);
        StubServerSupport.waitFor(() -> adapter.getDataSource().size() == 12);

        ((ViewPager) records.findViewById(R.id.vp_main)).setCurrentItem(1);
        StubServerSupport.waitFor(() -> records.findViewById(R.id.tv_usage_total) != null
                && "17".equals(text(records.findViewById(R.id.tv_usage_total))));
        assertEquals("10", text(records.findViewById(R.id.tv_usage_week)));
        assertEquals("15", text(records.findViewById(R.id.tv_usage_month)));
        homeController.destroy();
    }

    @Test
    public void vipPurchaseRowFoldsAndUnfolds() {
        StubServerSupport.start();
        User user = loginNewUser();
        JsonObject purchase = new JsonObject();
        purchase.addProperty("vipType", "1000010");
        purchase.addProperty("vipCost", "15.00");
        purchase.addProperty("vipBeginTime", System.currentTimeMillis());
        purchase.addProperty("vipEndTime", System.currentTimeMillis() + 30 * 86400000L);
        purchase.addProperty("payName", "微信支付");
        purchase.addProperty("busineNo", "VM1");
        Store.get().<JsonObject>list(user, "vipRecords").add(purchase);
        WeCoinBuyHistoryActivity history = Robolectric.buildActivity(WeCoinBuyHistoryActivity.class,
                WeCoinBuyHistoryActivity.getIntent(Robolectric.buildActivity(WaCoinBuyVipActivity.class).get())).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_music);
        StubServerSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        layout(list);
        assertEquals(View.GONE, downOfFirstRow(list).getVisibility());

        AccountTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        layout(list);
        assertEquals(View.VISIBLE, downOfFirstRow(list).getVisibility());
        AccountTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        layout(list);
        assertEquals(View.GONE, downOfFirstRow(list).getVisibility());
    }

    private static View downOfFirstRow(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_down);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
