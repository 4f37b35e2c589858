/*
 * Shows coin-priced VIP plans as swipeable cards and walks the user through picking a payment
 * type, creating an order and polling until it is paid. On start it asks the presenter for the
 * plans, then for the online payment types. dataLoadCompleted turns true only when the plans are
 * non-null and the payment-type list is non-empty, and the adapter ignores card taps until then. A
 * card tap opens the pay window, whose confirm click creates the order and keeps it in
 * coinComboOrderSuccess. Payment results arrive as EventBus events or through onCheckPayStatus,
 * and each restarts a Timer that posts to handlerCheckPayStatus every 3000 ms; a paid status stops
 * the timer and shows the upgrade dialog.
 */
package com.ralladex.vrmu.pay.component.act;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ProtocolActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.HttpCodeEnum;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.icbcPay.IcbcPayEvent;
import com.ralladex.vrmu.pay.api.PayPresenter;
import com.ralladex.vrmu.pay.api.PayView;
import com.ralladex.vrmu.pay.component.dialog.BuyVipUpgradeDialog;
import com.ralladex.vrmu.pay.component.dialog.WaCoinBuyVipPayWindow;
import com.ralladex.vrmu.pay.component.view.BudVipViewPager;
import com.ralladex.vrmu.pay.events.WXPayEvent;
import com.ralladex.vrmu.pay.model.CoinComboOrderCreate;
import com.ralladex.vrmu.pay.model.CoinComboOrderSuccess;
import com.ralladex.vrmu.pay.model.PaymentType;
import com.ralladex.vrmu.pay.model.VipCombo;
import com.ralladex.vrmu.pay.widget.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 哇币买VIP
 */
public class WaCoinBuyVipActivity extends BaseActivity implements PayView.WaCoinBuyVipView, OnRecycleItemListener {
    private static final String TAG = "WaCoinBuyVipActivity";


    /**
     * Removed from the formatted sale price in setCardUI, so the sale price text on a card holds
     * only the number.
     */
    public static final String MONEY_SYMBOL_TEXT = "￥";

    /**
     * Package-private so the pager adapter can load the tapped plan into it and show it; built
     * once in onInitial.
     */
    WaCoinBuyVipPayWindow mWaCoinBuyVipPayWindow;
    /**
     * Shown once a status poll reports paid, with the description of the plan last ordered as its
     * share text.
     */
    private BuyVipUpgradeDialog mBuyVipUpgradeDialog;


    /**
     * 当前选中的vip套餐
     */
    private VipCombo vipCombo;
    /**
     * Replaced as a whole by onVipCombo. The adapter uses its size as the page count, and the
     * adapter, the page listener and setCardUI all index it by page position.
     */
    List<VipCombo> vipComboList = new ArrayList<>();

    /**
     * 支付方式
     */
    private PaymentType paymentType;

    /**
     * Created in onInitial and first used in onProcessLogic to request the plans.
     */
    private PayPresenter presenter;

    /**
     * Order returned by the last successful createCoinComboOrder. Every status poll reads its
     * order number, and while it is null the handler drops each poll.
     */
    private CoinComboOrderSuccess coinComboOrderSuccess;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;

    @BindView(R.id.tv_wacoin_buy_vip_help)
    TextView tvWacoinBuyVipHelp;//vip帮助

    @BindView(R.id.viewpager)
    BudVipViewPager viewPager;

    @BindView(R.id.tv_vip_buy_title)
    TextView tvVipBuyTitle;

    /**
     * One description line shared by all cards, written by setCardUI for the current card and by
     * the page listener after each swipe.
     */
    @BindView(R.id.tv_vip_des)
    TextView tvVipDes;


    @Override
    protected int getLayoutId() {
        return R.layout.wacoin_activity_buy_vip;
    }

    /**
     * Registers for EventBus payment events, which onDestroy undoes. It sizes the pager and builds
     * both dialogs and the presenter before any data is requested.
     */
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolBar);


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        // The page takes 80% of the screen width; for example, a 1080 px wide screen gives 1080 *
        // 8 / 10 = 864 px.
        layoutParams.width = (int) ((float) DeviceUtil.getScreenWidth(this) * 8.0f / 10.0f);
        layoutParams.height = (int) DeviceUtil.dpToPx(this, 170f);

        viewPager.setPageMargin((int) DeviceUtil.dpToPx(this, 6.67f));
        // Keeps up to three pages on each side of the current one, so cards built by setCardUI are
        // not inflated again on every swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setLayoutParams(layoutParams);

        // Users who are already VIP get vip_buy_add_title instead of vip_buy_title.
        if (LoginStatus.getInstance(this).isVip()) {
            tvVipBuyTitle.setText(R.string.vip_buy_add_title);
        } else {
            tvVipBuyTitle.setText(R.string.vip_buy_title);
        }
        tvWacoinBuyVipHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线


        mWaCoinBuyVipPayWindow = new WaCoinBuyVipPayWindow(this, this);
        mBuyVipUpgradeDialog = new BuyVipUpgradeDialog(this, R.style.dialog_in_center, this);

        // Dims the activity behind the upgrade dialog to 60%. dimAmount takes effect only while
        // FLAG_DIM_BEHIND is set, which is why both are applied.
        WindowManager.LayoutParams lp = mBuyVipUpgradeDialog.getWindow().getAttributes();
        lp.dimAmount = 0.6f;
        mBuyVipUpgradeDialog.getWindow().setAttributes(lp);
        mBuyVipUpgradeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        presenter = new PayPresenter(this);

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Blocks card taps until onPaymentTypeByOnline receives a non-empty list.
        dataLoadCompleted = false;
        presenter.getVipCombo();

    }

    @Override
    public void onVipCombo(List<VipCombo> data) {
        // A null list leaves the pager without an adapter and skips the payment-type request, so
        // card taps stay disabled.
        if (null == data) {
            return;
        }
        vipComboList = data;
        // The cards are built before the payment types are fetched, so they are visible while taps
        // are still ignored.
        initPagerAdapter();
        //可用支付方式
        presenter.getPaymentTypeByOnline(new PresenterCallbackImpl<List<PaymentType>>(this) {
            @Override
            public void onSuccess(List<PaymentType> list) {
                super.onSuccess(list);

                // Hands the list to the same method the view interface exposes, so both routes
                // share one handling.
                onPaymentTypeByOnline(list);
            }
        });
    }

    @Override
    public void onPaymentTypeByOnline(List<PaymentType> list) {
        // An empty or null list returns before dataLoadCompleted is set, so the cards can be
        // swiped but never open the pay window.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The first type is selected by default, so the user can pay without picking one. A later
        // item click in the pay window replaces it.
        paymentType = list.get(0);
        mWaCoinBuyVipPayWindow.setPaymentTypeList(list);
        dataLoadCompleted = true;
    }


    /**
     * adapter
     */
    private void initPagerAdapter() {
        // Looks the pager up again if the bound field is null.
        if (viewPager == null) {
            viewPager = findViewById(R.id.viewpager);
        }

        viewPager.setAdapter(new WaCoinBuyVipPagerAdapter(this));
        viewPager.setPageTransformer(true, new ScaleInTransformer(1f));
        //页面切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes vipComboList directly, so pages match plans in list
                // order.
                VipCombo vipCombo = vipComboList.get(position);
                if (null != tvVipDes) {
                    tvVipDes.setText(vipCombo.getDescription());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.startAutoScroll();
        viewPager.setScrollDurationFactor(10);
        viewPager.startAutoScroll(2000);
    }


    /**
     * 按套餐类型设置卡片样式
     */
    final void setCardUI(int position, View view) {
        // Called by the adapter for each page it inflates. The position indexes vipComboList, and
        // the view is a freshly inflated card layout.
        VipCombo vipCombo = vipComboList.get(position);


        TextView tvWacoinBuyVipTitle = view.findViewById(R.id.tv_wacoin_buy_vip_title);
        LinearLayout llWacoinBuyVipBg = view.findViewById(R.id.ll_wacoin_buy_vip_bg);
        TextView tvWacoinBuyVipY = view.findViewById(R.id.tv_wacoin_buy_vip_y);
        TextView tvWacoinBuyVipR = view.findViewById(R.id.tv_wacoin_buy_vip_r);
        TextView tvWacoinBuyVipMoney = view.findViewById(R.id.tv_wacoin_buy_vip_money);
        TextView tvBuyVip = view.findViewById(R.id.tv_buy_vip);

        // The original price is shown struck through next to the sale price.
        tvWacoinBuyVipMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线

        tvWacoinBuyVipTitle.setText(vipCombo.getName());
        // For example, a sale price formatted as "￥30" is shown as "30".
        tvWacoinBuyVipY.setText(vipCombo.getSalePriceFormat().replace(MONEY_SYMBOL_TEXT, ""));
        // This view is hidden, although each case below still sets its drawable and colour.
        tvWacoinBuyVipR.setVisibility(View.GONE);
        tvWacoinBuyVipMoney.setText(vipCombo.getOriginalPriceFormat());
        // Only the card in view writes the shared description while it is being built. After
        // that, onPageSelected sets the description for the page in view.
        if (position == viewPager.getCurrentItem()) {
            tvVipDes.setText(vipCombo.getDescription());
        }

        // Types 2, 3 and 4 get the year, quarter and half-year styles named in the case labels,
        // and any other type falls to the month style. The quarter and month cases do not recolour
        // the struck-out price, so it keeps the layout colour there.
        switch (vipCombo.getType()) {
            case 2://年
                llWacoinBuyVipBg.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_year));

                Drawable drawableY = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_white_y);
                // setCompoundDrawables draws nothing without bounds, so each drawable is given its
                // minimum width and height first.
                drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());
                tvWacoinBuyVipY.setCompoundDrawables(drawableY, null, null, null);

                Drawable drawableR = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_white_r);
                drawableR.setBounds(0, 0, drawableR.getMinimumWidth(), drawableR.getMinimumHeight());
                tvWacoinBuyVipR.setCompoundDrawables(drawableR, null, null, null);

                tvWacoinBuyVipY.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvWacoinBuyVipR.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvWacoinBuyVipTitle.setTextColor(ContextCompat.getColor(this, R.color.white));


                tvBuyVip.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_month_bg));
                tvBuyVip.setTextColor(ContextCompat.getColor(this, R.color.color_B58D07));

                tvWacoinBuyVipMoney.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF_40));
                break;
            case 3://季
                llWacoinBuyVipBg.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_quarter));

                Drawable drawableQuarterY = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_black_y);
                drawableQuarterY.setBounds(0, 0, drawableQuarterY.getMinimumWidth(), drawableQuarterY.getMinimumHeight());
                tvWacoinBuyVipY.setCompoundDrawables(drawableQuarterY, null, null, null);

                Drawable drawableQuarterR = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_black_r);
                drawableQuarterR.setBounds(0, 0, drawableQuarterR.getMinimumWidth(), drawableQuarterR.getMinimumHeight());
                tvWacoinBuyVipR.setCompoundDrawables(drawableQuarterR, null, null, null);

                // The quarter card uses transparent_80 text on its own background instead of the
                // white used by the other cases.
                tvWacoinBuyVipY.setTextColor(ContextCompat.getColor(this, R.color.transparent_80));
                tvWacoinBuyVipR.setTextColor(ContextCompat.getColor(this, R.color.transparent_80));
                tvWacoinBuyVipTitle.setTextColor(ContextCompat.getColor(this, R.color.transparent_80));

                tvBuyVip.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_quarter_bg));
                tvBuyVip.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 4://半年
                llWacoinBuyVipBg.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_half_year));

                tvWacoinBuyVipTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvWacoinBuyVipY.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvWacoinBuyVipR.setTextColor(ContextCompat.getColor(this, R.color.white));

                Drawable drawableHalfYearY = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_white_y);
                drawableHalfYearY.setBounds(0, 0, drawableHalfYearY.getMinimumWidth(), drawableHalfYearY.getMinimumHeight());
                tvWacoinBuyVipY.setCompoundDrawables(drawableHalfYearY, null, null, null);

                Drawable drawableHalfYearR = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_white_r);
                drawableHalfYearR.setBounds(0, 0, drawableHalfYearR.getMinimumWidth(), drawableHalfYearR.getMinimumHeight());
                tvWacoinBuyVipR.setCompoundDrawables(drawableHalfYearR, null, null, null);

                tvBuyVip.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_month_bg));
                tvBuyVip.setTextColor(ContextCompat.getColor(this, R.color.color_BD5F12));

                tvWacoinBuyVipMoney.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF_40));


                break;
            default://月
                llWacoinBuyVipBg.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_month));
                tvWacoinBuyVipTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

                Drawable drawableMonthY = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_white_y);
                drawableMonthY.setBounds(0, 0, drawableMonthY.getMinimumWidth(), drawableMonthY.getMinimumHeight());
                tvWacoinBuyVipY.setCompoundDrawables(drawableMonthY, null, null, null);

                Drawable drawableMonthR = ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_money_white_r);
                drawableMonthR.setBounds(0, 0, drawableMonthR.getMinimumWidth(), drawableMonthR.getMinimumHeight());
                tvWacoinBuyVipR.setCompoundDrawables(drawableMonthR, null, null, null);

                tvWacoinBuyVipY.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvWacoinBuyVipR.setTextColor(ContextCompat.getColor(this, R.color.white));


                tvBuyVip.setBackground(ContextCompat.getDrawable(this, R.drawable.wacoin_buy_vip_year_bg));
                tvBuyVip.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }

    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }


    /**
     * Back goes through onBackPressed, so onKeyDown's pay-window handling is not used for this
     * button.
     */
    @OnClick({R.id.tv_nav_back, R.id.tv_purchase_history, R.id.tv_wacoin_buy_vip_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_purchase_history://购买历史
                startActivity(WeCoinBuyHistoryActivity.getIntent(this));
                break;
            case R.id.tv_wacoin_buy_vip_help://VIP帮助
                ProtocolActivity.startActivity(this, "VIP帮助与服务", "http://www.share-host.example/share/vip.html");
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press while the pay window is showing only closes it and returns false. If
        // the window was never created, it also returns false without calling super. Repeats of a
        // held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (null == mWaCoinBuyVipPayWindow) {
                return false;
            }
            if (mWaCoinBuyVipPayWindow.isShow()) {
                mWaCoinBuyVipPayWindow.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Unregisters events, stops the timer and drops queued messages. The handler field is then
        // set to null, so a timer task that is still running finds it null and sends nothing.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        handlerCheckPayStatus.removeCallbacksAndMessages(null);
        handlerCheckPayStatus = null;
        super.onDestroy();
    }

    @Subscribe
    public void onWXPayEvent(WXPayEvent Event) {
        // Only code 0 goes on to close the pay window and start polling; any other code leaves the
        // window open.
        if (Event.getCodeNum() != 0) {
            return;
        }
        mWaCoinBuyVipPayWindow.dismiss();
        showLoadingDialog();
        checkPayStatus(coinComboOrderSuccess);
    }

    @Subscribe
    public void onIcbcPayEvent(IcbcPayEvent Event) {
        // Transaction code "4" is ignored; any other code closes the pay window and starts
        // polling.
        if ("4".equals(Event.getTranCode())) {
            return;
        }
        mWaCoinBuyVipPayWindow.dismiss();
        showLoadingDialog();
        checkPayStatus(coinComboOrderSuccess);
    }

    /**
     * Starts the same polling as the payment events but leaves the pay window as it is.
     */
    @Override
    public void onCheckPayStatus() {
        showLoadingDialog();
        checkPayStatus(coinComboOrderSuccess);

    }

    /**
     * Handles clicks from the pay window, dispatched by the id of the clicked view.
     */
    @Override
    public void OnRecycleItemClick(View view, Object object) {
        switch (view.getId()) {
            case R.id.ll_payment_type_item:
                // Records the tapped payment type, which tv_sure_pay reads when the order is
                // created.
                paymentType = (PaymentType) object;

                break;
            case R.id.tv_to_share:
                // The share text uses the plan stored by the last tv_sure_pay click.
                ShareActivity.startActivity(this,
                        "恭喜" + LoginStatus.getInstance(this).getNickname()
                                + "升级为哇妙会员"
                        , vipCombo.getDescription(),
                        LoginStatus.getInstance(this).getAvatar(),
                        "http://www.share-host.example/share/buyvip/?id=" + LoginStatus.getInstance(this).getUid()
                );
                break;


            case R.id.tv_sure_pay: {
                // A missing type, or one with an empty pay group, stops here with a toast and
                // leaves the pay window open.
                if (paymentType == null || TextUtils.isEmpty(paymentType.getPayGroup())) {
                    String payment_text = getString(R.string.coin_recharge_payment_type_not_select);
                    showToast(payment_text);
                    return;
                }

                mWaCoinBuyVipPayWindow.dismiss();
                VipCombo vipCombo = (VipCombo) object;
                // Stored so the upgrade dialog and the share text use the plan that was actually
                // ordered.
                this.vipCombo = vipCombo;
                CoinComboOrderCreate coinComboOrderCreate = new CoinComboOrderCreate();
                coinComboOrderCreate.setComboId(vipCombo.getId());
                coinComboOrderCreate.setPayType(paymentType.getPaySn());
                coinComboOrderCreate.setPayGroup(paymentType.getPayGroup());
                // Every order created here carries source "102".
                coinComboOrderCreate.setSource("102");

                presenter.createCoinComboOrder(coinComboOrderCreate, new PresenterCallbackImpl<CoinComboOrderSuccess>(this, true) {
                    @Override
                    public void onSuccess(CoinComboOrderSuccess data) {
                        super.onSuccess(data);

                        // Saved before the branch, so every later status poll has this order
                        // number.
                        coinComboOrderSuccess = data;

                        // Only one pay group is acted on in this callback. For the others, polling
                        // starts later from a payment event or from onCheckPayStatus.
                        switch (coinComboOrderCreate.getPayGroup()) {
                            case "PAY_PAL_PAY":
                                toPayPal(data);
                                break;
                            default:
                                break;
                        }


                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Timer(true) runs on a daemon thread, so it does not keep the process alive on its own.
     */
    private Timer timer = new Timer(true);

    /**
     * Polls right away and then every 3000 ms until the status call reports paid. Any earlier
     * polling is stopped first, so only one task polls at a time.
     */
    private void checkPayStatus(CoinComboOrderSuccess data) {
        timer.cancel();
        // A cancelled Timer cannot schedule again, so each polling run needs a new one.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                L.i("timer.schedule->TimerTask->run");
                // The task runs on the timer's thread, so it passes the order to the handler to be
                // processed on the main thread.
                Message message = new Message();
                message.obj = data;
                message.what = 1;
                // The field is read once into a local, so the null check and the send use the same
                // value even if onDestroy clears the field in between.
                Handler handler = handlerCheckPayStatus;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        }, 0L, 3000);
    }

    @SuppressLint("HandlerLeak")
    Handler handlerCheckPayStatus = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CoinComboOrderSuccess data = (CoinComboOrderSuccess) msg.obj;
            // This happens when polling starts before any order exists; the timer keeps firing,
            // but each poll does nothing.
            if (data == null) {
                return;
            }
            presenter.getPayStatus(data.getOrderNo(), new PresenterCallbackImpl<Boolean>(WaCoinBuyVipActivity.this, false) {
                @Override
                public void onSuccess(Boolean data) {
                    super.onSuccess(data);

                    L.i("getPayStatus->onSuccess" + data);
                    // false means not paid yet; the timer keeps polling.
                    if (!data) {
                        return;
                    }
                    // The timer is stopped first so no further poll can show the dialog again, and
                    // then the loading dialog opened when polling began is closed.
                    timer.cancel();
                    cancelLoadingDialog();
                    mBuyVipUpgradeDialog.setShareText(vipCombo.getDescription());
                    mBuyVipUpgradeDialog.show();
                }

                // Left empty, so the loading dialog is not closed after each poll; it closes only
                // on a paid status or on CODE_500.
                @Override
                public void onCloseLoading() {

                }

                @Override
                public void onFailure(int errCode, String message) {
                    HttpCodeEnum httpCodeEnum = HttpCodeEnum.getEnum(errCode);
                    // Only CODE_500 stops polling and shows a message. Other codes are silent, and
                    // polling continues.
                    switch (httpCodeEnum) {
                        case CODE_500:
                            timer.cancel();
                            cancelLoadingDialog();
                            ToastManager.getInstance(WaCoinBuyVipActivity.this).showLongToast(getString(R.string.vip_buy_error));
                            break;
                    }
                }

                // Also empty, so a login-required result neither stops polling nor closes the
                // loading dialog.
                @Override
                public void onNeedLogin() {
                }
            });


            super.handleMessage(msg);
        }
    };


    private void toPayPal(CoinComboOrderSuccess data) {

    }
}
