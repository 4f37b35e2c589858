/*
 * Robolectric tests of coin recharge against the stub server, each with a new user who has no
 * coins. The order helpers wait for 4 coin combos and 4 payment types, lay each list out, tap a
 * combo, a payment type and the pay button, then return the user's newest order. The first test
 * shows that a payment-result event does not credit an unpaid order, that a paid order credits 60
 * coins once, and that a spend of 10 appears as one usage row. The others check the coins in a
 * second success dialog and that the third and fourth payment rows end unpaid.
 */
package com.ralladex.vrmu.pay.component.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.icbc.paysdk.constants.Constants;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.live.api.LiveRoomPresenter;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.pay.component.fragment.WaCoinUseDetailFragment;
import com.ralladex.vrmu.pay.events.WXPayEvent;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.ralladex.vrmu.pay.PayTestSupport.idleFor;
import static com.ralladex.vrmu.pay.PayTestSupport.lastOrder;
import static com.ralladex.vrmu.pay.PayTestSupport.loginNewUser;
import static com.ralladex.vrmu.pay.PayTestSupport.layout;
import static com.ralladex.vrmu.pay.PayTestSupport.setPaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coin recharge: an order stays unpaid until paid, is credited once, and spending it shows in 使用明细. */
@RunWith(RobolectricTestRunner.class)
public class WaCoinHomeActivityTest {

    /** Orders the first coin combo with the payment type of that row; the order, once the app has its reply. */
    private static JsonObject order(WaCoinHomeActivity pay, User user, int paymentRow) {
        // Combo row 0 is the first combo, which credits 60 coins in these tests.
        return order(pay, user, 0, paymentRow);
    }

    /** As above, with the coin combo of that row. */
    private static JsonObject order(WaCoinHomeActivity pay, User user, int comboRow, int paymentRow) {
        RecyclerView combos = pay.findViewById(R.id.rv_wacoin);
        StubServerSupport.waitFor(() -> combos.getAdapter().getItemCount() == 4);
        // findViewHolderForAdapterPosition returns null until rows are laid out, so each list is
        // laid out before it is tapped.
        layout(combos);
        AccountTestSupport.tap(combos.findViewHolderForAdapterPosition(comboRow).itemView);
        // The payment types are found from the window's decor view after a combo is tapped, and
        // only once its adapter holds 4 rows.
        RecyclerView types = pay.getWindow().getDecorView().findViewById(R.id.rv_payment_type);
        StubServerSupport.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 4);
        layout(types);
        AccountTestSupport.tap(types.findViewHolderForAdapterPosition(paymentRow).itemView);
        AccountTestSupport.tap(pay.getWindow().getDecorView().findViewById(R.id.tv_sure_pay));
        StubServerSupport.waitFor(() -> lastOrder(user) != null);
        // After the order exists, half a second lets the app handle the server's reply before the
        // order is returned.
        idleFor(500);
        // The order is read again, so the result reflects any change made during the idle.
        return lastOrder(user);
    }

    @Test
    public void rechargeIsCreditedOnlyOncePaidAndOnlyOnce() {
        StubServerSupport.start();
        User user = loginNewUser();
        assertEquals(0, user.coin);
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        AccountTestSupport.tap(home, R.id.rly_virtual_coin);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WaCoinHomeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WaCoinHomeActivity> payController = Robolectric.buildActivity(WaCoinHomeActivity.class, intent).setup();
        WaCoinHomeActivity pay = payController.get();
        TextView balance = pay.findViewById(R.id.tv_virtual_coin);
        // Payment row 0 is used here and in the second test.
        JsonObject order = order(pay, user, 0);

        EventBus.getDefault().post(new WXPayEvent(0));
        idleFor(3500);
        // Both the shown balance and the server's count stay 0, and the order is still unpaid.
        assertEquals("0", balance.getText().toString());
        assertEquals(0, user.coin);
        assertFalse(order.get("paid").getAsBoolean());

        setPaid(order);
        // Marking the order paid is what lets the balance reach 60, the first combo's coins.
        StubServerSupport.waitFor(() -> balance.getText().toString().equals("60"));
        assertEquals(60, user.coin);
        EventBus.getDefault().post(new WXPayEvent(0));
        idleFor(1000);
        // A second result event for the same order leaves 60, so the order is credited only once.
        assertEquals(60, user.coin);

        // Sending gift id 4 in room 101 costs 10 coins here, taking the balance from 60 to 50.
        new LiveRoomPresenter(pay).sendGift(101, null, new Gson().fromJson("{\"id\":4}", LiveGift.class), null);
        StubServerSupport.waitFor(() -> user.coin == 50);
        // The account entry opens the records screen, which is built from the intent it started.
        AccountTestSupport.tap(pay, R.id.tv_acount);
        WaCoinRechargeActivity records = Robolectric.buildActivity(WaCoinRechargeActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        ((ViewPager) records.findViewById(R.id.vp_main)).setCurrentItem(1);
        // Page 1 of the records pager, selected just above, is the usage tab whose fragment is
        // fetched here.
        WaCoinUseDetailFragment used = SingerTestSupport.fragment(records, WaCoinUseDetailFragment.class);
        // Exactly one usage entry is expected, the single gift.
        StubServerSupport.waitFor(() -> used.getView() != null && ((LoadMoreDelegationAdapter) ((RecyclerView) used.getView()
                .findViewById(R.id.rcv_wacoin_recharge_detail)).getAdapter()).getDataSource().size() == 1);
        RecyclerView usage = used.getView().findViewById(R.id.rcv_wacoin_recharge_detail);
        // The list is laid out so that getChildAt(0) exists.
        layout(usage);
        // The one row shows the spend as minus 10 with the coin unit.
        assertEquals("-10妙银", ((TextView) usage.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString());
        payController.destroy();
        homeController.destroy();
    }

    /** A second recharge with another combo: its success dialog tells that combo's coins. */
    @Test
    public void secondRechargeShowsItsOwnCoinsInTheSuccessDialog() {
        StubServerSupport.start();
        User user = loginNewUser();
        ActivityController<WaCoinHomeActivity> payController = Robolectric.buildActivity(WaCoinHomeActivity.class).setup();
        WaCoinHomeActivity pay = payController.get();
        TextView balance = pay.findViewById(R.id.tv_virtual_coin);
        // Combo row 0 credits 60; row 1 is used next.
        JsonObject first = order(pay, user, 0, 0);
        setPaid(first);
        EventBus.getDefault().post(new WXPayEvent(0));
        StubServerSupport.waitFor(() -> balance.getText().toString().equals("60"));
        // The first success dialog is dismissed so it is not left showing under the second.
        ShadowDialog.getLatestDialog().dismiss();

        JsonObject second = order(pay, user, 1, 0);
        setPaid(second);
        EventBus.getDefault().post(new WXPayEvent(0));
        // 60 from the first combo plus 320 from the second gives 380.
        StubServerSupport.waitFor(() -> balance.getText().toString().equals("380"));
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge_desc);
        // The dialog names the second combo's 320 coins, not the total or the first combo's 60.
        assertEquals("获得320妙银", desc.getText().toString());
        assertEquals(380, user.coin);
        payController.destroy();
    }

    /** ICBC's pay data parses, so the order reaches the bank's stand-in; it stays unpaid. */
    @Test
    public void icbcOrderReachesTheBankStandInUnpaid() {
        StubServerSupport.start();
        User user = loginNewUser();
        // Cleared first, so a non-null value afterwards proves the payment SDK's config was filled
        // while ordering.
        Constants.PAY_LIST_IP = null;
        // Turns on L's debug logging, so any error line is written where ShadowLog can read it.
        L.isDebug = true;
        ActivityController<WaCoinHomeActivity> payController = Robolectric.buildActivity(WaCoinHomeActivity.class).setup();
        try {
            order(payController.get(), user, 2);
        } finally {
            // The finally block restores the flag and destroys the screen even when ordering
            // throws.
            L.isDebug = false;
            payController.destroy();
        }
        // No line under the tag "vrmulog" may start with the error prefix.
        assertTrue(Constants.PAY_LIST_IP != null && ShadowLog.getLogsForTag("vrmulog").stream().noneMatch(log -> log.msg.startsWith("工商支付出错")));
        // Payment row 2 yields the payGroup ICBC_PAY; the order stays unpaid and no coins are
        // credited.
        assertEquals("ICBC_PAY", lastOrder(user).get("payGroup").getAsString());
        assertFalse(lastOrder(user).get("paid").getAsBoolean());
        assertEquals(0, user.coin);
    }

    /** PayPal runs on Braintree: the stand-in order's authorization is refused, so nothing is paid. */
    @Test
    public void payPalRechargeEndsUnpaid() {
        StubServerSupport.start();
        User user = loginNewUser();
        ActivityController<WaCoinHomeActivity> payController = Robolectric.buildActivity(WaCoinHomeActivity.class).setup();
        TextView balance = payController.get().findViewById(R.id.tv_virtual_coin);
        JsonObject order = order(payController.get(), user, 3);
        // A further half second lets any late reply land before the checks.
        idleFor(500);
        // Payment row 3 yields the payGroup PAY_PAL_PAY. The order stays unpaid and the shown
        // balance stays "0".
        assertEquals("PAY_PAL_PAY", order.get("payGroup").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("0", balance.getText().toString());
        payController.destroy();
    }
}
