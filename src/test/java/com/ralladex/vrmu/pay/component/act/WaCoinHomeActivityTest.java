package com.ralladex.vrmu.pay.component.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.pay.events.WXPayEvent;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.ralladex.vrmu.pay.PayTestSupport.idleFor;
import static com.ralladex.vrmu.pay.PayTestSupport.lastOrder;
import static com.ralladex.vrmu.pay.PayTestSupport.loginNewUser;
import static com.ralladex.vrmu.pay.PayTestSupport.layout;
import static com.ralladex.vrmu.pay.PayTestSupport.setPaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Coin recharge from the drawer: an order stays unpaid until paid, and is credited once. */
@RunWith(RobolectricTestRunner.class)
public class WaCoinHomeActivityTest {

    private ActivityController<HomeActivity> homeController;
    private ActivityController<WaCoinHomeActivity> payController;

    /** Opens recharge from the drawer, picks the first combo and the pay type at typeRow, and pays. */
    private WaCoinHomeActivity pay(int typeRow) {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        AccountTestSupport.tap(home, R.id.rly_virtual_coin);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WaCoinHomeActivity.class.getName(), intent.getComponent().getClassName());
        payController = Robolectric.buildActivity(WaCoinHomeActivity.class, intent).setup();
        WaCoinHomeActivity pay = payController.get();
        RecyclerView combos = pay.findViewById(R.id.rv_wacoin);
        StubServerSupport.waitFor(() -> combos.getAdapter().getItemCount() == 4);
        layout(combos);

        AccountTestSupport.tap(combos.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView types = pay.getWindow().getDecorView().findViewById(R.id.rv_payment_type);
        StubServerSupport.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 4);
        layout(types);
        AccountTestSupport.tap(types.findViewHolderForAdapterPosition(typeRow).itemView);
        AccountTestSupport.tap(pay.getWindow().getDecorView().findViewById(R.id.tv_sure_pay));
        return pay;
    }

    @Test
    public void rechargeIsCreditedOnlyOncePaidAndOnlyOnce() {
        StubServerSupport.start();
        User user = loginNewUser();
        int before = user.coin;
        TextView balance = pay(0).findViewById(R.id.tv_virtual_coin);
        StubServerSupport.waitFor(() -> lastOrder(user) != null && !lastOrder(user).get("credited").getAsBoolean());
        JsonObject order = lastOrder(user);

        EventBus.getDefault().post(new WXPayEvent(0));
        idleFor(3500);
        assertEquals(String.valueOf(before), balance.getText().toString());
        assertEquals(before, user.coin);
        assertFalse(order.get("paid").getAsBoolean());

        setPaid(order);
        StubServerSupport.waitFor(() -> balance.getText().toString().equals(String.valueOf(before + 60)));
        assertEquals(before + 60, user.coin);
        EventBus.getDefault().post(new WXPayEvent(0));
        idleFor(1000);
        assertEquals(before + 60, user.coin);
        payController.destroy();
        homeController.destroy();
    }

    /** PayPal runs on Braintree: the stand-in order's authorization is refused, so nothing is paid. */
    @Test
    public void payPalRechargeEndsUnpaid() {
        StubServerSupport.start();
        User user = loginNewUser();
        int before = user.coin;
        TextView balance = pay(3).findViewById(R.id.tv_virtual_coin);
        StubServerSupport.waitFor(() -> lastOrder(user) != null);
        idleFor(1000);
        assertEquals("PAY_PAL_PAY", lastOrder(user).get("payGroup").getAsString());
        assertFalse(lastOrder(user).get("paid").getAsBoolean());
        assertEquals(String.valueOf(before), balance.getText().toString());
        assertEquals(before, user.coin);
        payController.destroy();
        homeController.destroy();
    }
}
