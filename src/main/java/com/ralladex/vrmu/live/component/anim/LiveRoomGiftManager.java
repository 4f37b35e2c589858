/*
 * Shows gift banners in llGiftContainer, one per gift generateId, and keeps two banners at most.
 * addGift goes straight to showDoubleHitGift. That method either refreshes the banner already
 * tagged with the id, or evicts the older of two banners and fills a pooled one, then updates its
 * combo count and plays the spring and alpha number animation. A Timer posts a scan every second
 * to the handler's thread, and the scan drops banners whose user-name timestamp is at least 3 s
 * old. The handler also runs a queue poll loop, which showGift starts and each number animation
 * re-arms; stop() turns both off.
 */
package com.ralladex.vrmu.live.component.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveGift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;

public class LiveRoomGiftManager {

    /**
     * Set once by stop(). From then on the handler drops every message, so polls and timed
     * removals end; nothing clears it.
     */
    private boolean isStop = false;

    private Context mContext;
    private LinearLayout llGiftContainer;

    /**
     * Running total per generateId, raised by loadGiftNum on every shown gift. Unlike the combo
     * count it never lapses, and only clearGiftNum resets it, to 0.
     */
    private Map<String, Integer> mGiftNumMap = new HashMap<>();

    /**
     * Read and written only through the public refresh-time methods; the banner code here never
     * uses it.
     */
    private Map<String, Long> mGiftLastRefreshTimeMap = new HashMap<>();

    private Typeface mTypeface;
    /**
     * One animation instance shared by every new banner, so its listener is replaced on each use.
     */
    private TranslateAnimation inAnimNormal;
    /**
     * Bound to the Looper of the constructing thread; it carries queue polls and banner removals.
     */
    private Handler handler;

    /**
     * Bounded at QUEUE_SIZE; this class only polls it, in getGiftFromQueue.
     */
    private ArrayBlockingQueue<LiveGift> queue;

    private Timer timer;

    /**
     * Shared by all banners, so starting the number animation for one banner ends the one still
     * running for any other.
     */
    private NumAnim giftNumAnim;

    private GiftNormalClickListener mGiftNormalClickListener;

    /**
     * 所有连击礼物的计时器
     */
    private Map<String, ValueAnimator> mSendGiftTimerMap;

    /**
     * 所有礼物的点击次数累计 key generateId
     */
    private Map<String, Integer> mQuickSendCountMap;

    /**
     * Pool of detached banners that obtainView reuses before inflating new ones.
     */
    private List<View> giftViewCollection = new ArrayList<>();

    /**
     * OnGiftNormalClick gets the sender's viewer id as a string; OnRefreshChatListListener is
     * called with null each time a banner is removed.
     */
    public interface GiftNormalClickListener {
        void OnGiftNormalClick(String UserId);

        void OnRefreshChatListListener(LiveGift giftInfo);
    }

    /** 快捷礼物队列时间 */
    private static final int QUICK_SEND_GIFT_ACTION_INTERVAL = 3000;

    private static final int SHOW_GIFT_FLAG = 1;
    private static final int REMOVE_GIFT_VIEW = 2;
    private static final int GET_QUEUE_GIFT = 0;
    /**
     * Delay in ms before the next queue poll, used when the queue is empty and after each number
     * animation.
     */
    private static final int POLL_GIFT_INTERVAL = 180;
    private static final int QUEUE_SIZE = 500;

    /**
     * Must run on a thread with a Looper, since the no-argument Handler binds to it. The first
     * expiry scan comes after 1 s and then every 1 s.
     */
    public LiveRoomGiftManager(Context context, LinearLayout llGiftContainer) {
        this.mContext = context;
        this.llGiftContainer = llGiftContainer;
        mTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-BoldCondensedItalic.ttf");
        this.queue = new ArrayBlockingQueue<>(QUEUE_SIZE);
        inAnimNormal = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.live_room_gift_normal_in);
        giftNumAnim = new LiveRoomGiftManager.NumAnim();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // After stop(), pending polls, removals and posted scans all arrive here and are
                // ignored.
                if (isStop) {
                    return;
                }
                switch (msg.what) {
                    case GET_QUEUE_GIFT:
                        getGiftFromQueue();
                        break;
                    case REMOVE_GIFT_VIEW:
                        removeGiftView(msg);
                        break;
                }
            }
        };

        // The Timer only hands this scan to the main thread (below), so the banners are read there.
        // It sends each expired banner itself, not its index, which a removal may shift meanwhile.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Each banner's tv_user_name tag holds the millis of its last refresh, and the
                // cast needs every child to carry it; showDoubleHitGift sets it before adding a
                // banner. E.g. refreshed at 10 000 and scanned at 13 200 gives 3 200, so the
                // banner goes.
                int childCount = llGiftContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = llGiftContainer.getChildAt(i);
                    if (view != null) {
                        TextView tvUserName = view.findViewById(R.id.tv_user_name);
                        long cacheTime = System.currentTimeMillis();
                        //时间差
                        long result = cacheTime - (long) tvUserName.getTag();
                        //超时则移除礼物view
                        if (result >= QUICK_SEND_GIFT_ACTION_INTERVAL) {
                            Message message = new Message();
                            message.obj = view;
                            message.what = REMOVE_GIFT_VIEW;
                            handler.sendMessage(message);
                        }
                    }
                }
            }
        };
        // The Timer thread never touches views; it only posts task to the handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(task);
            }
        }, 1000, 1000);
        mSendGiftTimerMap = new HashMap<>();
        mQuickSendCountMap = new HashMap<>();
    }

    /**
     * 移除礼物view. A banner that is no longer a child of llGiftContainer is left alone.
     */
    private void removeGiftView(Message message) {
        // The index check makes a second removal of the same banner (timer and eviction) do
        // nothing, so the listener fires once per removed banner.
        View view = (View) message.obj;
        if (llGiftContainer.indexOfChild(view) >= 0) {
            LinearLayout ll = view.findViewById(R.id.gift_num_ll);
            if (mGiftNormalClickListener != null) {
                mGiftNormalClickListener.OnRefreshChatListListener(null);
            }
            llGiftContainer.removeView(view);
        }
    }

    /**
     * An empty queue re-arms the poll after POLL_GIFT_INTERVAL. A polled gift is passed on as a
     * SHOW_GIFT_FLAG message, and the poll is not re-armed from this method.
     */
    private void getGiftFromQueue() {
        LiveGift bean = queue.poll();
        if (bean != null) {
            Message message = new Message();
            message.obj = bean;
            message.what = SHOW_GIFT_FLAG;
            handler.sendMessage(message);
        } else {
            handler.sendEmptyMessageDelayed(GET_QUEUE_GIFT, POLL_GIFT_INTERVAL);
        }
    }

    /**
     * 显示 连击礼物
     *
     * @param giftBean 礼物
     */
    private void showDoubleHitGift(final LiveGift giftBean) {

        // Combo count: each generateId has its own 3000 ms ValueAnimator, used only as a timer. A
        // gift arriving while it runs adds one to the cached count; otherwise the count falls back
        // to 1. E.g. gifts at 0, 1.0 s and 2.5 s show X1, X2, X3, and the next at 6 s finds the
        // timer ended at 5.5 s and shows X1.
        int showGiftCount = 1;
        //拿到之前点击过了 几次  可能为空
        if (mQuickSendCountMap.containsKey(giftBean.getGenerateId())) {
            showGiftCount = mQuickSendCountMap.get(giftBean.getGenerateId());
        }
        ValueAnimator valueAnimatorHit = mSendGiftTimerMap.get(giftBean.getGenerateId());
        if (valueAnimatorHit == null) {
            valueAnimatorHit = ValueAnimator.ofInt(0, 100);
            valueAnimatorHit.setDuration(3000);
            mSendGiftTimerMap.put(giftBean.getGenerateId(), valueAnimatorHit);
        }
        // cancel() here and the start() below restart the 3 s window from now.
        if (valueAnimatorHit.isRunning()) {
            showGiftCount++;
            //重置
            valueAnimatorHit.cancel();

        } else {
            showGiftCount = 1;
        }
        //缓存数量
        mQuickSendCountMap.put(giftBean.getGenerateId(), showGiftCount);
        //启动 根据时间来。
        valueAnimatorHit.start();

        // Banners are tagged with generateId, so a combo refreshes its own banner instead of
        // adding another.
        View vGiftView = llGiftContainer.findViewWithTag(giftBean.getGenerateId());

        if (vGiftView == null) {
            int childCount = llGiftContainer.getChildCount();
            // With two banners showing, the one with the older timestamp is evicted at once, so a
            // gift arriving before the main thread returns to its queue finds two again.
            if (childCount >= 2) {
                // The tags are last-refresh millis, and the smaller one is evicted: 1 000 against
                // 2 000 evicts child 0, and equal times also evict child 0. removeGiftView is
                // called directly, not posted, so the slot is free before the new banner is added.
                TextView tvUserNameOne = llGiftContainer.getChildAt(0).findViewById(R.id.tv_user_name);
                TextView tvUserNameTwo = llGiftContainer.getChildAt(1).findViewById(R.id.tv_user_name);
                long oneTime = (long) tvUserNameOne.getTag();
                long twoTime = (long) tvUserNameTwo.getTag();
                Message message = new Message();
                if (oneTime > twoTime) {
                    message.obj = llGiftContainer.getChildAt(1);
                } else {
                    message.obj = llGiftContainer.getChildAt(0);
                }
                message.what = REMOVE_GIFT_VIEW;
                removeGiftView(message);
            }
            // A reused banner keeps its inflate-time layout params and detach listener; its tag,
            // images, texts and click listener are set again below.
            vGiftView = obtainView();
            vGiftView.setTag(giftBean.getGenerateId());

            LinearLayout llContainer = vGiftView.findViewById(R.id.gift_num_ll);
            ImageView ivGiftIcon = vGiftView.findViewById(R.id.gift_iv);
            ImageView ivGiftUserIcon = vGiftView.findViewById(R.id.civ_photo);

            ImageLoader.getInstance().loadImage(giftBean.getLiveViewer().getAvatar(), ivGiftUserIcon, new CircleCrop(), R.drawable.default_avatar);
            ImageLoader.getInstance().loadImage(giftBean.getCover(), ivGiftIcon, new CircleCrop(), R.drawable.default_avatar);

            // Raises the running total before it is copied into the tag of tv_refresh_gift_num
            // below.
            loadGiftNum(giftBean);
            llContainer.setTag(giftBean);
            TextView tvRefreshGiftNum = vGiftView.findViewById(R.id.tv_refresh_gift_num);
            tvRefreshGiftNum.setTypeface(mTypeface);

            // E.g. count 3 gives "X3": the X at 14 sp and the digits at 20 sp.
            String string = "X" + showGiftCount;

            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) DeviceUtil.spToPx(mContext, 14));
            builder.setSpan(absoluteSizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DeviceUtil.spToPx(mContext, 20));
            builder.setSpan(absoluteSizeSpan2, 1, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvRefreshGiftNum.setText(builder);
            // The tag holds the running total as a string, e.g. "7", while the text shows the
            // combo count.
            tvRefreshGiftNum.setTag("" + mGiftNumMap.get(giftBean.getGenerateId()));

            TextView tvUserName = vGiftView.findViewById(R.id.tv_user_name);
            tvUserName.setText(giftBean.getLiveViewer().getNickName());

            TextView tvContentText = vGiftView.findViewById(R.id.content_text_tv);
            // The first two characters of the name are white and the rest color_FF7C7A. setSpan
            // needs the name to be at least two characters long, or it throws.
            String sendGift = giftBean.getName();

            SpannableStringBuilder sendGiftBuilder = new SpannableStringBuilder(sendGift);

            ForegroundColorSpan foregroundColorSpanOne = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
            sendGiftBuilder.setSpan(foregroundColorSpanOne, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan foregroundColorSpanTwo = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF7C7A));
            sendGiftBuilder.setSpan(foregroundColorSpanTwo, 2, sendGift.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvContentText.setText(sendGiftBuilder);

            // Starts the banner's 3 s life for the timer scan and sets its place in eviction
            // order.
            tvUserName.setTag(System.currentTimeMillis());

            LiveRoomGiftManager.this.llGiftContainer.addView(vGiftView);

            vGiftView.startAnimation(inAnimNormal);

            // Each banner gets a new spring, with tension 20 and friction 3.5, that scales
            // gift_num_ll through ScaleSpringListener.
            Spring mScaleSpring = SpringSystem.create().createSpring();
            mScaleSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(20, 3.5));
            mScaleSpring.addListener(new LiveRoomGiftManager.ScaleSpringListener(llContainer));

            // inAnimNormal is shared, so this replaces any earlier banner's listener; the number
            // animation starts when this slide-in ends.
            inAnimNormal.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNumAnim.start(tvRefreshGiftNum, mScaleSpring);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        } else {
            // For an existing banner only the count, running total and timestamp change, which
            // gives it another 3 s. The number animation runs at once, with no slide-in.
            TextView tvRefreshGiftNum = vGiftView.findViewById(R.id.tv_refresh_gift_num);
            tvRefreshGiftNum.setTypeface(mTypeface);

            LinearLayout llContainer = vGiftView.findViewById(R.id.gift_num_ll);
            loadGiftNum(giftBean);

            String string = "X" + showGiftCount;
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) DeviceUtil.spToPx(mContext, 14));
            builder.setSpan(absoluteSizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan((int) DeviceUtil.spToPx(mContext, 20));
            builder.setSpan(absoluteSizeSpan2, 1, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvRefreshGiftNum.setText(builder);
            tvRefreshGiftNum.setTag("" + mGiftNumMap.get(giftBean.getGenerateId()));

            TextView tvUserName = vGiftView.findViewById(R.id.tv_user_name);
            tvUserName.setTag(System.currentTimeMillis());

            //回弹 动画
            Spring mScaleSpring = SpringSystem.create().createSpring();
            mScaleSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(20, 3.5));
            mScaleSpring.addListener(new LiveRoomGiftManager.ScaleSpringListener(llContainer));

            giftNumAnim.start(tvRefreshGiftNum, mScaleSpring);
        }

        // Set on both paths, so a reused banner reports the latest gift's viewer; a gift with a
        // null viewer reports nothing.
        vGiftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGiftNormalClickListener != null && giftBean.getLiveViewer() != null) {
                    mGiftNormalClickListener.OnGiftNormalClick("" + giftBean.getLiveViewer().getId());
                }
            }
        });

    }

    /**
     * Only an id already counted is reset. An unknown id stays absent; either way the next
     * loadGiftNum gives 1.
     */
    public void clearGiftNum(String generateId) {
        if (mGiftNumMap.containsKey(generateId)) {
            mGiftNumMap.put(generateId, 0);
        }
    }

    /**
     * 0 means no time was stored for that id.
     */
    public long getGiftLastRefreshTime(String generateId) {
        if (mGiftLastRefreshTimeMap.containsKey(generateId)) {
            return mGiftLastRefreshTimeMap.get(generateId);
        }
        return 0;
    }

    /**
     * Checks the refresh-time map, not the gift counts.
     */
    public boolean isExistGenerateId(String generateId) {

        return mGiftLastRefreshTimeMap.containsKey(generateId);
    }

    public void putGiftLastRefreshTime(String generateId, long systemTime) {
        mGiftLastRefreshTimeMap.put(generateId, systemTime);
    }

    /**
     * E.g. an absent id becomes 1, and a stored 4 becomes 5.
     */
    private void loadGiftNum(LiveGift giftBean) {
        if (mGiftNumMap.containsKey(giftBean.getGenerateId())) {
            int giftNum = mGiftNumMap.get(giftBean.getGenerateId());
            mGiftNumMap.put(giftBean.getGenerateId(), ++giftNum);
        } else {
            mGiftNumMap.put(giftBean.getGenerateId(), 1);
        }

    }

    /**
     * Maps the spring value from [2,1] to [2,1], which leaves it unchanged, so gift_num_ll's scale
     * is the spring value itself while NumAnim drives it toward 1.
     */
    private class ScaleSpringListener extends SimpleSpringListener {
        private LinearLayout linearlayout;

        public ScaleSpringListener(LinearLayout linearlayout) {
            this.linearlayout = linearlayout;
        }

        @Override
        public void onSpringUpdate(Spring spring) {
            float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 2, 1, 2, 1);
            linearlayout.setScaleX(mappedValue);
            linearlayout.setScaleY(mappedValue);

        }

        @Override
        public void onSpringEndStateChange(Spring spring) {
        }
    }


    /**
     * Takes the first pooled banner, or inflates one with a 12 dp top margin. The detach listener
     * is registered once at inflation and stays on the view, so every later detach, such as
     * removal from the bar, returns that banner to the pool.
     */
    @NonNull
    private View obtainView() {
        View convertView;
        if (giftViewCollection.size() <= 0) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_item_gift_double_hit, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, (int) DeviceUtil.dpToPx(mContext, 12), 0, 0);
            convertView.setLayoutParams(layoutParams);
            // The banner enters the pool once it leaves the window, after its removal from the bar.
            convertView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    giftViewCollection.add(v);
                }
            });
        } else {
            convertView = giftViewCollection.get(0);
            giftViewCollection.remove(convertView);
        }

        return convertView;
    }

    /**
     * 处理队列
     */
    public void showGift() {
        // Starts the poll loop; a second call starts a second loop alongside the first.
        handler.sendEmptyMessageDelayed(GET_QUEUE_GIFT, POLL_GIFT_INTERVAL);
    }

    /**
     * 显示礼物
     *
     * @param giftBean 礼物
     */
    public boolean addGift(LiveGift giftBean) {
        // A null gift is ignored; the result is true in every case.
        if (giftBean != null) {
            //连击动画
            showDoubleHitGift(giftBean);
        }

        return true;
    }

    /**
     * Ends the Timer thread. Messages already queued still arrive but are dropped because of
     * isStop.
     */
    public void stop() {
        isStop = true;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setGiftNormalClickListener(GiftNormalClickListener giftNormalClickListener) {
        this.mGiftNormalClickListener = giftNormalClickListener;
    }

    /**
     * 礼物展现iamgView动画处理
     */
    public class NumAnim {

        private Animator lastAnimator = null;

        /**
         * Listeners come off the previous animator before end() and cancel(), so its callbacks do
         * not schedule an extra poll. The spring gets velocity 1.8 and end value 1, and a 100 ms
         * alpha change from 0.8 to 1 plays. When that ends or is cancelled, the queue poll is
         * re-armed after 180 ms.
         */
        public void start(final View view, Spring spring) {

            if (lastAnimator != null) {
                lastAnimator.removeAllListeners();
                lastAnimator.end();
                lastAnimator.cancel();
            }

            spring.setVelocity(1.8);
            spring.setEndValue(1);

            ObjectAnimator mObjectAnima = ObjectAnimator.ofFloat(view, "alpha", .8f, 1f);

            AnimatorSet animatorSet = new AnimatorSet();

            lastAnimator = animatorSet;

            animatorSet.setDuration(100);
            animatorSet.playTogether(mObjectAnima);
            animatorSet.start();

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    handler.sendEmptyMessageDelayed(GET_QUEUE_GIFT, POLL_GIFT_INTERVAL);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    handler.sendEmptyMessageDelayed(GET_QUEUE_GIFT, POLL_GIFT_INTERVAL);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }

    }
}
