package com.ralladex.vrmu.live.component.act;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.live.LiveTestUser;
import com.ralladex.vrmu.live.component.dialog.LiveRoomInputMsgDialog;
import com.ralladex.vrmu.live.component.dialog.LiveRoomManagerDialog;
import com.ralladex.vrmu.live.component.dialog.OneButtonConfirmDialog;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;
import com.ralladex.vrmu.live.events.RecordTaskDoneEvent;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ralladex.vrmu.live.LiveTestUser.click;
import static com.ralladex.vrmu.live.LiveTestUser.row;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room (LiveRoomActivity, LiveRoomPresenter) against the stand-in server and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {
    private User user;
    private ActivityController<LiveRoomActivity> controller;
    private LiveRoomActivity room;

    @Before
    public void enter() {
        user = LiveTestUser.login();
        TIMManager.getInstance().login(String.valueOf(user.id), "sig", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", 101L);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        room = controller.get();
        TextView title = room.findViewById(R.id.tv_live_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("冬夜演唱会 现场直播", title.getText().toString());
        // the gift list loads after the title; a reply still in flight would land in the next
        // test, after this room is gone
        waitFor(() -> ReflectionHelpers.getField(room, "mLiveRoomGiftWindow") != null);
    }

    /** The room leaves the EventBus and the IM group, so later tests get none of its events. */
    @After
    public void leave() {
        if (!room.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** A message of another member of the room. */
    private static void receive(String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMManager.getInstance().deliver("101", "30001", elem);
    }

    private int chatRows() {
        return ((ListView) room.findViewById(R.id.lv_live_common_im_msg)).getAdapter().getCount();
    }

    private void send(int button, String text) {
        click(room.findViewById(button));
        LiveRoomInputMsgDialog dialog = (LiveRoomInputMsgDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_live_input_message)).setText(text);
        click(dialog.findViewById(R.id.tv_live_input_send));
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) return grid;
            }
        }
        return null;
    }

    /** Taps the gift button until the window with the server's gift list shows (it is rebuilt when the list arrives). */
    private GridView openGifts() {
        View content = room.findViewById(android.R.id.content);
        waitFor(() -> {
            click(room.findViewById(R.id.iv_live_room_gift));
            return findGrid(content) != null && findGrid(content).getAdapter().getCount() == 5;
        });
        return findGrid(content);
    }

    @Test
    public void chatWithTheOtherMembers() {
        int rows = chatRows();
        receive("{\"type\":100,\"text\":\"大家好\",\"sender\":{\"id\":\"30001\",\"nickName\":\"听众甲\",\"level\":\"3\"}}");
        waitFor(() -> chatRows() == rows + 1);
        send(R.id.bt_sendText, "你好");
        waitFor(() -> chatRows() == rows + 2);
    }

    /** A praise from a member whose message carries no sender: its chat row is still made. */
    @Test
    public void praiseWithoutASenderIsShown() {
        int rows = chatRows();
        receive("{\"type\":102,\"text\":\"点亮了\"}");
        waitFor(() -> chatRows() == rows + 1);
        ListView list = room.findViewById(R.id.lv_live_common_im_msg);
        list.getAdapter().getView(rows, null, list);
    }

    /** A VIP member joins: the entrance with the member's name plays. */
    @Test
    public void vipJoinPlaysTheEntrance() {
        receive("{\"type\":201,\"users\":8,\"sender\":{\"id\":\"30002\",\"nickName\":\"贵宾乙\",\"level\":\"12\",\"vipType\":1000010}}");
        ViewGroup ui = room.findViewById(R.id.rl_controll_ui);
        waitFor(() -> hasName(ui, "贵宾乙"));
    }

    private static boolean hasName(View view, String name) {
        if (view.getId() == R.id.name_tv && name.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasName(((ViewGroup) view).getChildAt(i), name)) return true;
            }
        }
        return false;
    }

    /** With no paid order the balance is 0 and a gift opens the recharge; coins the test sets pay for one. */
    @Test
    public void giftTakesCoinsAndTooFewOpenTheRecharge() {
        GridView grid = openGifts();
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoButtonConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, user.coin);

        user.coin = 100;
        LoginStatus.getInstance(room).setCoin(100);
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        waitFor(() -> user.coin == 90 && LoginStatus.getInstance(room).getCoin() == 90);
    }

    @Test
    public void followTheAnchorAndSeeTheViewers() {
        click(room.findViewById(R.id.live_room_btn_follow));
        waitFor(() -> Store.get().set(user, "follows").contains("20501"));
        click(room.findViewById(R.id.live_room_number_people));
        RecyclerView viewers = room.findViewById(R.id.rcv_live_room_artist);
        waitFor(() -> viewers.getAdapter() != null && viewers.getAdapter().getItemCount() >= 4);
        click(row(viewers, 0).findViewById(R.id.rl_relativeLayout));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveRoomManagerDialog);
    }

    @Test
    public void managerSendsAnAnnouncementAndMutes() {
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_gag).getVisibility());
        int rows = chatRows();
        send(R.id.iv_announcement, "演出马上开始");
        waitFor(() -> chatRows() == rows + 1);

        Intent intent = new Intent(room, LiveGagListActivity.class).putExtra("roomId", 101L);
        LiveGagListActivity gag = Robolectric.buildActivity(LiveGagListActivity.class, intent).setup().get();
        RecyclerView list = gag.findViewById(R.id.rcv_gag_list);
        waitFor(() -> list.getAdapter().getItemCount() >= 4);
        waitFor(() -> list.getChildCount() > 1);
        click(row(list, 0).findViewById(R.id.tv_gag));
        waitFor(() -> !Store.get().set(null, "live.muted.101").isEmpty());
        click(gag.findViewById(R.id.tv_gag_all));
        waitFor(() -> Store.get().set(null, "live.mutedRooms").contains("101"));
    }

    /** Taps the chat button once the last message has arrived: the dialog it opens. */
    private void chatButtonOpens(Class<?> dialog, String text) {
        waitFor(() -> {
            click(room.findViewById(R.id.bt_sendText));
            return dialog.isInstance(ShadowDialog.getLatestDialog())
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains(text);
        });
    }

    @Test
    public void muteMessagesSetTheMuteStates() {
        receive("{\"type\":2000}");
        chatButtonOpens(OneButtonConfirmDialog.class, "全局");
        receive("{\"type\":1000,\"receiver\":{\"id\":\"" + user.id + "\"}}");
        chatButtonOpens(OneButtonConfirmDialog.class, "限制");
    }

    @Test
    public void viewerAddedAndLiveClosedMessages() {
        ViewGroup avatars = room.findViewById(R.id.rcv_live_viewer);
        waitFor(() -> avatars.getChildCount() > 0);
        receive("{\"type\":301,\"users\":7,\"sender\":{\"id\":\"30001\",\"nickName\":\"听众甲\",\"level\":\"3\"}}");
        TextView people = room.findViewById(R.id.live_room_number_people);
        waitFor(() -> "7人".equals(people.getText().toString()));
        click(people);
        RecyclerView viewers = room.findViewById(R.id.rcv_live_room_artist);
        View last = row(viewers, viewers.getAdapter().getItemCount() - 1);
        assertEquals("听众甲", ((TextView) last.findViewById(R.id.tv_rank_name)).getText().toString());
        receive("{\"type\":300}");
        waitFor(() -> room.findViewById(R.id.fl_parent).findViewWithTag("tag_live_end") != null);
    }

    @Test
    public void recordingIsUploadedThenShared() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(room.getCacheDir(), "record.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        EventBus.getDefault().post(new RecordTaskDoneEvent(file.getPath()));
        waitFor(() -> room.findViewById(R.id.tv_share_qq) != null);
    }

    /** Once the room is left, the room's group takes no more messages from the user. */
    @Test
    public void leavingQuitsTheImGroup() {
        openGifts();
        controller.pause().stop().destroy();
        int[] code = {0};
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "101").sendMessage(new TIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int error, String desc) {
                code[0] = error;
            }

            @Override
            public void onSuccess(TIMMessage message) {
                code[0] = -1;
            }
        });
        waitFor(() -> code[0] != 0);
        assertEquals(10007, code[0]);
    }

    /** Two special barrages (type 101): each scrolls on its own overlay in live_room_fl, which leaves once its run ends. */
    @Test
    public void specialBarragesLeaveNoOverlayBehind() {
        ViewGroup fl = room.findViewById(R.id.live_room_fl);
        int base = fl.getChildCount();
        int[] added = {0};
        fl.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        receive("{\"type\":101,\"text\":\"弹幕一\",\"sender\":{\"id\":\"30001\",\"nickName\":\"听众甲\",\"level\":\"3\"}}");
        receive("{\"type\":101,\"text\":\"弹幕二\",\"sender\":{\"id\":\"30001\",\"nickName\":\"听众甲\",\"level\":\"3\"}}");
        waitFor(() -> added[0] == 2);
        // Robolectric plays the 7 s runs through as the looper idles.
        waitFor(() -> fl.getChildCount() == base);
    }

    /** A gift (type 400) from another member, shown as a banner tagged with its generateId. */
    private static void gift(String generateId) {
        receive("{\"type\":400,\"sender\":{\"id\":\"30001\",\"nickName\":\"听众甲\",\"level\":\"3\"},"
                + "\"liveGift\":{\"id\":1,\"name\":\"送出玫瑰\",\"cover\":\"\",\"generateId\":\"" + generateId + "\",\"coins\":10}}");
    }

    /** Sets when a banner was last hit (the stamp its 3 s expiry is counted from). */
    private static void lastHit(ViewGroup gifts, String generateId, long millis) {
        gifts.findViewWithTag(generateId).findViewById(R.id.tv_user_name).setTag(millis);
    }

    /**
     * Banners a and b show, and a has expired; gift c arrives before the timer's expiry check is
     * handled. c evicts a (the older of the two), and the check, due for a too, removes nothing
     * else: b and c stay.
     */
    @Test
    public void expiryAndEvictionRemoveTheBannerTheyFound() throws InterruptedException {
        ViewGroup gifts = room.findViewById(R.id.ll_live_gift_container);
        gift("a");
        gift("b");
        waitFor(() -> gifts.getChildCount() == 2);
        // Queued now, so the main thread takes c before whatever the expiry timer posts meanwhile.
        gift("c");
        lastHit(gifts, "a", System.currentTimeMillis() - 10_000);
        lastHit(gifts, "b", System.currentTimeMillis() + 60_000);
        // The timer checks once a second: one check at least finds a expired before c is shown.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < gifts.getChildCount(); i++) {
            shown.add(gifts.getChildAt(i).getTag());
        }
        assertEquals(Arrays.asList("b", "c"), shown);
    }

    /** An expired banner leaves the bar and is used again for the next gift. */
    @Test
    public void anExpiredGiftBannerIsReused() {
        ViewGroup gifts = room.findViewById(R.id.ll_live_gift_container);
        gift("a");
        waitFor(() -> gifts.getChildCount() == 1);
        View banner = gifts.getChildAt(0);
        lastHit(gifts, "a", System.currentTimeMillis() - 10_000);
        waitFor(() -> gifts.getChildCount() == 0);
        // The bar's removal transition runs before the banner leaves the window.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !banner.isAttachedToWindow() && banner.getParent() == null;
        });
        gift("b");
        waitFor(() -> gifts.getChildCount() == 1);
        assertSame(banner, gifts.getChildAt(0));
        assertEquals("b", banner.getTag());
    }
}
