/*
 * Robolectric tests of the VIP purchase screen against the stub server. The first opens it from
 * the home drawer for a new user and waits until the pager holds 4 cards and the screen reports
 * its data loaded. It lays the pager out, buys the first card and waits for an uncredited order
 * with source "102". A payment-result event alone changes nothing through more than one 3 s status
 * poll. Only after the test marks the order paid does the upgrade dialog show and the user get the
 * combo's VIP type. The second opens the screen directly and checks the description of its first
 * card.
 */
package com.ralladex.vrmu.pay.component.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.pay.component.dialog.BuyVipUpgradeDialog;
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

import static com.ralladex.vrmu.pay.PayTestSupport.idleFor;
import static com.ralladex.vrmu.pay.PayTestSupport.lastOrder;
import static com.ralladex.vrmu.pay.PayTestSupport.loginNewUser;
import static com.ralladex.vrmu.pay.PayTestSupport.layout;
import static com.ralladex.vrmu.pay.PayTestSupport.setPaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** VIP purchase from the drawer: the card's order stays unpaid until paid; then VIP and the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class WaCoinBuyVipActivityTest {

    @Test
    public void vipCardOrderUpgradesOnlyWhenPaid() {
        StubServerSupport.start();
        // A new user starts without VIP, so the later vipType of 0 is that user's own starting
        // value.
        User user = loginNewUser();
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        AccountTestSupport.tap(home, R.id.ll_vip_info);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WaCoinBuyVipActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WaCoinBuyVipActivity> vipController = Robolectric.buildActivity(WaCoinBuyVipActivity.class, intent).setup();
        WaCoinBuyVipActivity vip = vipController.get();
        ViewPager cards = vip.findViewById(R.id.viewpager);
        // The adapter, the card count and the screen's own dataLoadCompleted flag are polled
        // together, since they are set by separate steps.
        StubServerSupport.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 4
                && vip.dataLoadCompleted);
        // The pager creates its page views only during layout, so getChildAt(0) below needs this
        // call.
        layout(cards);

        AccountTestSupport.tap(cards.getChildAt(0));
        // The pay button is searched from the window's decor view, not from the content layout.
        AccountTestSupport.tap(vip.getWindow().getDecorView().findViewById(R.id.tv_sure_pay));
        // lastOrder scans every order on each call. The wait ends only when this user's newest
        // order exists, carries source "102" and is not yet credited.
        StubServerSupport.waitFor(() -> lastOrder(user) != null
                && "102".equals(lastOrder(user).get("source").getAsString()) && !lastOrder(user).get("credited").getAsBoolean());
        JsonObject order = lastOrder(user);

        EventBus.getDefault().post(new WXPayEvent(0));
        // 3500 ms covers one full 3 s poll. The result event with code 0 must not upgrade an
        // unpaid order.
        idleFor(3500);
        assertFalse(upgradeShown());
        assertEquals(0, user.vipType);

        setPaid(order);
        // Passed as a method reference to use as the wait condition.
        StubServerSupport.waitFor(WaCoinBuyVipActivityTest::upgradeShown);
        // The user's new VIP type must match the one named in the order's combo.
        assertEquals(order.getAsJsonObject("combo").get("vipType").getAsInt(), user.vipType);
        assertFalse(user.remainingDays.equals("0"));
        vipController.destroy();
        homeController.destroy();
    }

    @Test
    public void opensOnTheMonthCardWithItsOwnDescription() {
        StubServerSupport.start();
        WaCoinBuyVipActivity vip = Robolectric.setupActivity(WaCoinBuyVipActivity.class);
        // viewPager and tvVipDes are fields read directly from the activity.
        StubServerSupport.waitFor(() -> vip.viewPager.getAdapter() != null);
        layout(vip.viewPager);
        // The text must be the month card's own, because the screen opens on that card.
        assertEquals("VIP月卡：30天畅听无损音质", vip.tvVipDes.getText().toString());
    }

    private static boolean upgradeShown() {
        // True only while the newest dialog is an upgrade dialog and still showing. Any dialog
        // opened after it makes this false.
        return ShadowDialog.getLatestDialog() instanceof BuyVipUpgradeDialog
                && ShadowDialog.getLatestDialog().isShowing();
    }
}
