/*
 * Lists coin recharge combos in a two-column grid and takes a chosen combo through payment. A
 * combo click fills and shows the pay window, and the confirm click creates an order through
 * PayPresenter. The PAY_PAL_PAY group continues into Braintree, whose nonce is sent back for
 * certification. Other paths poll instead: WXPayEvent, IcbcPayEvent or onCheckPayStatus start a
 * Timer whose task posts the order to handlerCheckPayStatus. On a paid result, the selected
 * combo's coins are added to the shown balance, saved in LoginStatus and announced in a success
 * dialog.
 */
package com.ralladex.vrmu.pay.component.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.HttpCodeEnum;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.icbcPay.IcbcPayEvent;
import com.ralladex.vrmu.pay.adapter.WaCoinHomeAdapter;
import com.ralladex.vrmu.pay.adapter.delegate.CoinRechargePaymentTypeDeledate;
import com.ralladex.vrmu.pay.api.PayPresenter;
import com.ralladex.vrmu.pay.api.PayView;
import com.ralladex.vrmu.pay.component.dialog.WaCoinBuyVipPayWindow;
import com.ralladex.vrmu.pay.component.dialog.WaCoinRechargeFailDialog;
import com.ralladex.vrmu.pay.component.dialog.WaCoinRechargeSuccessDialog;
import com.ralladex.vrmu.pay.events.WXPayEvent;
import com.ralladex.vrmu.pay.model.CoinCombo;
import com.ralladex.vrmu.pay.model.CoinComboOrderCreate;
import com.ralladex.vrmu.pay.model.CoinComboOrderSuccess;
import com.ralladex.vrmu.pay.model.PaymentType;
import com.ralladex.vrmu.pay.model.PaypalPaymentNonce;
import com.ralladex.vrmu.pay.model.VipCombo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaCoinHomeActivity extends BaseActivity implements PayView.WaCoinHomeFindByOnline, OnRecycleItemListener, PaymentMethodNonceCreatedListener {

    /**
     * Removed from the combo's formatted sale price before that price is given to PayPal as the
     * amount.
     */
    public static final String MONEY_SYMBOL_TEXT = "￥";
    private static final String PARAMS_COIN = "params:coin";
    /**
     * Sent unchanged as the argument of waCoinHomeFindByOnline when the combo list is requested.
     */
    private static final int supportClient = 0;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.rv_wacoin)
    RecyclerView rvWacoin;
    @BindView(R.id.tv_acount)
    TextView tvCcount;
    @BindView(R.id.tv_virtual_coin)
    TextView tvVirtualCoin;
    private CoinComboOrderSuccess coinComboOrderSuccess;
    private CoinCombo coinCombo;
    private BraintreeFragment mBraintreeFragment;
    private PayPresenter presenter;
    private WaCoinHomeAdapter mWaCoinHomeAdapter;
    private GridLayoutManager gridLayoutManager;
    private CoinRechargePaymentTypeDeledate.Callback paymentTypeDeledateCallback;
    private PaymentType paymentType;
    private WaCoinBuyVipPayWindow mWaCoinBuyVipPayWindow;
    /**
     * Starting balance from the intent extra. It only seeds tvVirtualCoin, and after that the
     * label text is the running balance.
     */
    private int coin;
    private WaCoinRechargeSuccessDialog mWaCoinRechargeSuccessDialog;
    private WaCoinRechargeFailDialog mWaCoinRechargeFailDialog;
    /**
     * Success dialog text, rebuilt on each combo click. It stays empty until a combo is chosen.
     */
    private String WaCoinRechargeSuccessDialogContent = "";
    /**
     * Passing true makes the timer thread a daemon, so that thread does not keep the process
     * alive.
     */
    private Timer timer = new Timer(true);
    /**
     * Order number whose coins were last added by the polling path. Example: two queued poll
     * replies for order A both report paid. The second finds creditedOrderNo equal to A and
     * returns before the balance changes.
     */
    private String creditedOrderNo;

    @SuppressLint("HandlerLeak")
    Handler handlerCheckPayStatus = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final CoinComboOrderSuccess comboOrder = (CoinComboOrderSuccess) msg.obj;
            // Expects a non-null order in msg.obj. checkPayStatus is given coinComboOrderSuccess,
            // which is set only after createCoinComboOrder succeeds.
            presenter.getPayStatus(comboOrder.getOrderNo(), new PresenterCallbackImpl<Boolean>(WaCoinHomeActivity.this, false) {
                @Override
                public void onSuccess(Boolean isPaid) {
                    super.onSuccess(isPaid);
                    L.i("getPayStatus->onSuccess" + isPaid);
                    // An unpaid result changes nothing and the timer keeps firing; a paid result
                    // stops it and is credited once per order.
                    if (isPaid) {
                        timer.cancel();
                        // a cancelled Timer cannot schedule again, so the next recharge needs a fresh one
                        timer = new Timer(true);
                        cancelLoadingDialog();
                        if (TextUtils.equals(comboOrder.getOrderNo(), creditedOrderNo)) {
                            return;
                        }
                        creditedOrderNo = comboOrder.getOrderNo();
                        // The new balance is read back from the label, so the label must hold a
                        // plain integer. It uses the currently selected coinCombo. Example: a
                        // label of 120 and a 30-coin combo give 150, which is saved and shown.
                        int coinCount = Integer.parseInt(tvVirtualCoin.getText().toString()) + coinCombo.getCoin();
                        LoginStatus.getInstance(getApplicationContext()).setCoin(coinCount);
                        tvVirtualCoin.setText(String.valueOf(coinCount));
                        // Built once per chosen combo and reused; its content is taken at creation.
                        if (mWaCoinRechargeSuccessDialog == null) {
                            mWaCoinRechargeSuccessDialog = new WaCoinRechargeSuccessDialog(WaCoinHomeActivity.this, R.style.dialog_in_center, WaCoinRechargeSuccessDialogContent);
                            WindowManager.LayoutParams layoutParams = mWaCoinRechargeSuccessDialog.getWindow().getAttributes();
                            // Dims the activity behind the dialog. FLAG_DIM_BEHIND is what makes
                            // dimAmount take effect.
                            layoutParams.dimAmount = 0.6f;
                            mWaCoinRechargeSuccessDialog.getWindow().setAttributes(layoutParams);
                            mWaCoinRechargeSuccessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                        mWaCoinRechargeSuccessDialog.show();
                    }
                }

                @Override
                public void onNeedLogin() {

                }

                @Override
                public void onFailure(int code, String message) {
                    HttpCodeEnum httpCodeEnum = HttpCodeEnum.getEnum(code);
                    // Only CODE_500 stops polling and shows the failure dialog; other codes show
                    // nothing, and the timer keeps polling.
                    switch (httpCodeEnum) {
                        case CODE_500:
                            timer.cancel();
                            timer = new Timer(true);
                            cancelLoadingDialog();
                            if (mWaCoinRechargeFailDialog == null) {
                                // A single failure dialog is built and reused for the activity's
                                // lifetime. The PayPal certification path shares it.
                                mWaCoinRechargeFailDialog = new WaCoinRechargeFailDialog(WaCoinHomeActivity.this, R.style.dialog_in_center);
                                WindowManager.LayoutParams layoutParams = mWaCoinRechargeFailDialog.getWindow().getAttributes();
                                layoutParams.dimAmount = 0.6f;
                                mWaCoinRechargeFailDialog.getWindow().setAttributes(layoutParams);
                                mWaCoinRechargeFailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                mWaCoinRechargeFailDialog.setContent(getString(R.string.vip_buy_error));
                            }
                            mWaCoinRechargeFailDialog.show();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onCloseLoading() {

                }
            });
            super.handleMessage(msg);
        }
    };

    /**
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a second
     * one. coin becomes the starting balance shown.
     */
    public static void startActivity(Context context, int coin) {
        Intent intent = new Intent(context, WaCoinHomeActivity.class);
        intent.putExtra(PARAMS_COIN, coin);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wacoin_activity_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedState) {
        // getInt returns 0 when the extra is absent, so the balance then starts at 0.
        coin = bundle.getInt(PARAMS_COIN);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedState) {
        // Pairs with unregister in onDestroy. The two @Subscribe methods receive pay results only
        // while the activity is registered.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolBar);
        // Created here because onPaymentTypeByOnline fills it with payment types and combo clicks
        // show it.
        mWaCoinBuyVipPayWindow = new WaCoinBuyVipPayWindow(this, this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedState) {
        // Resets the selector image of each grid child found for positions 0 to childCount-1.
        // Children that lack iv_payment_selector are skipped. It does nothing until
        // gridLayoutManager has been assigned below.
        paymentTypeDeledateCallback = () -> {
            if (gridLayoutManager == null) {
                return;
            }
            int childCount = gridLayoutManager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = gridLayoutManager.findViewByPosition(i);
                if (childAt == null) {
                    continue;
                }
                ImageView iv_payment_selector = (ImageView) childAt.findViewById(R.id.iv_payment_selector);
                if (iv_payment_selector == null) {
                    continue;
                }
                iv_payment_selector.setImageResource(R.drawable.wacoin_pay_bg_selector);
            }
        };
        mWaCoinHomeAdapter = new WaCoinHomeAdapter(this, this, paymentTypeDeledateCallback);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvWacoin.setLayoutManager(gridLayoutManager);
        rvWacoin.setAdapter(mWaCoinHomeAdapter);
        presenter = new PayPresenter(this);
        // The combo list comes back through waCoinHomeFindByOnline, which then chains the
        // payment-type request.
        presenter.waCoinHomeFindByOnline(supportClient);
        tvVirtualCoin.setText(String.valueOf(coin));
    }

    @Override
    public void waCoinHomeFindByOnline(List<CoinCombo> waCoinHomes) {
        // Payment types are requested only after the combos arrive. The pay window therefore gets
        // its types only once both calls succeed.
        mWaCoinHomeAdapter.updateItems(waCoinHomes);
        presenter.getPaymentTypeByOnline(new PresenterCallbackImpl<List<PaymentType>>(this) {
            @Override
            public void onSuccess(List<PaymentType> paymentTypeList) {
                super.onSuccess(paymentTypeList);
                onPaymentTypeByOnline(paymentTypeList);
            }
        });
    }

    @Override
    public void onPaymentTypeByOnline(List<PaymentType> paymentTypeList) {
        if (paymentTypeList == null || paymentTypeList.isEmpty()) {
            return;
        }
        // The first type is the default selection, so confirming works without choosing a type. A
        // null or empty list leaves paymentType unset, and confirming then shows the not-selected
        // toast.
        paymentType = paymentTypeList.get(0);
        mWaCoinBuyVipPayWindow.setPaymentTypeList(paymentTypeList);
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_acount})
    public void onViewClicked(View view) {
        // The switch matches by value even though default is listed first. tv_acount goes to its
        // own case; every other id, including tv_nav_back, goes back.
        switch (view.getId()) {
            default:
                onBackPressed();
                break;
            case R.id.tv_acount:
                // A logged-out user is sent to the login screen instead of the recharge screen.
                if (!LoginStatus.getInstance(this).isLogin()) {
                    AccountLoginActivity.startActivity(this);
                    return;
                }
                WaCoinRechargeActivity.startActivity(view.getContext());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops the poll task before the handler is emptied and nulled. A run that reads the field
        // after that posts nothing.
        if (timer != null) {
            timer.cancel();
        }
        handlerCheckPayStatus.removeCallbacksAndMessages(null);
        handlerCheckPayStatus = null;
        super.onDestroy();
    }

    @Subscribe
    public void onWXPayEvent(WXPayEvent wxPayEvent) {
        // Only code 0 starts polling. Any other code returns without showing a loading dialog.
        if (wxPayEvent.getCodeNum() != 0) {
            return;
        }
        showLoadingDialog();
        checkPayStatus(coinComboOrderSuccess);
    }

    @Subscribe
    public void onIcbcPayEvent(IcbcPayEvent icbcPayEvent) {
        // A tran code of "4" is ignored. Every other value, including null, starts polling.
        if ("4".equals(icbcPayEvent.getTranCode())) {
            return;
        }
        showLoadingDialog();
        checkPayStatus(coinComboOrderSuccess);
    }

    @Override
    public void onCheckPayStatus() {
        // Starts polling the same way the two pay events do, but for callers of the PayView
        // interface.
        showLoadingDialog();
        checkPayStatus(coinComboOrderSuccess);
    }

    @Override
    public void OnRecycleItemClick(View view, Object data) {
        switch (view.getId()) {
            default:
                break;
            // Rebuilds the success text and drops the old dialog. It then shows the pay window
            // with a VipCombo carrying this combo's id and sale price.
            case R.id.cv_coin_price_item:
                coinCombo = (CoinCombo) data;
                WaCoinRechargeSuccessDialogContent = "获得" + coinCombo.getCoin() + "妙银";
                // Set to null so that the next paid result builds the dialog with this combo's
                // text.
                mWaCoinRechargeSuccessDialog = null;
                VipCombo vipCombo = new VipCombo();
                vipCombo.setId(coinCombo.getId());
                vipCombo.setName("妙银");
                vipCombo.setSalePrice(coinCombo.getSalePrice());
                mWaCoinBuyVipPayWindow.updateAdapter(vipCombo);
                mWaCoinBuyVipPayWindow.show();
                break;
            case R.id.ll_payment_type_item:
                // Overrides the default set by onPaymentTypeByOnline until the next payment-type
                // click.
                paymentType = (PaymentType) data;
                break;
            case R.id.tv_sure_pay:
                // A type without a pay group counts as not selected.
                if (paymentType == null || TextUtils.isEmpty(paymentType.getPayGroup())) {
                    showToast(getString(R.string.coin_recharge_payment_type_not_select));
                    return;
                }
                mWaCoinBuyVipPayWindow.dismiss();
                final VipCombo combo = (VipCombo) data;
                CoinComboOrderCreate coinComboOrderCreate = new CoinComboOrderCreate();
                coinComboOrderCreate.setComboId(combo.getId());
                coinComboOrderCreate.setPayType(paymentType.getPaySn());
                coinComboOrderCreate.setPayGroup(paymentType.getPayGroup());
                coinComboOrderCreate.setSource("101");
                presenter.createCoinComboOrder(coinComboOrderCreate, new PresenterCallbackImpl<CoinComboOrderSuccess>(this, true) {
                    @Override
                    public void onSuccess(CoinComboOrderSuccess comboOrderSuccess) {
                        super.onSuccess(comboOrderSuccess);
                        // Stored before branching, because polling and the PayPal nonce handler
                        // read the order from this field, not from the callback.
                        coinComboOrderSuccess = comboOrderSuccess;
                        // Only PAY_PAL_PAY continues here. Other groups wait for a pay event or
                        // onCheckPayStatus to start polling.
                        switch (coinComboOrderCreate.getPayGroup()) {
                            case "PAY_PAL_PAY":
                                toPayPal(comboOrderSuccess);
                                return;
                            default:
                                return;
                        }
                    }
                });
                break;
        }
    }

    // Polls the order's payment status every 3 seconds until it is paid
    private void checkPayStatus(CoinComboOrderSuccess data) {
        // Fixed rate: first run at once, then every 3000 ms. Any earlier polling is stopped first,
        // so only one task polls at a time.
        timer.cancel();
        timer = new Timer(true);
        // The task runs on the timer's background thread, so it only posts a Message.
        // handlerCheckPayStatus makes the status call and updates the UI on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                L.i("timer.schedule->TimerTask->run");
                Message message = new Message();
                message.obj = data;
                message.what = 1;
                // The field is read once into a local because onDestroy sets it to null. The null
                // check stops posting after destruction.
                Handler handler = handlerCheckPayStatus;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        }, 0, 3000);
    }

    private void toPayPal(CoinComboOrderSuccess comboOrderSuccess) {
        // Reset first so that a failed newInstance cannot leave an earlier fragment in use.
        mBraintreeFragment = null;
        try {
            // getPayData is the Braintree authorization. If it is invalid, the error is only
            // logged and the field stays null, so the method returns early.
            mBraintreeFragment = BraintreeFragment.newInstance(this, comboOrderSuccess.getPayData());
        } catch (InvalidArgumentException exception) {
            exception.printStackTrace();
            L.e("There was an issue with your authorization string.", exception);
        }
        if (mBraintreeFragment == null) {
            return;
        }
        // Example: a formatted price of ￥9.90 becomes amount 9.90, which is sent as a one-time USD
        // authorize request.
        String amount = coinCombo.getSalePriceFormat().replace(MONEY_SYMBOL_TEXT, "");
        PayPalRequest request = new PayPalRequest(amount)
                .currencyCode("USD")
                .intent("authorize");

        // The nonce arrives in onPaymentMethodNonceCreated, the Braintree listener that this
        // activity implements.
        PayPal.requestOneTimePayment(mBraintreeFragment, request);
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // Wraps the nonce as JSON and sends it with the stored order number. The server's Boolean
        // reply decides the result for PayPal orders, and no polling is started.
        PaypalPaymentNonce paypalPaymentNonce = new PaypalPaymentNonce();
        paypalPaymentNonce.setNonce(paymentMethodNonce.getNonce());
        String paymentNonceJson = GsonUtil.GsonString(paypalPaymentNonce);
        String orderNo = coinComboOrderSuccess.getOrderNo();
        showLoadingDialog();
        presenter.paypalCertificate(paymentNonceJson, orderNo, new PresenterCallbackImpl<Boolean>(this, false) {
            @Override
            public void onSuccess(Boolean isPaid) {
                super.onSuccess(isPaid);
                L.i("onPaypalCertificate" + isPaid);
                // A false reply credits nothing and shows no dialog.
                if (isPaid) {
                    cancelLoadingDialog();
                    // Same label-based balance sum as the polling path, also stored in LoginStatus.
                    int coinCount = Integer.parseInt(tvVirtualCoin.getText().toString()) + coinCombo.getCoin();
                    LoginStatus.getInstance(getApplicationContext()).setCoin(coinCount);
                    tvVirtualCoin.setText(String.valueOf(coinCount));
                    if (mWaCoinRechargeSuccessDialog == null) {
                        mWaCoinRechargeSuccessDialog = new WaCoinRechargeSuccessDialog(WaCoinHomeActivity.this, R.style.dialog_in_center, WaCoinRechargeSuccessDialogContent);
                        WindowManager.LayoutParams layoutParams = mWaCoinRechargeSuccessDialog.getWindow().getAttributes();
                        layoutParams.dimAmount = 0.6f;
                        mWaCoinRechargeSuccessDialog.getWindow().setAttributes(layoutParams);
                        mWaCoinRechargeSuccessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                    mWaCoinRechargeSuccessDialog.show();
                }
            }

            @Override
            public void onNeedLogin() {

            }

            @Override
            public void onFailure(int code, String message) {
                // No timer runs on this path, so CODE_500 only shows the shared failure dialog.
                // This method does not cancel the loading dialog.
                HttpCodeEnum httpCodeEnum = HttpCodeEnum.getEnum(code);
                switch (httpCodeEnum) {
                    case CODE_500:
                        if (mWaCoinRechargeFailDialog == null) {
                            mWaCoinRechargeFailDialog = new WaCoinRechargeFailDialog(WaCoinHomeActivity.this, R.style.dialog_in_center);
                            WindowManager.LayoutParams layoutParams = mWaCoinRechargeFailDialog.getWindow().getAttributes();
                            layoutParams.dimAmount = 0.6f;
                            mWaCoinRechargeFailDialog.getWindow().setAttributes(layoutParams);
                            mWaCoinRechargeFailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            mWaCoinRechargeFailDialog.setContent(getString(R.string.vip_buy_error));
                        }
                        mWaCoinRechargeFailDialog.show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCloseLoading() {

            }
        });
    }
}
