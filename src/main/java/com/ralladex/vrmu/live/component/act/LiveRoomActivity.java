/*
 * Runs one live room: it takes a room id, and optionally a stream URL, from the intent, asks
 * LiveRoomPresenter for the room entry, and in onLiveRoomView joins the IM chat room, requests
 * viewers, gifts and anchor info, and starts the Aliyun player. Presenter callbacks from
 * LiveRoomView carry chat, gift, entry, silence and close messages into notifyRefreshListView.
 * There, ordinary chat lines are batched into the list, with a new flush at most every 500 ms
 * through LiveRoomHandler, while luxury gifts and VIP entries each wait in their own queue so that
 * one animation plays at a time. EventBus brings gift download, unzip, login and screen-recording
 * results back in; registration happens in onInitial and is undone in onDestroy, which also posts
 * a sticky LiveExitRoomEvent. The current orientation decides which gift or viewer window opens,
 * and both IM messages and buttons can switch it.
 */
package com.ralladex.vrmu.live.component.act;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.GiftDownloadEvent;
import cn.woblog.android.downloader.callback.GiftLoadEvent;
import cn.woblog.android.downloader.callback.LiveOverEvent;
import cn.woblog.android.downloader.callback.UnzipEvent;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.apng.ApngSurfaceView;
import com.apng.entity.AnimParams;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.social.api.PlatformApiHelper;
import com.caijia.social.event.OnShareListener;
import com.ralladex.vrmu.AppLogger;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.common.util.NetStateUtil;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastHelper;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.common.util.upload.entity.QNResponseEntity;
import com.ralladex.vrmu.dialog.ConfirmDialog;
import com.ralladex.vrmu.live.adapter.liveRoom.ChatMsgListAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveEnterMsgAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGiftRankAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveViewerAdapter;
import com.ralladex.vrmu.live.api.LiveRoomPresenter;
import com.ralladex.vrmu.live.api.LiveRoomView;
import com.ralladex.vrmu.live.component.anim.FlowLikeView;
import com.ralladex.vrmu.live.component.anim.HighLevelIntoRoomAnim;
import com.ralladex.vrmu.live.component.anim.HintChatSomeWordsView;
import com.ralladex.vrmu.live.component.anim.HintLikeAndPraiseView;
import com.ralladex.vrmu.live.component.anim.HintLikeAndShareView;
import com.ralladex.vrmu.live.component.anim.LeftRightSlideView;
import com.ralladex.vrmu.live.component.anim.LiveRoomGiftLayout;
import com.ralladex.vrmu.live.component.anim.LiveRoomSpecialBarrageAnim;
import com.ralladex.vrmu.live.component.dialog.LiveRoomInputMsgDialog;
import com.ralladex.vrmu.live.component.dialog.LiveRoomManagerDialog;
import com.ralladex.vrmu.live.component.dialog.OneButtonConfirmDialog;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;
import com.ralladex.vrmu.live.component.window.LiveRoomArtistLandScapeWindow;
import com.ralladex.vrmu.live.component.window.LiveRoomArtistWindow;
import com.ralladex.vrmu.live.component.window.LiveRoomGiftLandScapeWindow;
import com.ralladex.vrmu.live.component.window.LiveRoomGiftWindow;
import com.ralladex.vrmu.live.component.window.LiveRoomShareRecordScreenWindow;
import com.ralladex.vrmu.live.component.window.LiveRoomViewerLandWindow;
import com.ralladex.vrmu.live.component.window.LiveRoomViewerVerticalWindow;
import com.ralladex.vrmu.live.entities.LiveAnchorInfoEntity;
import com.ralladex.vrmu.live.entities.UserExtEntityWrapper;
import com.ralladex.vrmu.live.events.LiveExitRoomEvent;
import com.ralladex.vrmu.live.events.RecordTaskDoneEvent;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveImChatCustom;
import com.ralladex.vrmu.live.model.LiveRoomEntry;
import com.ralladex.vrmu.live.model.LiveSendGift;
import com.ralladex.vrmu.live.model.LiveViewer;
import com.ralladex.vrmu.live.widget.ViewerEnteringView;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerHomePageActivity;
import com.ralladex.vrmu.pay.component.act.WaCoinHomeActivity;
import com.yy.commonlibrary.util.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The callbacks of LiveRoomView touch views directly, so the presenter has to deliver them on the
 * main thread.
 */
public class LiveRoomActivity extends BaseActivity implements LiveRoomView {

    private final String TAG = LiveRoomActivity.class.getSimpleName();

    /**
     * Tag set on the end-of-live overlay in showLiveEnd; removeLiveEnd and onLiveRoomCloseView
     * find that overlay again through findViewWithTag on flParent.
     */
    private static final String TAG_LIVE_END = "tag_live_end";

    /**
     * 跳转逻辑
     */
    public static void go(Activity activity) {

    }

    private final int ANIMATION_DURATION = 50;

    /**
     * 点赞动画
     */
    private final int FLOW_LIKE_MIN_CLICK_DELAY_TIME = 10 * 1000;

    @BindView(R.id.ll_live_gift_container)
    LiveRoomGiftLayout mGiftControl;
    @BindView(R.id.iv_switch_orientation)
    ImageView ivSwitchOrientation;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.live_room_btn_follow)
    Button followBtn;
    @BindView(R.id.root_drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.iv_gag)
    ImageView ivGag;
    @BindView(R.id.iv_announcement)
    ImageView ivAnnouncement;
    @BindView(R.id.flow_like_view)
    FlowLikeView flowLikeView;
    @BindView(R.id.lv_live_common_im_msg)
    ListView lvLiveCommonImMsg;
    @BindView(R.id.rcv_live_viewer)
    ViewerEnteringView rcvLiveViewer;
    @BindView(R.id.tv_live_anchor_money)
    TextView tvLiveAnchorMoney;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.live_room_number_people)
    Button mButtonShow;
    @BindView(R.id.iv_live_anchor_header)
    ImageView ivLiveAnchorHeader;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_anim_image)
    ApngSurfaceView ivAnimImage;
    @BindView(R.id.rl_controll_ui)
    RelativeLayout rlControllUi;
    private ListView mRecyclerView;
    @BindView(R.id.bt_sendText)
    Button ivLiveRoomComment;
    @BindView(R.id.iv_live_room_gift)
    ImageView ivLiveRoomGift;
    @BindView(R.id.iv_live_room_more)
    ImageView ivLiveRoomLand;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.btn_lianxian)
    Button lianxian;
    @BindView(R.id.btn_screencap)
    Button btnScreencap;

    private FrameLayout mFrameLayout;
    private Runnable mLuxuryPortrait = () -> setLuxuryMargin(true);
    private Runnable mLuxuryLandscape = () -> setLuxuryMargin(false);

    private List<LiveViewer> mLiveViewers = new ArrayList<>();
    /**
     * Adds room viewers one at a time in a two-message loop. What 1 checks whether viewerIndex is
     * still inside mLiveViewers and, if so, posts what 2 carrying that index 500 ms later. What 2
     * adds that viewer and posts what 1 again after 100 ms. Example with three viewers, started by
     * initViewerHeader at 100 ms: indexes 0, 1 and 2 are added at about 600, 1200 and 1800 ms, and
     * the what 1 at about 1900 ms finds index 3 out of range, so the loop stops.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // viewerIndex is only incremented here, once the next viewer has been
                    // scheduled, so each index is posted once. The loop ends as soon as the index
                    // reaches the list size.
                    if (viewerIndex < mLiveViewers.size()) {
                        Message mMsg = Message.obtain();
                        mMsg.what = 2;
                        Bundle data = new Bundle();
                        data.putInt("index", viewerIndex);
                        mMsg.setData(data);
                        mMsg.what = 2;
                        sendMessageDelayed(mMsg, 500);
                        // Incrementing happens before the delayed what 2 runs. The index therefore
                        // has to travel in the Bundle and cannot be read from the field later.
                        viewerIndex++;
                    }
                    break;

                case 2:
                    Bundle data = msg.getData();
                    int index = data.getInt("index");
                    // Reads mLiveViewers when the message runs, not when it was posted. A list
                    // assigned during the delay is the one that gets used.
                    rcvLiveViewer.addViewer(mLiveViewers.get(index));

                    // Going back to what 1 is what continues the loop; without this line only one
                    // viewer would be added.
                    sendEmptyMessageDelayed(1, 100);
                    break;
            }
        }
    };
    private LiveGiftRankAdapter adapter;
    private AliyunVodPlayerView mAliyunVodPlayerView = null;
    /**
     * Position in mLiveViewers of the next viewer that the mHandler loop will schedule.
     */
    int viewerIndex = 0;
    public List<LiveGift> mGiftList = new ArrayList<>();
    /**
     * Gift id to gift definition, rebuilt by LiveGiftToMap whenever mGiftList is replaced.
     * showLuxuryGiftView uses it to turn the gift id of an incoming IM message into the local
     * definition that holds the file URL.
     */
    public Map<Long, LiveGift> mGiftMap;
    private ChatMsgListAdapter mChatMsgListAdapter;
    private LiveEnterMsgAdapter mEnterMsgAdapter;
    /**
     * Backs the enter-message list. notifyRefreshListView clears it before each add, so it holds
     * at most the latest entering user.
     */
    private ArrayList<LiveImChatCustom> mEnterMsgList;
    /**
     * Chat lines shown by lvLiveCommonImMsg. It only grows, in batches that doRefreshListView
     * moves in from mCacheChatCommonList.
     */
    private ArrayList<LiveImChatCustom> mChatCommonImList;
    /**
     * Chat messages received since the last flush. notifyRefreshListView appends to it and
     * doRefreshListView empties it into mChatCommonImList.
     */
    private ArrayList<LiveImChatCustom> mCacheChatCommonList = new ArrayList<>();
    private LiveRoomInputMsgDialog mLiveRoomInputMsgDialog;
    private LiveRoomGiftWindow mLiveRoomGiftWindow;
    private LiveRoomGiftLandScapeWindow mLiveRoomGiftLandScapeWindow;
    private LiveRoomManagerDialog mLiveRoomManagerDialog;
    private LiveRoomArtistWindow mLiveRoomArtistWindow;
    private LiveRoomArtistLandScapeWindow mLiveRoomArtistRightWindow;
    /**
     * Set when mCacheChatCommonList holds messages that have not been flushed yet.
     * doRefreshListView clears it when it flushes.
     */
    private boolean mBoolNeedRefresh = false;
    /**
     * True while a delayed REFRESH_LISTVIEW is pending. Meanwhile new messages are only cached,
     * which limits adapter refreshes to one per MINFRESHINTERVAL.
     */
    private boolean mBoolRefreshLock = false;
    private TimerTask mTimerTask = null;
    private ScheduledExecutorService mTimer = Executors.newScheduledThreadPool(4);
    private LiveRoomShareRecordScreenWindow mRecordScreenShareWindow;
    private Typeface mTypeface;
    /**
     * True while a VIP entry animation runs. palyVipJoinAnim then only queues the user into
     * chatUsers.
     */
    private boolean isJoinAniming;
    /**
     * True from the start of a luxury animation until its completion callback finds linkedQueue
     * empty. While it is set, addLuxury only queues.
     */
    private boolean isLuxuryAnimationing;
    /**
     * Pending luxury-animation image paths in arrival order. The head is removed when its playback
     * starts, so the list never holds the file currently playing.
     */
    private List<String> linkedQueue;
    //是否单人禁言
    private boolean isSilence;
    //是否全部禁言
    private boolean isSilenceAll;
    private OneButtonConfirmDialog mLimitByManagerDialog;
    private TwoButtonConfirmDialog mWaCoinDialog;
    private LiveRoomPresenter presenter;
    /**
     * Last known coin balance: read from the presenter in onInitial, updated after each sent gift
     * and posted with LiveExitRoomEvent in onDestroy.
     */
    private int accountCoin;
    /**
     * handle刷新信息
     */
    private static final int REFRESH_LISTVIEW = 5;
    /**
     * listview最小刷新窗口
     */
    private static final int MINFRESHINTERVAL = 500;

    private PopupWindow popupWindow;
    private HighLevelIntoRoomAnim mHighLevelIntoRoomAnim;
    private LiveRoomSpecialBarrageAnim mLiveRoomSpecialBarrageAnim;
    private LiveViewerAdapter mLiveViewerAdapter;
    private long roomId;
    private String rtmpPullUrl;
    private LiveRoomEntry liveRoomEntry;
    private List<LiveArtist> liveArtists;
    private LiveRoomViewerLandWindow liveRoomViewerLandWindow;
    private LiveRoomViewerVerticalWindow liveRoomViewerVerticalWindow;
    @BindView(R.id.viewstub_player)
    ViewStub viewStubPlayer;
    /**
     * VIP users waiting for their entry animation. onAnimationStart removes the user being shown,
     * so the head is always the next one to play.
     */
    private List<LiveImChatCustom.ChatUser> chatUsers;
    /**
     * Chains the VIP entry animations. Start marks the animation as running and takes the user off
     * the queue; end either starts the user now at the head or, with an empty queue, clears
     * isJoinAniming so the next arrival plays at once.
     */
    private HighLevelIntoRoomAnim.AnimationListener mVipJoinListener = new HighLevelIntoRoomAnim.AnimationListener() {
        @Override
        public void onAnimationStart(LiveImChatCustom.ChatUser user) {
            isJoinAniming = true;
            if (chatUsers != null && chatUsers.contains(user))
                chatUsers.remove(user);
        }

        @Override
        public void onAnimationEnd(LiveImChatCustom.ChatUser user) {
            if (chatUsers != null && !chatUsers.isEmpty()) {
                joinAnim(chatUsers.get(0));
            } else {
                isJoinAniming = false;
            }
        }
    };
    private TextView mWaterMark;
    /**
     * Starts at 0, so the first praise tap always passes the 10000 ms check.
     */
    private long flowLikeLastClickTime;
    private int animTopMargin;
    private final int REQUEST_PHONE_PERMISSIONS = 0;
    LiveViewer liveViewer;
    /**
     * Click handler given to both viewer windows. It stores the tapped viewer and opens
     * mLiveRoomManagerDialog for it. The dialog is only created in onLiveRoomView, so it exists
     * only after the room entry has loaded.
     */
    private OnRecycleItemListener onRecycleItemListener = (view, item) -> {
        liveViewer = (LiveViewer) item;
        if (liveViewer == null) {
            return;
        }
        mLiveRoomManagerDialog.setData(liveViewer);
        mLiveRoomManagerDialog.show();
    };
    private LiveAnchorInfoEntity.LiveAnchorInfo mAnchorInfo;

    /**
     * 加入房間
     *
     * @param context
     * @param roomId
     */
    public static void startActivity(Context context, long roomId) {
        // Passes a null URL. onIntentExtras turns it into an empty string, and onLiveRoomView then
        // falls back to the URL from the room entry.
        startActivity(context, roomId, null);
    }

    /**
     * Builds the intent that onIntentExtras reads, keyed by roomId and rtmpPullUrl. With
     * FLAG_ACTIVITY_SINGLE_TOP, Android delivers the intent to a room activity already at the top
     * of the task instead of creating a second one.
     */
    public static void startActivity(Context context, long roomId, String rtmpPullUrl) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("rtmpPullUrl", rtmpPullUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedState) {
        // A roomId of 0 or less, including a missing extra, finishes the activity.
        // Bundle.getString with a default also returns "" when the stored value is null.
        roomId = bundle.getLong("roomId", 0);
        rtmpPullUrl = bundle.getString("rtmpPullUrl", "");
        if (roomId <= 0) {
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything after super.onCreate uses presenter and the bound views, so the base class
        // must have run onInitial and the view binding by this point. The confirm dialogs are
        // built first because the silence callbacks show them. mRecyclerView has to be found
        // before initCommonImMsg gives it an adapter. The cached gift list is mapped at once so
        // luxury gifts can be resolved before the server list arrives.
        super.onCreate(savedInstanceState);
        initConfirmDialog();
        mRecyclerView = findViewById(R.id.live_room_tv_user_in);
        mFrameLayout = findViewById(R.id.live_room_fl);
        // The room entry comes back through onLiveRoomView, which does the rest of the room setup.
        presenter.entryLiveRoom(roomId, this);
        mGiftList = LocalDataHelper.getLiveRoomGitfList(this);
        LiveGiftToMap();
        initDrawerLayout();
        initCommonImMsg();
        initInputMsgDialog();
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // The presenter is created here, before onCreate calls entryLiveRoom on it.
        presenter = new LiveRoomPresenter(this, this);
        accountCoin = presenter.getAccountCoin();
        //订阅事件
        EventBus.getDefault().register(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With a translucent status bar, the content is drawn under the bar. Padding the
            // controls by the bar height keeps them below it.
            rlControllUi.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        //防止播放的时候屏幕自己关闭锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 方法功能:动态设置listview的高度，宽度为屏幕宽度的60%<br>
     *
     * @param maxItemNum listview的最大行数<br>
     */
    private void setListViewHeight(ListView listView, int maxItemNum) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        int width = outSize.x * 6 / 10;
        RelativeLayout.LayoutParams params = null;
        int height = 0;
        // 以UNSPECIFIED模式测量单项高度
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);
        height = listItem.getMeasuredHeight();
        int listAdapterCount = listAdapter.getCount();
        if (listAdapterCount <= maxItemNum) {
            params = new RelativeLayout.LayoutParams(width, height * listAdapterCount);
        } else if (listAdapterCount > maxItemNum) {
            params = new RelativeLayout.LayoutParams(width, height * maxItemNum);
        }
        listView.setLayoutParams(params);
    }

    private void setLuxuryMargin(boolean isPortrait) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAnimImage.getLayoutParams();
        if (isPortrait) {
            int height = DeviceUtil.getScreenWidth(this) * 750 / 1334;
            layoutParams.height = height;
            layoutParams.width = DeviceUtil.getScreenWidth(this);
            layoutParams.setMargins(0, getAnimTopMargin(height), 0, 0);
        } else {
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
        }
        ivAnimImage.setLayoutParams(layoutParams);
    }

    private int getAnimTopMargin(int animHeight) {
        if (animTopMargin == 0) {
            //动画的顶部高度为32dp+状态栏（如果有）+(播放器的高度-播放区域高度(1334*750))+13dp
            animTopMargin = (int) DeviceUtil.dpToPx(this, 32)
                    + ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? ViewUtils.getStatusBarHeight(this) : 0)
                    + (mAliyunVodPlayerView.getHeight() - animHeight)
                    + (int) DeviceUtil.dpToPx(this, 13);
        }
        return animTopMargin;
    }

    private void joinIMRoom(Long roomId) {
        presenter.joinIMChatRoom(roomId, this);
    }

    private void leftRightSlide() {
        LeftRightSlideView lv = new LeftRightSlideView();
        lv.setAnim(this);
    }

    private void initDrawerLayout() {
        // LayoutTransition animates children of the control layer when they are added, removed or
        // change visibility, such as the follow button hiding.
        LayoutTransition layoutTransition = new LayoutTransition();
        rlControllUi.setLayoutTransition(layoutTransition);
        // The drawer starts open with the control layer, so the overlay is visible at first and
        // can be swiped away. A scrim color of 0 keeps the video behind it from being dimmed.
        mDrawerLayout.openDrawer(rlControllUi);
        mDrawerLayout.setScrimColor(0);
        mDrawerLayout.setFocusableInTouchMode(false);
    }

    private void initCommonImMsg() {

        // Needs to exist before the first call to doRefreshListView, which schedules
        // REFRESH_LISTVIEW on it. Without it the lock in mBoolRefreshLock would never be released.
        handler = new LiveRoomHandler(this);

        lvLiveCommonImMsg.setVerticalFadingEdgeEnabled(true);
        // The 100 px fading edge softens the top and bottom of the chat list; overscroll glow is
        // turned off next.
        lvLiveCommonImMsg.setFadingEdgeLength(100);

        lvLiveCommonImMsg.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        mChatCommonImList = new ArrayList<>();
        mEnterMsgList = new ArrayList<>();
        mEnterMsgAdapter = new LiveEnterMsgAdapter(this, mEnterMsgList);
        mChatMsgListAdapter = new ChatMsgListAdapter(this, mChatCommonImList);
        // mRecyclerView is a ListView found by id in onCreate. Here it shows the entering-user
        // adapter.
        mRecyclerView.setAdapter(mEnterMsgAdapter);
        lvLiveCommonImMsg.setAdapter(mChatMsgListAdapter);

    }


    private void initInputMsgDialog() {
        // One dialog serves both chat barrage and announcements. The switch flag set before show()
        // tells the send listener below which request to make.
        mLiveRoomInputMsgDialog = new LiveRoomInputMsgDialog(this, R.style.dialog_in_center);

        Window dialogWindow = mLiveRoomInputMsgDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DeviceUtil.getScreenWidth(this);
        // Widens the dialog to the full screen width and docks it at the bottom.
        mLiveRoomInputMsgDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);

        /**
         * 点击发送消息按钮
         */
        ivLiveRoomComment.setOnClickListener(view -> {

            // Single-user silence is checked before global silence, and both before login, so a
            // silenced user gets the limit dialog even when logged out. The dialogs are shown with
            // a null message.
            if (isSilence) {//如果单个禁言中
                onLiveRoomSilenceView(null);
                return;
            }
            if (isSilenceAll) {//如果全部禁言中
                onLiveRoomSilenceAllView(null);
                return;
            }
            if (!isLogin()) return;

            // true selects barrage mode. The announcement case in onViewClicked sets false.
            mLiveRoomInputMsgDialog.setSwitchOnAnimViewIsShow(true);
            mLiveRoomInputMsgDialog.show();
        });


        mLiveRoomInputMsgDialog.setOnClickListener((content, isAgreeGiveBarrage) -> {
            // Reads the mode the dialog was opened in: barrage IM for the send button, room
            // announcement for iv_announcement.
            if (mLiveRoomInputMsgDialog.isSwitchOnAnimViewIsShow()) {
                presenter.sendImForBarrage(content, isAgreeGiveBarrage, LiveRoomActivity.this);
            } else {
                presenter.sendAnnouncement(roomId, content, LiveRoomActivity.this);
            }
        });
    }

    private void initManagerDialog(boolean normalUI) {
        // Rebuilt on each onLiveRoomView call with a fixed height of 220 dp, centered.
        mLiveRoomManagerDialog = new LiveRoomManagerDialog(this, R.style.dialog_in_center);

        Window dialogWindow = mLiveRoomManagerDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = (int) DeviceUtil.dpToPx(this, 220);
        mLiveRoomManagerDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        mLiveRoomManagerDialog.setNormalUI(true);

        // The only action handled is tv_forbiden_speaker. It silences the tapped viewer by passing
        // the id as a string and the value 86400 to setIMMemberSlience; success arrives in
        // onLiveRoomSetSilenceView, which closes this dialog.
        mLiveRoomManagerDialog.setOnRecycleItemListener((view, item) -> {
            LiveViewer mLiveViewer = (LiveViewer) item;
            if (mLiveViewer == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_forbiden_speaker:
                    presenter.setIMMemberSlience(String.valueOf(mLiveViewer.getId()), 86400, this);
                    break;
            }
        });
    }

    private void initTempHintAnim() {
        try {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HintChatSomeWordsView hcv = new HintChatSomeWordsView();
                    hcv.setAnim(LiveRoomActivity.this);
                }
            }, 3000);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HintLikeAndShareView hlv = new HintLikeAndShareView();
                    hlv.setAnim(LiveRoomActivity.this);
                }
            }, 8000);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HintLikeAndPraiseView hlv = new HintLikeAndPraiseView();
                    hlv.setAnim(LiveRoomActivity.this);
                }
            }, 13000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initSystemTips(LiveRoomEntry liveRoomEntity) {
        if (liveRoomEntity == null) {
            return;
        }
        // Wraps the entry's system tips in a message of type 9999. That type matches none of the
        // special cases in notifyRefreshListView, so the tips go through the batched chat path as
        // the first line.
        LiveImChatCustom mChatSystem = new LiveImChatCustom();
        mChatSystem.setType(9999);
        mChatSystem.setText(liveRoomEntity.getSystemTips());
        notifyRefreshListView(mChatSystem);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPlayer() {

        // A ViewStub can be inflated only once, so initPlayer must run at most once per activity.
        // After inflate the player view can be found by its own id.
        viewStubPlayer.setLayoutResource(R.layout.layout_live_player_ksy);
        viewStubPlayer.inflate();
        mAliyunVodPlayerView = findViewById(R.id.live_play_avv);
        mAliyunVodPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Consumes ACTION_DOWN so the rest of the gesture comes to this listener. All later events
        // are forwarded to mDrawerLayout, which lets swipes over the player's tip view still move
        // the control drawer.
        mAliyunVodPlayerView.setOnTipsViewTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            mDrawerLayout.onTouchEvent(event);
            return false;
        });

        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";

        // First argument false leaves the playing cache disabled. Title and control bars are
        // hidden, and auto-play starts playback once a source is prepared.
        mAliyunVodPlayerView.setPlayingCache(false, sdDir, 60 * 60, 300);
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        mAliyunVodPlayerView.setControlBarCanShow(false);
        mAliyunVodPlayerView.setAutoPlay(true);

        mAliyunVodPlayerView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                L.log("AliyunVodPlayerView", "onPrepared");
            }
        });
        // On completion the player is started again, so playback resumes instead of stopping at
        // the end.
        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                L.log("AliyunVodPlayerView", "onCompletion");
                mAliyunVodPlayerView.start();
            }
        });
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                L.log("AliyunVodPlayerView", "onFirstFrameStart");
            }
        });
        mAliyunVodPlayerView.setOnChangeQualityListener(new IAliyunVodPlayer.OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                L.log("AliyunVodPlayerView", "onChangeQualitySuccess");
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                L.log("AliyunVodPlayerView", "onChangeQualityFail");
            }
        });
        // Passes the stop notification on to the view's own onStop. Errors below are only logged.
        mAliyunVodPlayerView.setOnStoppedListener(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {
                L.log("AliyunVodPlayerView", "onStopped");
                mAliyunVodPlayerView.onStop();
            }
        });
        mAliyunVodPlayerView.setOnCircleStartListener(new IAliyunVodPlayer.OnCircleStartListener() {
            @Override
            public void onCircleStart() {
                L.log("AliyunVodPlayerView", "onCircleStart");
            }
        });
        mAliyunVodPlayerView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                L.log("AliyunVodPlayerView", "onError=" + s);
            }
        });

    }

    /**
     * Must run after initPlayer, because mAliyunVodPlayerView stays null until then. It wraps the
     * URL in a local source; the auto-play set in initPlayer then starts it.
     */
    private void setUrlToPlayer(String url) {
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(url);
        AliyunLocalSource build = alsb.build();
        mAliyunVodPlayerView.setLocalSource(build);
    }

    private boolean isStrangePhone() {
        boolean result = false;
        if (Build.DEVICE.equalsIgnoreCase("mx5")
                || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                || Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || Build.DEVICE.equalsIgnoreCase("hermes")
                || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (Build.DEVICE.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu"))
                ) {
            result = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + result);
        return result;
    }

    /**
     * Rebuilds the id map from the current mGiftList. If two gifts share an id, the later one in
     * the list wins.
     */
    private void LiveGiftToMap() {
        mGiftMap = new HashMap<>();
        int size = mGiftList.size();
        for (int i = 0; i < size; i++) {
            LiveGift mLiveGift = mGiftList.get(i);
            mGiftMap.put(mLiveGift.getId(), mLiveGift);
        }
    }

    /**
     * The gift message first goes to the chat list. Then its sender becomes a LiveViewer attached
     * to the gift, with the id parsed from a string; Long.parseLong throws NumberFormatException
     * for a non-numeric id. The coins label is overwritten with the gift's getCoins value.
     */
    private void receiveGiftIM(LiveImChatCustom message, int type) {
        if (message == null) {
            return;
        }
        notifyRefreshListView(message);
        LiveGift liveGift = message.getLiveGift();
        LiveViewer viewer = PojoConvertUtil.convertPojo(message.getSender(), LiveViewer.class);
        viewer.setId(Long.parseLong(message.getSender().getId()));
        liveGift.setLiveViewer(viewer);
        tvLiveAnchorMoney.setText("妙值：" + liveGift.getCoins());
        // 401 is the type passed by onLiveRoomLuxuryGiftView; onLiveRoomGiftView passes 400, which
        // falls through to the normal gift strip.
        if (type == 401) {//收到的是豪华礼物
            showLuxuryGiftView(liveGift);
        } else {//收到的是普通礼物
            showGiftView(liveGift, message.getTimestamp());
        }
    }


    /**
     * The incoming gift only supplies its id. The file URL comes from the local definition in
     * mGiftMap, so gifts missing from the map, or without a file name in their URL, are dropped.
     */
    private void showLuxuryGiftView(LiveGift liveGift) {
        if (liveGift == null) {
            return;
        }
        Long giftId = liveGift.getId();
        if (!mGiftMap.containsKey(giftId)) {
            return;
        }
        LiveGift mValue = mGiftMap.get(giftId);
        if (mValue == null) {
            return;
        }

        String fileName = FileUtil.getFileName(mValue.getFileUrl());
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // When the file is already present, its path is the gift directory plus the MD5 file name
        // of the gift id plus ".png". Otherwise only a download starts, and this occurrence of the
        // gift is not queued for playback.
        if (presenter.checkReferrer(mValue)) {
            //礼物已下载
            addLuxury(FileUtil.getGiftgDir() + "/" + FileUtil.getMD5FileName(mValue.getId().toString()) + ".png");
        } else {
            presenter.downGiftDao(mValue);
        }
    }

    /**
     * Queues the path and starts playback only when nothing is playing. Otherwise the completion
     * callback of the current animation picks it up.
     */
    private void addLuxury(String animBannerUrlPng) {
        if (linkedQueue == null) {
            linkedQueue = new ArrayList<>();
        }
        linkedQueue.add(animBannerUrlPng);
        if (isLuxuryAnimationing) {
            return;
        } else {
            addLuxuryAnimation(animBannerUrlPng);
        }
    }

    /**
     * Starts playback of the given path and then drops the queue head, which is this same path.
     * Example: A arrives, so the queue is [A], A plays and the queue becomes []. B arrives during
     * A, giving [B]. When A completes, B plays and the queue is [] again. When B completes, the
     * empty queue hides the view and clears isLuxuryAnimationing.
     */
    private void addLuxuryAnimation(String animBannerUrlPng) {
        if (ivAnimImage.getVisibility() == View.GONE) {
            ivAnimImage.setVisibility(View.VISIBLE);
        }
        AnimParams animParams = new AnimParams();
        animParams.align = 2;
        animParams.imagePath = animBannerUrlPng;
        animParams.isHasBackground = true;
        animParams.percent = 0.5f;
        // The listener is set again for each animation. It hides the view when the queue is empty,
        // otherwise it plays the current head unless the activity is finishing.
        ivAnimImage.setAnimationListener(new ApngSurfaceView.AnimationListener() {
            @Override
            public void onAnimationCompleted() {
                if (ivAnimImage == null) {
                    return;
                }
                if (linkedQueue == null || linkedQueue.isEmpty()) {
                    ivAnimImage.setVisibility(View.GONE);
                    //动画结束
                    isLuxuryAnimationing = false;
                } else {
                    if (!isFinishing()) {
                        //直接取出第0个播放动画
                        addLuxuryAnimation(linkedQueue.get(0));
                    }
                }
            }
        });
        ivAnimImage.addApngForPlay(animParams);
        isLuxuryAnimationing = true;
        if (linkedQueue == null) {
            return;
        }
        // The guard skips removal if the queue is already empty, so the head is never removed from
        // an empty list.
        if (!linkedQueue.isEmpty()) {
            linkedQueue.remove(0);
        }
    }

    private void showGiftView(LiveGift mValue, long timestamp) {
        if (mGiftControl != null)
            mGiftControl.addGift(mValue);
    }


    /**
     * Queues the user and starts the animation only when none is running. mVipJoinListener removes
     * the user from the queue when its animation starts.
     */
    private void palyVipJoinAnim(LiveImChatCustom.ChatUser user) {
        if (chatUsers == null) {
            chatUsers = new ArrayList<>();
        }
        chatUsers.add(user);
        if (!isJoinAniming) {
            joinAnim(user);
        }
    }

    private void joinAnim(LiveImChatCustom.ChatUser user) {
        // Users without a level or nickname get no animation and return before anything is
        // inflated.
        if (user.getLevel() == null || TextUtils.isEmpty(user.getNickName())) {
            return;
        }
        // The animation helper and its italic typeface are created together on first use and then
        // reused for every later entry.
        if (mHighLevelIntoRoomAnim == null) {
            mHighLevelIntoRoomAnim = new HighLevelIntoRoomAnim(this, mVipJoinListener);
            mTypeface = Typeface.createFromAsset(this.getAssets(), "Roboto-BoldCondensedItalic.ttf");
        }
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View junctionView = mInflater.inflate(R.layout.live_layout_room_high_info, null);
        TextView levelTv = junctionView.findViewById(R.id.level_tv);
        ImageView iv = junctionView.findViewById(R.id.iv_common_chat_vip);
        // A non-zero vipType shows the VIP icon picked by Utils.getVipIconByRid instead of the
        // level text. Otherwise a "Lv " label is built with a smaller span on the prefix and uses
        // the asset typeface.
        if (user.getVipType() != 0) {
            levelTv.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setBackground(ContextCompat.getDrawable(this, Utils.getVipIconByRid(user.getVipType())));
        } else {
            String text = "Lv " + user.getLevel();
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new AbsoluteSizeSpan((int) DeviceUtil.spToPx(this, 6)), 0, "Lv ".toString().length(), Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan((int) DeviceUtil.spToPx(this, 8)), text.length() - "Lv ".toString().length(), text.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            levelTv.setText(builder);
            levelTv.setTypeface(mTypeface);
        }
        TextView nameTv = junctionView.findViewById(R.id.name_tv);
        nameTv.setText(user.getNickName());
        mHighLevelIntoRoomAnim.setAnim(this, junctionView, user);
    }


    /**
     * 刷新listVIew
     *
     * @param message
     */
    private void notifyRefreshListView(LiveImChatCustom message) {
        // Types 200 and 201 update the audience count and the enter-message list but never the
        // chat list. The count is saved first, so it stays current even when the sender is the
        // logged-in user, who is then not shown as entering. liveRoomEntry must already be set;
        // joinIMRoom is only called from onLiveRoomView after the assignment.
        if (message.getType() == 200
                || message.getType() == 201) {
            liveRoomEntry.setUsers(message.getUsers());
            LiveImChatCustom.ChatUser user = message.getSender();
            if (String.valueOf(LoginStatus.getInstance().getUid()).equals(user.getId())) {
                return;
            }
            mButtonShow.setText(liveRoomEntry.getUsers() + "人");
            if (mEnterMsgAdapter != null) {
                mEnterMsgList.clear();
                mEnterMsgList.add(message);
                mEnterMsgAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (message.getType() == 301) {
            //更新观众人数及列表
            liveRoomEntry.setUsers(message.getUsers());
            mButtonShow.setText(liveRoomEntry.getUsers() + "人");
            LiveImChatCustom.ChatUser user = message.getSender();
            // Adds the sender to mLiveViewers and to the avatar strip directly, outside the drip
            // loop. Integer.parseInt throws NumberFormatException if the level is not a plain
            // integer.
            LiveViewer viewer = new LiveViewer(user.getAvatar(), Long.valueOf(user.getId()), Integer.parseInt(user.getLevel()), user.getNickName(), user.getVipType());
            mLiveViewers.add(viewer);
            rcvLiveViewer.addViewer(viewer);
            return;
        }
        // 3000 and 3001 only switch the requested orientation and the render rotation of the
        // player (90 or 0 degrees). They need the player to exist already.
        if (message.getType() == 3000) {
            //切换横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
            mAliyunVodPlayerView.setRenderRotate(IAliyunVodPlayer.VideoRotate.ROTATE_90);
            ivLiveRoomLand.setVisibility(View.VISIBLE);
            return;
        }
        if (message.getType() == 3001) {
            //切换竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
            mAliyunVodPlayerView.setRenderRotate(IAliyunVodPlayer.VideoRotate.ROTATE_0);
            ivLiveRoomLand.setVisibility(View.VISIBLE);
            return;
        }
        // Any other type is cached. It is flushed at once if no refresh is pending, otherwise at
        // the next REFRESH_LISTVIEW tick.
        mBoolNeedRefresh = true;
        mCacheChatCommonList.add(message);
        if (!mBoolRefreshLock) {
            doRefreshListView();
        }
    }

    /**
     * 处理刷新
     */
    private void doRefreshListView() {
        // A tick that finds nothing new releases the lock, so the next message is flushed
        // immediately instead of waiting.
        if (!mBoolNeedRefresh) {
            mBoolRefreshLock = false;
            return;
        }


        // Example: messages arrive at 0, 100 and 300 ms. At 0 the first is flushed and a tick is
        // scheduled for 500. The other two are cached and flushed together at 500, and a tick is
        // scheduled for 1000. At 1000 nothing is pending, so the lock opens.
        mBoolRefreshLock = true;
        mBoolNeedRefresh = false;
        mChatCommonImList.addAll(mCacheChatCommonList);
        mCacheChatCommonList.clear();
        if (mChatMsgListAdapter != null) {
            mChatMsgListAdapter.notifyDataSetChanged();
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (!isFinishing() && handler != null) {
            // The tick is skipped while finishing. In that case the lock stays set and later
            // messages are only cached.
            handler.sendEmptyMessageDelayed(REFRESH_LISTVIEW, MINFRESHINTERVAL);
        }
    }

    /**
     * Static, and holding the activity only through a WeakReference, so a pending refresh tick
     * does not keep the activity reachable. A tick that arrives after collection is ignored.
     */
    static class LiveRoomHandler extends Handler {
        WeakReference<LiveRoomActivity> mActivityReference;

        LiveRoomHandler(LiveRoomActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final LiveRoomActivity activity = mActivityReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case REFRESH_LISTVIEW:
                    activity.doRefreshListView();
                    break;
                default:
                    break;
            }
        }
    }

    private LiveRoomHandler handler;

    @Override
    public void onLiveGetGiftView(List<LiveGift> giftList) {
        if (giftList == null) {
            return;
        }
        mGiftList = giftList;
        LiveGiftToMap();
        initGift();
        if (NetStateUtil.isWifiConnected(this) && presenter != null) {
            presenter.checkGiftDao(giftList, this);
        }
    }

    @Override
    public void onLiveSendGiftView(LiveSendGift mLiveSendGift, LiveArtist checkedArtist, LiveGift checkedGift) {
        if (mLiveSendGift == null) {
            return;
        }
        //保存账户余额
        accountCoin = mLiveSendGift.getCoin();
        LoginStatus.getInstance(this).setCoin(accountCoin);
        if (isPortrait()) {
            mLiveRoomGiftWindow.onSendGiftSuccess(mLiveSendGift.getCoin(), checkedGift);
        } else {
            mLiveRoomGiftLandScapeWindow.onSendGiftSuccess(mLiveSendGift.getCoin(), checkedGift);
        }
    }

    @Override
    public void onHideFollowView() {
        followBtn.setVisibility(View.GONE);
    }

    @Override
    public void onGetUserExt(UserExtEntityWrapper mUserExtEntityWrapper) {
        if (mUserExtEntityWrapper.getUserExtEntity().isFollow()) {
            //隐藏关注按钮
            onHideFollowView();
        }
    }

    @Override
    public void onGetAnchorInfo(LiveAnchorInfoEntity mAnchorInfoEntity) {
        if (mAnchorInfoEntity == null) {
            return;
        }
        if (mAnchorInfoEntity.getLiveAnchorInfo() != null) {
            mAnchorInfo = mAnchorInfoEntity.getLiveAnchorInfo();
        }
    }

    @Override
    public void onUploadRecordVideoSuccess(QNResponseEntity mQnResponseEntity) {
        if (mQnResponseEntity == null) {
            return;
        }
        if (mQnResponseEntity.getHash() == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mRecordScreenShareWindow = new LiveRoomShareRecordScreenWindow(LiveRoomActivity.this);
        String msg;
        // Uses the anchor's name when onGetAnchorInfo has already delivered it, and a generic text
        // otherwise.
        if (mAnchorInfo != null) {
            msg = "我与" + mAnchorInfo.getName() + "在哇妙APP精彩互动中，速来围观";
        } else {
            msg = "我在哇妙App发现了很精彩的直播，快来一起围观吧！";
        }
        String description = "www.app.example";
        L.log("http://www.app.example/special/liveRoom/index.html?" +
                "key=" + mQnResponseEntity.getHash() +
                "&tit=" + msg +
                "&pic=" + liveRoomEntry.getCover());

        mRecordScreenShareWindow.setShareClickListener(type -> {
            String shareText = msg;
            // The share link carries the upload hash, the URL-encoded title and the room cover.
            // liveRoomEntry must be set when the user picks a platform.
            PlatformApiHelper.getInstance().share(LiveRoomActivity.this, type, shareText, description, liveRoomEntry.getCover(), "http://www.app.example/special/liveRoom/index.html?" +
                    "key=" + mQnResponseEntity.getHash() +
                    "&tit=" + Uri.encode(shareText) +
                    "&pic=" + liveRoomEntry.getCover(), new OnShareListener() {
                @Override
                public void onShareSuccess(int type) {
                    ToastHelper.showToast("分享成功");
                }

                @Override
                public void onShareError(int type) {

                }
            });
        });
        mRecordScreenShareWindow.show();

    }

    @Override
    public void onLivePause() {
        ToastHelper.showToast("哎呀，主播信号突然被劫持了，正在重连中，请稍候...");
    }

    @Override
    public void onLiveResume() {
        ToastHelper.showToast("主播信号回来啦～继续支持吧");
        // Reconnects by handing the same stream URL to the player again, so the player must
        // already be initialized.
        if (StringUtils.isNotEmpty(rtmpPullUrl)) {
            setUrlToPlayer(rtmpPullUrl);
        }
    }

    @Override
    public void onCloseIllegalLive() {
        // Not cancelable, so the only way out is the confirm button, which finishes the activity.
        new ConfirmDialog.Builder().setContext(this)
                .setCancelable(false)
                .setConfirmText("返回")
                .setTitleText("直播结束")
                .setText("根据相关法规，当前直播已结束，请您查看其他精彩内容。")
                .setOnConfirmClick(view -> finish())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share helper can finish the platform flows it started from
        // this activity.
        PlatformApiHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLiveArtistPraiseView(ImageView praisesImg, Boolean flag) {
        if (praisesImg == null) {
            return;
        }
        praisesImg.setImageDrawable(ContextCompat.getDrawable(praisesImg.getContext(), R.drawable.live_room_like_trailerdetails));
        // The string tag "true" marks the image as praised, alongside the liked drawable.
        praisesImg.setTag("true");
    }

    @Override
    public void onLiveSendAnnouncementView(Boolean mBoolean) {
        showToast("发送公告消息成功");
    }

    @Override
    public void onLiveRoomSilenceView(LiveImChatCustom message) {
        mLimitByManagerDialog.setContentText("您被管理员限制了发言哦");
        mLimitByManagerDialog.show();
        isSilence = true;
    }

    @Override
    public void onLiveRoomSilenceAllView(LiveImChatCustom message) {
        mLimitByManagerDialog.setContentText("管理员开启了全局禁言");
        mLimitByManagerDialog.show();
        isSilenceAll = true;
    }

    @Override
    public void onLiveRoomSetSilenceView() {
        mLiveRoomManagerDialog.dismiss();
        showToast("设置成员禁言成功");
    }

    @Override
    public void onLiveRoomSetSilenceAllView() {
        showToast("设置全局禁言成功");
    }

    @Override
    public void onLiveRoomCloseView(LiveImChatCustom message) {
        // Toggles the end overlay: it is removed when present; otherwise the screen is forced to
        // portrait and the overlay is added.
        if (flParent.findViewWithTag(TAG_LIVE_END) != null) {
            removeLiveEnd();
        } else {
            //结束画面以竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            showLiveEnd();
        }
    }

    @Override
    public void onLiveRoomReceiverShutUpView(LiveImChatCustom message) {
        notifyRefreshListView(message);
        // The silence message goes to everyone's chat. Only the user whose account id matches the
        // receiver id also gets the local silence dialog and flag.
        if (message.getReceiver() != null && !TextUtils.isEmpty(message.getReceiver().getId())) {
            if (message.getReceiver().getId().equals(String.valueOf(presenter.getAccountInfo().getId()))) {
                onLiveRoomSilenceView(message);
            }
        }
    }

    @Override
    public void onLiveRoomReceiverShutUpAllView(LiveImChatCustom message) {
        notifyRefreshListView(message);
        onLiveRoomSilenceAllView(message);
    }

    @Override
    public void onLiveRoomLuxuryGiftView(LiveImChatCustom message) {
        receiveGiftIM(message, 401);
    }

    @Override
    public void onLiveRoomGiftView(LiveImChatCustom message) {
        receiveGiftIM(message, 400);
    }

    @Override
    public void onLiveRoomVipJoinView(LiveImChatCustom message) {
        if (message == null) {
            return;
        }
        notifyRefreshListView(message);
        if (message.getSender() != null)
            palyVipJoinAnim(message.getSender());
    }

    @Override
    public void onLiveRoomJoinView(LiveImChatCustom message) {
        notifyRefreshListView(message);
    }

    @Override
    public void onLiveRoomLeaveView(LiveImChatCustom message) {
        notifyRefreshListView(message);
    }

    @Override
    public void onLiveRoomZanView(LiveImChatCustom message) {
        notifyRefreshListView(message);
        // Each praise message adds six floating like views.
        flowLikeView.addLikeView(6);
    }

    @Override
    public void onLiveRoomBarrageView(LiveImChatCustom message) {
        if (message == null || message.getSender() == null) {
            return;
        }
        notifyRefreshListView(message);
        // The barrage animation helper is created on first use and reused. Messages without a
        // sender are dropped before reaching chat.
        if (mLiveRoomSpecialBarrageAnim == null) {
            mLiveRoomSpecialBarrageAnim = new LiveRoomSpecialBarrageAnim(this);
        }
        mLiveRoomSpecialBarrageAnim.setAnim(message);
    }

    @Override
    public void onLiveRoomCommentView(LiveImChatCustom message) {
        notifyRefreshListView(message);
    }

    private void showLiveEnd() {
        // The overlay is added on top of flParent with TAG_LIVE_END. Its findViewById lookups
        // below search the whole activity, so they also reach the views just added, and
        // liveRoomEntry must be set.
        View endView = LayoutInflater.from(this).inflate(R.layout.live_layout_room_end, null);
        endView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        endView.setTag(TAG_LIVE_END);
        flParent.addView(endView);
        endView.findViewById(R.id.tv_watch_other_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit sequence as the close button and the back key: post LiveOverEvent,
                // block for 100 ms on the calling thread, then finish.
                EventBus.getDefault().post(new LiveOverEvent());
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        ImageView bannerIv = findViewById(R.id.iv_live_end_banner);
        ImageView coverIv = findViewById(R.id.iv_live_end_cover);
        TextView liveNameTv = findViewById(R.id.tv_live_name);
        TextView viewsNumTv = findViewById(R.id.tv_views_num);
        ImageLoader.getInstance().loadRoundImage(liveRoomEntry.getCover(), coverIv, false, R.drawable.common_default_image_loading, 30);
        liveNameTv.setText(liveRoomEntry.getTitle());
        viewsNumTv.setText(Utils.changeViews(liveRoomEntry.getUsers()));
        //横幅高度为屏幕宽度的1/3
        int screenWidth = DeviceUtil.getScreenWidth(this);
        // The banner height is one third of the screen width; for example, 1080 px wide gives 360
        // px.
        int bannerHeight = screenWidth * 1 / 3;
        ViewGroup.LayoutParams layoutParams = bannerIv.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = bannerHeight;
        bannerIv.setLayoutParams(layoutParams);
    }

    private void removeLiveEnd() {
        flParent.removeView(flParent.findViewWithTag(TAG_LIVE_END));
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_close, R.id.flow_like_view, R.id.live_room_number_people, R.id.live_room_btn_follow,
            R.id.iv_live_room_gift, R.id.iv_live_room_more, R.id.iv_gag, R.id.iv_switch_orientation, R.id.btn_screencap,
            R.id.iv_live_anchor_header, R.id.btn_lianxian, R.id.iv_announcement, R.id.iv_live_room_share,
            R.id.bt_sendText})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Opens the shared input dialog in announcement mode, so the send listener calls
            // sendAnnouncement. The button itself is only made visible for managers in
            // onLiveRoomView.
            case R.id.iv_announcement:
                if (!isLogin()) {
                    return;
                }
                mLiveRoomInputMsgDialog.setSwitchOnAnimViewIsShow(false);
                mLiveRoomInputMsgDialog.show();
                break;

            case R.id.btn_screencap:
                // RecordScreenActivity gets 1 in portrait and 0 in landscape, together with the
                // drawer and control layer.
                if (isPortrait()) {
                    RecordScreenActivity.startActivity(this, 1, mDrawerLayout, rlControllUi);
                } else {
                    RecordScreenActivity.startActivity(this, 0, mDrawerLayout, rlControllUi);
                }
                break;
            case R.id.iv_close:
                EventBus.getDefault().post(new LiveOverEvent());
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The end overlay is removed before finishing; removeLiveEnd is called even when
                // no overlay is present.
                removeLiveEnd();
                finish();

                break;
            case R.id.iv_gag:

                if (!isLogin()) {
                    return;
                }
                Intent i = new Intent(this, LiveGagListActivity.class);
                i.putExtra("roomId", roomId);
                // The gag list receives the current global-silence flag so it can show that state.
                i.putExtra("isSilenceAll", isSilenceAll);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                break;
            case R.id.flow_like_view:
                if (!isLogin()) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Example: a tap at time T sends. A tap at T + 4 s is ignored. A tap at T + 10 s
                // sends again and moves the reference to that time. Each accepted tap sends both
                // the IM praise and the praise request.
                if (currentTime - flowLikeLastClickTime >= FLOW_LIKE_MIN_CLICK_DELAY_TIME) {
                    flowLikeLastClickTime = currentTime;
                    presenter.sendImForPraise(this);
                    presenter.sendPraise(roomId, this);
                }
                break;

            case R.id.iv_live_anchor_header:
                if (liveRoomEntry == null) {
                    return;
                }
                LiveSingerHomePageActivity.startActivity(this, Long.valueOf(liveRoomEntry.getUserId()));
                break;
            case R.id.iv_live_room_share:
                if (liveRoomEntry == null) {
                    return;
                }
                ShareActivity.startActivity(LiveRoomActivity.this, liveRoomEntry.getTitle(),
                        liveRoomEntry.getTitle(), liveRoomEntry.getCover(),
                        "http://www.app.example/share/live/?id=" + liveRoomEntry.getId());
                break;
            // This button and iv_switch_orientation both toggle between portrait and landscape.
            case R.id.iv_live_room_more:
                if (isPortrait()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.iv_switch_orientation:
                if (isPortrait()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.iv_live_room_gift:
                // Checks login directly and opens the login screen instead of using isLogin(). The
                // window for the current orientation only opens once initGift has created it.
                if (!LoginStatus.getInstance(this).isLogin()) {
                    AccountLoginActivity.startActivity(this);
                    return;
                }
                if (isPortrait()) {
                    if (mLiveRoomGiftWindow == null)
                        return;
                    mLiveRoomGiftWindow.show();
                } else {
                    if (mLiveRoomGiftLandScapeWindow == null)
                        return;
                    mLiveRoomGiftLandScapeWindow.show();
                }
                break;
            case R.id.live_room_btn_follow:
                if (liveRoomEntry == null) {
                    return;
                }
                presenter.followUser(liveRoomEntry.getUserId());
                break;
            case R.id.live_room_number_people:   //观众列表
                showArtistWindow();
                break;
        }
    }

    @Subscribe
    public void recordingScreen(RecordTaskDoneEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getFilePath())) {
            return;
        }
        try {
            Uri uri = Uri.fromFile(new File(event.getFilePath()));
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // presenter is not null-checked here, and onDestroy sets it to null; the activity is
        // unregistered from EventBus later in onDestroy.
        presenter.getQiNiuToken(this,event.getFilePath());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLogger.INSTANCE.i("yy", "");
        int originalOrientation = getResources().getConfiguration().orientation;
    }

    /**
     * Reads the current configuration. Any orientation other than portrait, including undefined,
     * counts as landscape for choosing windows.
     */
    private boolean isPortrait() {
        int originalOrientation = getResources().getConfiguration().orientation;

        return originalOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        AppLogger.INSTANCE.i("yy", "");
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
        if (mLiveRoomGiftWindow != null) {
            // Re-reads the stored balance so the gift windows show any value saved while the
            // activity was in the background. The share window from a recorded clip is closed when
            // the activity comes back.
            mLiveRoomGiftWindow.setCoinNum(LoginStatus.getInstance(getApplicationContext()).getCoin());
        }
        if (mLiveRoomGiftLandScapeWindow != null) {
            mLiveRoomGiftLandScapeWindow.setCoinNum(LoginStatus.getInstance(getApplicationContext()).getCoin());
        }
        if (mRecordScreenShareWindow != null && mRecordScreenShareWindow.isShowing()) {
            mRecordScreenShareWindow.dismiss();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Order matters: the presenter leaves the IM room and drops its listeners before it is
        // nulled, and the @Subscribe methods check presenter for null. Clearing mHandler stops the
        // viewer loop, and the player is destroyed last.
        removeLiveEnd();
        if (presenter != null) {
            presenter.quiteIMChatRoom();
            presenter.removeMessageListener();
            presenter.onDestroy();
            presenter = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        EventBus.getDefault().unregister(this);
        // Posted as sticky, so a subscriber that registers later still gets the room id and the
        // last known balance.
        EventBus.getDefault().postSticky(new LiveExitRoomEvent(roomId, accountCoin));
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press without repeat closes the first open window, checked in this order:
        // portrait gift, landscape gift, portrait viewer, landscape viewer. Only when none is open
        // does back leave the room.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mLiveRoomGiftWindow != null) {
                if (mLiveRoomGiftWindow.isShow()) {
                    mLiveRoomGiftWindow.dismiss();
                    return false;
                }
            }
            if (mLiveRoomGiftLandScapeWindow != null) {
                if (mLiveRoomGiftLandScapeWindow.isShow()) {
                    mLiveRoomGiftLandScapeWindow.dismiss();
                    return false;
                }
            }
            if (liveRoomViewerVerticalWindow != null) {
                if (liveRoomViewerVerticalWindow.isShow()) {
                    liveRoomViewerVerticalWindow.dismiss();
                    return false;
                }
            }
            if (liveRoomViewerLandWindow != null) {
                if (liveRoomViewerLandWindow.isShow()) {
                    liveRoomViewerLandWindow.dismiss();
                    return false;
                }
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Leaving follows the same sequence as the close button: post LiveOverEvent, block for
            // 100 ms, finish.
            EventBus.getDefault().post(new LiveOverEvent());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onDownloadEnd(GiftDownloadEvent event) {
        if (event == null) {
            return;
        }
        if (event.getDownloadInfo() == null) {
            return;
        }
        // Gifts are matched to the download by name, so every gift with that name is updated.
        // Example: 512 of 2048 bytes gives (512 / 2048) * 100 = 25. A size of 0 skips the
        // percentage but still refreshes the adapters.
        double progress = event.getProgress();
        double size = event.getSize();
        for (LiveGift mGift : mGiftList) {
            if (event.getDownloadInfo().getName().equals(mGift.getName())) {
                if (size != 0) {
                    mGift.setDownloadStatus((int) ((progress / size) * 100));
                }
                if (mLiveRoomGiftWindow != null) {
                    mLiveRoomGiftWindow.updateAdapter();
                }
                if (mLiveRoomGiftLandScapeWindow != null) {
                    mLiveRoomGiftLandScapeWindow.updateAdapter();
                }
            }
        }
        // A successful download sets status 101, outside the 0–100 range the percentage produces,
        // and refreshes both windows. It is skipped once presenter has been cleared.
        if (event.isSuccess() && presenter != null) {
            DownloadInfo mDownloadInfo = event.getDownloadInfo();
            for (LiveGift mGift : mGiftList) {
                if (mDownloadInfo.getName().equals(mGift.getName())) {
                    mGift.setDownloadStatus(101);
                    if (mLiveRoomGiftWindow != null) {
                        mLiveRoomGiftWindow.updateAdapter();
                    }
                    if (mLiveRoomGiftLandScapeWindow != null) {
                        mLiveRoomGiftLandScapeWindow.updateAdapter();
                    }
                }
            }
        }
    }

    @Subscribe
    public void onUnzipEnd(UnzipEvent event) {
        // Unzip completion sets the same status 101 on every gift with the event's name.
        for (LiveGift mGift : mGiftList) {
            if (event.getName().equals(mGift.getName())) {
                mGift.setDownloadStatus(101);
                if (mLiveRoomGiftWindow != null) {
                    mLiveRoomGiftWindow.updateAdapter();
                }
                if (mLiveRoomGiftLandScapeWindow != null) {
                    mLiveRoomGiftLandScapeWindow.updateAdapter();
                }
            }
        }
    }

    @Subscribe
    public void onClickLoadGift(GiftLoadEvent event) {
        if (presenter != null) {
            // A tap on a gift that is not yet downloaded arrives as this event and starts its
            // download through the presenter.
            presenter.downGiftDao(event.getBean());
        }
    }

    @Subscribe
    public void onRefreshLoginViewEvent(RefreshLoginView event) {
        if (event == null) {
            return;
        }
        // Only a login refreshes the follow state, and only once the room entry is loaded.
        if (event.getType() == RefreshLoginType.LOGIN) {
            if (presenter != null && liveRoomEntry != null) {
                presenter.getUserExt(liveRoomEntry.getUserId());
            }
        }
    }

    @Override
    public void onLiveRoomView(LiveRoomEntry liveRoomEntity) {
        // Receives the entry requested in onCreate. Every step below needs liveRoomEntry, which is
        // set first.
        if (liveRoomEntity == null) {
            return;
        }
        this.liveRoomEntry = liveRoomEntity;
        // Record status 2 shows only the end overlay. No IM room, player or gifts are set up.
        if (liveRoomEntity.getRecordStatus() == 2) {
            showLiveEnd();
            return;
        }
        presenter.getUserExt(liveRoomEntry.getUserId());
        presenter.getAnchorInfo(liveRoomEntry.getUserId());
        joinIMRoom(roomId);
        presenter.getLiveRoomViewerList(roomId, this);
        // A URL passed in the intent takes precedence. The entry's URL is used only when the
        // intent's is empty.
        rtmpPullUrl = TextUtils.isEmpty(rtmpPullUrl) ? liveRoomEntity.getRtmpPullUrl() : rtmpPullUrl;
        String imageUrl = liveRoomEntity.getCover() + "@base@tag%3DimgScale%26r%3D0%26c%3D1%26q%3D85%26w%3D90%26h%3D90%26rotate%3D0";
        ImageLoader.getInstance().loadImage(imageUrl, ivLiveAnchorHeader, new CircleCrop(), R.drawable.default_avatar);
        tvLiveTitle.setText(liveRoomEntity.getTitle());
        tvLiveAnchorMoney.setText("妙值：" + liveRoomEntity.getCoins());
        // Silence flags start from the server's state for this user and room.
        isSilence = liveRoomEntity.isTalkStatus();
        isSilenceAll = liveRoomEntity.isGroupTalkStatus();

        initSystemTips(liveRoomEntity);
        // Manager-only controls are shown only for managers; they are never hidden here again.
        if (liveRoomEntity.isManagerStatus()) {
            ivAnnouncement.setVisibility(View.VISIBLE);
            ivGag.setVisibility(View.VISIBLE);
        }
        initManagerDialog(liveRoomEntity.isManagerStatus());

        // Landscape is requested only when videoLayout is 1 and the room is live; otherwise
        // portrait. The land button is shown only in the landscape case.
        if (liveRoomEntity.getVideoLayout() == 1) {

            if (liveRoomEntity.getRecordStatus() == 1) {//类型为直播中的时候
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ivLiveRoomLand.setVisibility(View.VISIBLE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ivLiveRoomLand.setVisibility(View.GONE);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ivLiveRoomLand.setVisibility(View.GONE);
        }
        presenter.getLiveGitfList(this);
        // The gift windows are built now from the cached list. onLiveGetGiftView rebuilds them
        // once the requested list arrives.
        initGift();
        initPlayer();
        // Player setup comes before the URL is set, since setUrlToPlayer needs the player view.
        setUrlToPlayer(rtmpPullUrl);
    }

    @Override
    public void onLiveGetArtistView(List<LiveArtist> liveArtists) {
        // An empty or null list leaves liveArtists as it was. Windows built earlier keep the value
        // they got; the next initGift call passes this list.
        if (liveArtists == null || liveArtists.isEmpty()) {
            return;
        }
        this.liveArtists = liveArtists;
    }

    @Override
    public void onLiveGetViewerView(List<LiveViewer> liveViewerEntity) {
        if (liveViewerEntity == null) {
            return;
        }
        // initViewerHeader runs before the assignment, but its first loop message waits 100 ms, so
        // the loop reads the new list.
        initViewerHeader(liveViewerEntity);
        this.mLiveViewers = liveViewerEntity;
    }

    @Override
    public void onLiveSendPraiseView(boolean result) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    private void initViewerHeader(List<LiveViewer> liveViewerEntity) {
        if (liveViewerEntity.isEmpty() || liveViewerEntity == null) {
            return;
        }
        mHandler.sendEmptyMessageDelayed(1, 100);
        // The whole list goes to the strip at once. The loop started above then passes each viewer
        // to addViewer one by one.
        rcvLiveViewer.addViewers(liveViewerEntity);
    }


    /**
     * Creates both gift windows again on each call, so they always get the current mGiftList and
     * liveArtists, and then calls start on the gift strip.
     */
    private void initGift() {

        // The windows receive mGiftList and liveArtists as they are now. liveArtists
        // stays null until the artist list arrives.
        mLiveRoomGiftWindow = new LiveRoomGiftWindow(this, mGiftList, liveArtists);
        mLiveRoomGiftWindow.setOnClickListener(new LiveRoomGiftWindow.OnClickListener() {

            @Override
            public void sendGiftClick(LiveArtist checkedArtist, LiveGift checkedGift) {
                if (checkedGift == null) {
                    return;
                }
                // The balance comes from LoginStatus, not accountCoin. Example: balance 50 and fee
                // 100 opens the recharge dialog, while a balance equal to the fee sends.
                boolean checkCoin = LoginStatus.getInstance(getApplicationContext()).getCoin() < checkedGift.getFee();
                //个人账户当前余额不足
                if (checkCoin) {
                    mWaCoinDialog.show();
                    return;
                }
                presenter.sendGift(roomId, checkedArtist, checkedGift, LiveRoomActivity.this);

            }

            @Override
            public void onRecharge() {
                WaCoinHomeActivity.startActivity(LiveRoomActivity.this, LoginStatus.getInstance(getApplicationContext()).getCoin());
            }
        });

        mLiveRoomGiftLandScapeWindow = new LiveRoomGiftLandScapeWindow(this, mGiftList, liveArtists);
        mLiveRoomGiftLandScapeWindow.setOnClickListener(new LiveRoomGiftLandScapeWindow.OnClickListener() {
            @Override
            public void sendGiftClick(LiveArtist checkedArtist, LiveGift checkedGift) {
                if (checkedGift == null) {
                    return;
                }
                //个人账户当前余额不足
                boolean checkCoin = LoginStatus.getInstance(getApplicationContext()).getCoin() < checkedGift.getFee();
                if (checkCoin) {
                    mWaCoinDialog.show();
                    return;
                }
                presenter.sendGift(roomId, checkedArtist, checkedGift, LiveRoomActivity.this);
            }

            @Override
            public void onRecharge() {
                WaCoinHomeActivity.startActivity(LiveRoomActivity.this, LoginStatus.getInstance(getApplicationContext()).getCoin());
            }
        });

        mGiftControl.start();

    }

    /**
     * 显示观众列表弹窗（横竖屏）
     */
    private void showArtistWindow() {
        // Each orientation's viewer window is created once and then reused. It keeps the list
        // reference it got at creation.
        if (isPortrait()) {

            if (liveRoomViewerVerticalWindow == null) {
                liveRoomViewerVerticalWindow = new LiveRoomViewerVerticalWindow(this, mLiveViewers, onRecycleItemListener);
            }
            liveRoomViewerVerticalWindow.show();
        } else {
            if (liveRoomViewerLandWindow == null) {
                liveRoomViewerLandWindow = new LiveRoomViewerLandWindow(this, mLiveViewers, onRecycleItemListener);
            }
            liveRoomViewerLandWindow.show();
        }
    }

    private void showPopWindow() {
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        int width = getResources().getDisplayMetrics().widthPixels;//弹窗宽度
        int height = getResources().getDisplayMetrics().heightPixels / 3;
        adapter = new LiveGiftRankAdapter(this, mLiveViewers);
        popupWindow = new PopupWindow(null, width, height);
        popupWindow.setContentView(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialogAnimation);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        adapter.setClickLitener((view, item) -> {
            LiveViewer clickedViewer = (LiveViewer) item;
            if (clickedViewer == null) {
                return;
            }
            mLiveRoomManagerDialog.setData(clickedViewer);
            mLiveRoomManagerDialog.show();
        });
    }

    private void initConfirmDialog() {
        // Built in onCreate before any silence or balance callback can need them. Both dialogs are
        // centered.
        mLimitByManagerDialog = new OneButtonConfirmDialog(this, R.style.dialog_in_center);
        Window dialogWindow = mLimitByManagerDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        mLimitByManagerDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        mLimitByManagerDialog.setContentText("您被管理员限制了发言哦");

        mWaCoinDialog = new TwoButtonConfirmDialog(this, R.style.dialog_in_center);
        Window dialogWindow2 = mWaCoinDialog.getWindow();
        // Confirming closes the low-balance dialog and opens the recharge screen with the current
        // stored balance.
        mWaCoinDialog.setOnClickListener(() -> {
            mWaCoinDialog.dismiss();
            WaCoinHomeActivity.startActivity(LiveRoomActivity.this, LoginStatus.getInstance(getApplicationContext()).getCoin());
        });
        WindowManager.LayoutParams lp2 = dialogWindow2.getAttributes();
        mWaCoinDialog.getWindow().setAttributes(lp2);
        dialogWindow2.setGravity(Gravity.CENTER);
        mWaCoinDialog.setContentText("当前妙银不足，充值才可以继续发送哦");

    }
}
