/*
 * Connects payment screens to PayModel and launches the pay SDK an order names. Some methods pass
 * the caller's callback straight to the model; others wrap it in a PresenterCallbackImpl bound to
 * baseView, call super.onSuccess first and then hand the result to a view. createCoinComboOrder
 * stamps client fields, creates the order and, from its payGroup, starts a WeChat, Alipay or ICBC
 * payment. The Alipay result arrives on a background thread and is posted to mHandler, which tells
 * the screen to check the pay status.
 */
package com.ralladex.vrmu.pay.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.icbc.icbcfactory.ICBCPAPIFactory;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.constants.Constants;
import com.icbc.paysdk.model.PayReq;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.util.AppManager;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.WXUtils;
import com.ralladex.vrmu.icbcPay.IcbcPay;
import com.ralladex.vrmu.pay.entities.CoinBuyHistoryEntity;
import com.ralladex.vrmu.pay.entities.IcbcSignEntity;
import com.ralladex.vrmu.pay.model.ChargeData;
import com.ralladex.vrmu.pay.model.CoinCombo;
import com.ralladex.vrmu.pay.model.CoinComboOrderCreate;
import com.ralladex.vrmu.pay.model.CoinComboOrderSuccess;
import com.ralladex.vrmu.pay.model.PaymentType;
import com.ralladex.vrmu.pay.model.UsageData;
import com.ralladex.vrmu.pay.model.VipCombo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class PayPresenter extends BasePresenter {
    private PayModel model;

    /**
     * The default constructor ties it to the Looper of the thread creating the presenter, so
     * handleMessage runs there. It acts only when the result map holds resultStatus "9000"; arg1
     * then picks the view: 1 casts baseView to WaCoinHomeFindByOnline, 2 to WaCoinBuyVipView, 0
     * does nothing. Example: a source "102" order paid by Alipay with status "9000" ends in
     * WaCoinBuyVipView.onCheckPayStatus().
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            L.d("alipay handleMessage=====>"+ GsonUtil.GsonString(msg.obj));
            int type = msg.arg1;
            Map<String, String> payResult = (Map<String, String>) msg.obj;
            if (payResult == null ||!payResult.containsKey("resultStatus")) {
                return;
            }
            String resultStatus = payResult.get("resultStatus").toString();
            if (!"9000".equals(resultStatus)) {
                return;
            }
            if (type == 1) {
                ((PayView.WaCoinHomeFindByOnline) baseView).onCheckPayStatus();
            } else if (type == 2) {
                ((PayView.WaCoinBuyVipView) baseView).onCheckPayStatus();
            }

        }
    };

    private static final int SDK_PAY_FLAG = 1;

    public PayPresenter(Context context) {
        super(context);
        model = new PayModel();
    }

    public void waCoinHomeFindByOnline(int type) {
        model.waCoinHomeFindByOnline(type, new PresenterCallbackImpl<List<CoinCombo>>(baseView) {
            @Override
            public void onSuccess(List<CoinCombo> result) {
                super.onSuccess(result);
                // The presenter's context, not baseView, receives the list, so the context must
                // implement WaCoinHomeFindByOnline or the cast throws; a null context drops the
                // result.
                PayView.WaCoinHomeFindByOnline view = (PayView.WaCoinHomeFindByOnline) PayPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.waCoinHomeFindByOnline(result);
            }
        });
    }

    public void getPaymentTypeByOnline(@Nullable PresenterCallbackImpl<List<PaymentType>> callback) {
        model.getPaymentTypeByOnline(callback);
    }

    public void createCoinComboOrder(
            CoinComboOrderCreate coinComboOrderCreate,
            @Nullable PresenterCallbackImpl<CoinComboOrderSuccess> callback) {
        // Set before the request, so every order made through this method carries client type
        // "android" and version "0".
        coinComboOrderCreate.setClientType("android");
        coinComboOrderCreate.setClientVersion("0");
        model.createCoinComboOrder(coinComboOrderCreate,
                new PresenterCallbackImpl<CoinComboOrderSuccess>(baseView) {
                    @Override
                    public void onSuccess(CoinComboOrderSuccess result) {
                        super.onSuccess(result);
                        // Maps the order source to the type later read by mHandler: "101" gives 1,
                        // "102" gives 2, and any other source leaves 0, so no view is told after
                        // an Alipay payment.
                        int type = 0;
                        if ("101".equals(coinComboOrderCreate.getSource())) {
                            type = 1;
                        } else if ("102".equals(coinComboOrderCreate.getSource())) {
                            type = 2;
                        }
                        // A switch on a String throws NullPointerException if payGroup is null.
                        // VRMU_PAY and unknown groups start no SDK, but the caller's callback
                        // still gets the order.
                        switch (coinComboOrderCreate.getPayGroup()) {
                            case "WEIXIN_PAY":
                                PayPresenter.this.toWXPay(result);
                                break;
                            case "ALI_PAY":
                                PayPresenter.this.toAlipay(result, type);
                                break;
                            case "ICBC_PAY":
                                PayPresenter.this.toIcbcPay(result);

                                break;
                            case "VRMU_PAY":

                                break;
                        }
                        // Runs right after the SDK is started; for WeChat and Alipay the SDK work
                        // runs on a new thread, so this callback can fire before payment finishes.
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

    private void toIcbcPay(CoinComboOrderSuccess orderSuccess) {

        // The ICBC SDK's static addresses are set on every call, before the API object is made.
        Constants.PAY_LIST_IP = "https://b2c.icbc.com.cn";
        Constants.Start_B2C_IP = "https://mywap2.icbc.com.cn";
        IcbcPay icbcPay = null;
        // payData must be JSON matching IcbcPay; a parse error is logged and, like a null result,
        // ends the method without a request.
        try {
            icbcPay = GsonUtil.GsonToBean(orderSuccess.getPayData(), IcbcPay.class);

        } catch (Exception e) {
            L.e("工商支付出错：" + e.getMessage());
        }
        if (icbcPay == null) {
            return;
        }
        // The API is created from the factory for this context, used for one sendReq, and released
        // through the same factory right after.
        ICBCPAPIFactory icbcPapiFactory = new ICBCPAPIFactory();
        icbcPapiFactory.getVersion();
        ICBCAPI api = icbcPapiFactory.createICBCAPI(context);
        PayReq payReq = new PayReq();
        payReq.setInterfaceName("ICBC_WAPB_B2C");
        payReq.setInterfaceVersion("1.0.0.6");
        payReq.setTranData(icbcPay.getTranDataBase64());//对tranData须进行Base64编码
        payReq.setMerSignMsg(icbcPay.getSignMsg());
        payReq.setMerCert(icbcPay.getCerts());
        api.sendReq(context, payReq);
        icbcPapiFactory.releaseICBCAPI(context);
    }

    private void toWXPay(CoinComboOrderSuccess orderSuccess) {
        // Created without an app id, which registerApp then supplies from the order; if WXUtils
        // reports WeChat missing or unsupported, the method returns and nothing is sent.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        boolean isSupport = WXUtils.isWXAppInstalledAndSupported(context, wxApi);
        if(!isSupport) {
            return ;
        }
        wxApi.registerApp(orderSuccess.getAppid());
        // Every request field comes from the order, and packageValue is "Sign=" plus
        // getPackageX(), so "WXPay" becomes "Sign=WXPay".
        new Thread(() -> {

            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.appId = orderSuccess.getAppid();
            req.partnerId = orderSuccess.getPartnerid();
            req.prepayId = orderSuccess.getPrepayid();
            req.packageValue = "Sign=" + orderSuccess.getPackageX();
            req.nonceStr = orderSuccess.getNoncestr();
            req.timeStamp = orderSuccess.getTimestamp();
            req.sign = orderSuccess.getSign();
            wxApi.sendReq(req);
        }).start();
    }

    private void toAlipay(CoinComboOrderSuccess orderSuccess, int type) {
        final String orderInfo = orderSuccess.getPayData();

        new Thread(() -> {

            // payV2 returns its result map only after the pay flow ends, so it runs on a new
            // thread using AppManager's current activity; the map and type are posted to mHandler.
            PayTask alipay = new PayTask(AppManager.getAppManager().currentActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.arg1 = type;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Creates the order with the caller's callback alone: no client fields are set and no pay SDK
     * is started.
     */
    public void createCoinComboOrderByCallback(
            CoinComboOrderCreate coinComboOrderCreate,
            @Nullable PresenterCallbackImpl<CoinComboOrderSuccess> callback) {

        model.createCoinComboOrder(coinComboOrderCreate, callback);
    }

    public void getVipCombo() {
        model.getVipCombo(new PresenterCallbackImpl<List<VipCombo>>(baseView) {

            @Override
            public void onSuccess(List<VipCombo> result) {
                super.onSuccess(result);
                PayView.WaCoinBuyVipView view = (PayView.WaCoinBuyVipView) PayPresenter.this.context;
                if (view == null) {
                    return;
                }

                view.onVipCombo(result);
            }
        });
    }

    public void getPayStatus(String busineNo,
                             @Nullable PresenterCallbackImpl<Boolean> callback) {
        model.getPayStatus(busineNo, callback);
    }

    public void getIcbcSign(@Nullable PresenterCallbackImpl<IcbcSignEntity> callback) {
        model.getIcbcSign(callback);
    }

    /**
     * The view is passed in rather than taken from context; a null view still lets the request
     * run, but the result is dropped after super.onSuccess.
     */
    public void getChargeList(int type, int pageNo, int pageSize, @Nullable PayView.WaCoinChargeListView view) {
        model.getChargeList(type, pageNo, pageSize, new PresenterCallbackImpl<ChargeData>(baseView) {
            @Override
            public void onSuccess(ChargeData result) {
                super.onSuccess(result);
                if (view == null) {
                    return;
                }
                view.onChargeData(result);
            }
        });

    }

    public void getUsageList(int pageNo, int pageSize, @Nullable PayView.WaCoinUsageView view ) {

        model.getUsageList(pageNo, pageSize, new PresenterCallbackImpl<UsageData>(baseView) {
            @Override
            public void onSuccess(UsageData result) {
                super.onSuccess(result);
                if (view == null) {
                    return;
                }
                view.onUsage(result);
            }
        });

    }

    public void getVIPBuyRecord(int pageNo, int pageSize, PayView.WaCoinVIPBuyRecord view) {

        model.getVIPBuyRecord(pageNo, pageSize, new PresenterCallbackImpl<CoinBuyHistoryEntity>(baseView) {
            @Override
            public void onSuccess(CoinBuyHistoryEntity result) {
                super.onSuccess(result);
                if (view == null) {
                    return;
                }
                view.onBuyRecord(result);
            }
        });
    }

    public void paypalCertificate(String receipt, String busineNo, @Nullable PresenterCallbackImpl<Boolean> callback) {
        model.paypalCertificate(receipt, busineNo, callback);
    }
}
