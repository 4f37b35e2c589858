/*
 * Robolectric tests of the wallet records and the VIP history against the stub server, each with a
 * new logged-in user. Records are seeded straight into the server's per-user lists before a screen
 * opens. The recharge test expects a first page of 10 and the remaining 2 after scrolling to the
 * end. The refresh test drives a pull by hand on an empty list and expects the no-data view with
 * the list back at the top. The history test taps its first row twice and expects its lower part
 * to unfold and fold again.
 */
package com.ralladex.vrmu.pay.component.act;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.refreshlayout.RefreshLayout;
import com.google.gson.JsonObject;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.pay.component.fragment.WaCoinRechargeDetailFragment;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.ralladex.vrmu.pay.PayTestSupport.idleFor;
import static com.ralladex.vrmu.pay.PayTestSupport.layout;
import static com.ralladex.vrmu.pay.PayTestSupport.loginNewUser;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet records (recharges paged) and the VIP purchase history. */
@RunWith(RobolectricTestRunner.class)
public class WaCoinRecordsTest {

    @Test
    public void rechargesArePaged() {
        StubServerSupport.start();
        User user = loginNewUser();
        // Rows added to this list are what the recharge record requests return for this user.
        List<JsonObject> charges = Store.get().list(user, "charges");
        // 12 records are one page of 10 plus 2, so a second page must be requested.
        for (int i = 0; i < 12; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("balance", 60);
            record.addProperty("createTime", "2026-12-01 10:00");
            record.addProperty("description", "充值" + i);
            charges.add(record);
        }
        ActivityController<WaCoinHomeActivity> homeController = Robolectric.buildActivity(WaCoinHomeActivity.class).setup();
        WaCoinHomeActivity home = homeController.get();
        AccountTestSupport.tap(home, R.id.tv_acount);
        Intent intent = shadowOf(home).getNextStartedActivity();
        WaCoinRechargeActivity records = Robolectric.buildActivity(WaCoinRechargeActivity.class, intent).setup().get();

        // The first fragment of the records screen is the recharge tab.
        Fragment recharge = records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = recharge.getView().findViewById(R.id.rcv_wacoin_recharge_detail);
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) list.getAdapter();
        // Only the first page of 10 is expected before any scroll.
        StubServerSupport.waitFor(() -> adapter.getDataSource().size() == 10);
        layout(list);
        // Scrolling to the last adapter position and laying out again lets the list reach its end,
        // which must load the other 2.
        list.scrollToPosition(adapter.getItemCount() - 1);
        layout(list);
        StubServerSupport.waitFor(() -> adapter.getDataSource().size() == 12);
        homeController.destroy();
    }

    /** Pulling to refresh an empty recharge list ends the refresh once the (empty) reply is in. */
    @Test
    public void refreshOfEmptyRechargesEnds() {
        StubServerSupport.start();
        loginNewUser();
        ActivityController<WaCoinHomeActivity> homeController = Robolectric.buildActivity(WaCoinHomeActivity.class).setup();
        WaCoinHomeActivity home = homeController.get();
        AccountTestSupport.tap(home, R.id.tv_acount);
        Intent intent = shadowOf(home).getNextStartedActivity();
        WaCoinRechargeActivity records = Robolectric.buildActivity(WaCoinRechargeActivity.class, intent).setup().get();
        // The first fragment is cast, since the test calls its onRefresh directly.
        WaCoinRechargeDetailFragment recharge = (WaCoinRechargeDetailFragment) records.getSupportFragmentManager().getFragments().get(0);
        // Half a second lets the first load finish before the refresh starts.
        idleFor(500);

        RefreshLayout refreshLayout = recharge.getView().findViewById(R.id.refresh_layout);
        RecyclerView list = recharge.getView().findViewById(R.id.rcv_wacoin_recharge_detail);
        // What the layout does on a pull past the refresh distance: refreshing, then the listener.
        refreshLayout.setRefreshing(true);
        recharge.onRefresh();
        // A second lets the empty reply arrive and the refresh end.
        idleFor(1000);
        // The fragment's view is laid out again so visibility and position reflect the finished
        // refresh.
        layout(recharge.getView());
        assertEquals(View.VISIBLE, recharge.getView().findViewById(R.id.ll_no_data).getVisibility());
        // A top of 0 means the list is not left pushed down after the refresh ends.
        assertEquals(0, list.getTop());
        homeController.destroy();
    }

    @Test
    public void vipPurchaseRowFoldsAndUnfolds() {
        StubServerSupport.start();
        User user = loginNewUser();
        JsonObject purchase = new JsonObject();
        // The fields are set as the history screen reads them from a stored purchase.
        purchase.addProperty("vipType", "1000010");
        purchase.addProperty("vipCost", "15.00");
        purchase.addProperty("vipBeginTime", System.currentTimeMillis());
        // 30 days is 30 × 86400000 = 2592000000 ms, which overflows int, hence the long literal.
        purchase.addProperty("vipEndTime", System.currentTimeMillis() + 30 * 86400000L);
        purchase.addProperty("payName", "微信支付");
        purchase.addProperty("busineNo", "VM1");
        Store.get().<JsonObject>list(user, "vipRecords").add(purchase);
        // The history intent is built with a VIP screen that is only created, not set up, used
        // just as a context.
        WeCoinBuyHistoryActivity history = Robolectric.buildActivity(WeCoinBuyHistoryActivity.class,
                WeCoinBuyHistoryActivity.getIntent(Robolectric.buildActivity(WaCoinBuyVipActivity.class).get())).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_music);
        // At least one row, so the seeded purchase is shown.
        StubServerSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        layout(list);
        // The lower part of a row starts folded.
        assertEquals(View.GONE, downOfFirstRow(list).getVisibility());

        // Each tap toggles the row, and a layout follows so the rebound row shows the new state.
        AccountTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        layout(list);
        assertEquals(View.VISIBLE, downOfFirstRow(list).getVisibility());
        AccountTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        layout(list);
        assertEquals(View.GONE, downOfFirstRow(list).getVisibility());
    }

    private static View downOfFirstRow(RecyclerView list) {
        // The holder is looked up on every call, since rebinding after a tap can change which view
        // holds row 0.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_down);
    }
}
