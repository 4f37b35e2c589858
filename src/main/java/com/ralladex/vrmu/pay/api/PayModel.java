/*
 * Runs each payment request from PayApi and delivers a converted result to a presenter callback.
 * Every method follows one path: it returns at once when the callback is null, wraps the Retrofit
 * call in a Callable that passes it to the inherited getResponse, and hands that Callable to a new
 * NetThreadHelper along with the entity class the response is parsed into. An anonymous
 * ApiCallbackImpl built around the same callback receives the parsed entity in onSuccess, converts
 * it with PojoConvertUtil where needed, and forwards it. The single PayApi instance is created
 * once in the constructor and shared by all methods.
 */
package com.ralladex.vrmu.pay.api;

import android.support.annotation.Nullable;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.pay.entities.ChargeListEntity;
import com.ralladex.vrmu.pay.entities.CoinBuyHistoryEntity;
import com.ralladex.vrmu.pay.entities.CoinComboEntity;
import com.ralladex.vrmu.pay.entities.CoinComboOrderSuccessEntity;
import com.ralladex.vrmu.pay.entities.IcbcSignEntity;
import com.ralladex.vrmu.pay.entities.PaymentTypeEntity;
import com.ralladex.vrmu.pay.entities.UsageListEntity;
import com.ralladex.vrmu.pay.entities.VipComboEntity;
import com.ralladex.vrmu.pay.model.ChargeData;
import com.ralladex.vrmu.pay.model.CoinCombo;
import com.ralladex.vrmu.pay.model.CoinComboOrderCreate;
import com.ralladex.vrmu.pay.model.CoinComboOrderSuccess;
import com.ralladex.vrmu.pay.model.PaymentType;
import com.ralladex.vrmu.pay.model.UsageData;
import com.ralladex.vrmu.pay.model.VipCombo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class PayModel extends BaseModel {

    /**
     * Created in the constructor and shared by every request, so all calls go through this one
     * Retrofit client.
     */
    private PayApi apiService;
    /**
     * Package-private, so only code in this package, such as PayPresenter, can create a model.
     */
    PayModel() {
        apiService = NetClientManager.getInstance().create(PayApi.class);
    }

    void waCoinHomeFindByOnline(int type,
                                @Nullable PresenterCallbackImpl<List<CoinCombo>> callback) {
        // A null callback means nobody would receive the result, so no request is made at all.
        if (callback == null) {
            return;
        }
        // The Retrofit call is created inside the lambda, so nothing is sent until NetThreadHelper
        // runs the Callable.
        Callable<String> callable =
                () -> (String) getResponse(apiService.getPaymentCoinComboByOnline(type));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(CoinComboEntity.class, new ApiCallbackImpl<CoinComboEntity>(callback) {
                    // Only onSuccess is overridden; the callback is also passed to the
                    // ApiCallbackImpl constructor, so outcomes other than success are left to that
                    // class.
                    @Override
                    public void onSuccess(CoinComboEntity result) {
                        // Converts the entity's data into CoinCombo objects, so the callback sees
                        // the model type, not the response entity.
                        List<CoinCombo> coinCombos =
                                PojoConvertUtil.convertPojos(result.getData(), CoinCombo.class);
                        callback.onSuccess(coinCombos);
                    }
                });
    }

    void getPaymentTypeByOnline(@Nullable PresenterCallbackImpl<List<PaymentType>> callback) {
        if (callback == null) {
            return;
        }

        Callable<String> callable =
                () -> (String) getResponse(apiService.getPaymentTypeByOnline());
        new NetThreadHelper<String>()
                .task(callable)
                .execute(PaymentTypeEntity.class, new ApiCallbackImpl<PaymentTypeEntity>(callback) {
                    @Override
                    public void onSuccess(PaymentTypeEntity result) {
                        // The extra argument 1 is passed to convertPojos here alone among these
                        // methods; the resulting list, null or not, is forwarded unchanged.
                        List<PaymentType> entities =
                                PojoConvertUtil.convertPojos(result.getData(), PaymentType.class, 1);

                        PaymentType paymentType = null;
                        if (entities != null) {
                            paymentType = new PaymentType();
                        }
                        callback.onSuccess(entities);

                    }
                });
    }

    void createCoinComboOrder(CoinComboOrderCreate coinComboOrderCreate,
                              @Nullable PresenterCallbackImpl<CoinComboOrderSuccess> callback) {
        if (callback == null) {
            return;
        }
        // The order is captured by the lambda and sent as the request body;
        // PayPresenter.createCoinComboOrder sets its client type and version first, while
        // createCoinComboOrderByCallback passes it as given.
        Callable<String> callable =
                () -> (String) getResponse(apiService.createCoinComboOrder(coinComboOrderCreate));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(CoinComboOrderSuccessEntity.class, new ApiCallbackImpl<CoinComboOrderSuccessEntity>(callback) {
                    @Override
                    public void onSuccess(CoinComboOrderSuccessEntity result) {
                        // A single order object is converted from the entity's data; PayPresenter
                        // reads the pay fields from it to start the matching SDK.
                        CoinComboOrderSuccess coinComboOrderSuccess =
                                PojoConvertUtil.convertPojo(result.getData(), CoinComboOrderSuccess.class);

                        callback.onSuccess(coinComboOrderSuccess);
                    }
                });
    }

    void getVipCombo(@Nullable PresenterCallbackImpl<List<VipCombo>> callback) {
        if (callback == null) {
            return;
        }
        // The supportclient query is always 0 here, unlike waCoinHomeFindByOnline, which passes
        // the caller's type through.
        Callable<String> callable =
                () -> (String) getResponse(apiService.getVipCombo(0));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(VipComboEntity.class, new ApiCallbackImpl<VipComboEntity>(callback) {
                    @Override
                    public void onSuccess(VipComboEntity result) {
                        List<VipCombo> vipCombos =
                                PojoConvertUtil.convertPojos(result.getData(), VipCombo.class);
                        callback.onSuccess(vipCombos);
                    }
                });
    }

    void getPayStatus(String busineNo, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) {
            return;
        }
        Callable<String> callable =
                () -> (String) getResponse(apiService.getPayStatus(busineNo));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    // Parsed only as ResponseEntity, so the callback learns just whether the
                    // server reported success, as true or false, and gets no order data.
                    @Override
                    public void onSuccess(ResponseEntity result) {
                        callback.onSuccess(result.isSuccess());
                    }
                });
    }

    void getIcbcSign(@Nullable PresenterCallbackImpl<IcbcSignEntity> callback) {
        if (callback == null) {
            return;
        }
        Callable<String> callable =
                () -> (String) getResponse(apiService.getIcbcSign());
        new NetThreadHelper<String>()
                .task(callable)
                .execute(IcbcSignEntity.class, new ApiCallbackImpl<IcbcSignEntity>(callback) {
                    // The parsed IcbcSignEntity itself is the result; no conversion is applied.
                    @Override
                    public void onSuccess(IcbcSignEntity result) {
                        callback.onSuccess(result);
                    }
                });

    }

    public void getChargeList(int type, int pageNo, int pageSize,
                              PresenterCallbackImpl<ChargeData> presenterCallback) {
        if (presenterCallback == null) {
            return;
        }
        Callable<String> callable =
                () -> (String) getResponse(apiService.getChargeList(type, pageNo, pageSize));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ChargeListEntity.class, new ApiCallbackImpl<ChargeListEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(ChargeListEntity result) {
                        // Converts the whole ChargeListEntity, not its data field, into
                        // ChargeData; getUsageList does the same for UsageData.
                        ChargeData chargeData =
                                PojoConvertUtil.convertPojo(result, ChargeData.class);

                        presenterCallback.onSuccess(chargeData);
                    }
                });
    }

    public void getVIPBuyRecord(int pageNo, int pageSize, PresenterCallbackImpl<CoinBuyHistoryEntity> presenterCallback) {
        if (presenterCallback == null) {
            return;
        }
        // The VIP record endpoint takes the same page parameters, and the parsed
        // CoinBuyHistoryEntity is passed on without conversion.
        Callable<String> callable =
                () -> (String) getResponse(apiService.getVipRecord(pageNo, pageSize));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(CoinBuyHistoryEntity.class, new ApiCallbackImpl<CoinBuyHistoryEntity>(presenterCallback) {
                    @Override
                    public void onSuccess(CoinBuyHistoryEntity result) {
                        presenterCallback.onSuccess(result);
                    }
                });
    }

    public void getUsageList(int pageNo, int pageSize, PresenterCallbackImpl<UsageData> callback) {
        if (callback == null) {
            return;
        }
        Callable<String> callable =
                () -> (String) getResponse(apiService.getUsageList(pageNo,pageSize));
        new NetThreadHelper<String>()
                .task(callable)
                .execute(UsageListEntity.class, new ApiCallbackImpl<UsageListEntity>(callback) {
                    @Override
                    public void onSuccess(UsageListEntity result) {
                        // As in getChargeList, the whole entity, not getData(), is the conversion
                        // source.
                        UsageData usageData =
                                PojoConvertUtil.convertPojo(result, UsageData.class);

                        callback.onSuccess(usageData);
                    }
                });
    }

    public void paypalCertificate(String receipt, String busineNo, PresenterCallbackImpl<Boolean> callback) {
        if (callback == null) {
            return;
        }
        Callable<String> callable =
                () -> {
                    // The form map is built inside the Callable, so receipt and order number are
                    // read when the task runs; the keys become the form field names receipt and
                    // busineNo.
                    Map<String, String> params = new HashMap<>();
                    params.put("receipt", receipt);
                    params.put("busineNo", busineNo);
                    return (String) getResponse(apiService.paypalCertificate(params));
                };
        new NetThreadHelper<String>()
                .task(callable)
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    // Like getPayStatus, only the reply's success flag reaches the callback.
                    @Override
                    public void onSuccess(ResponseEntity result) {
                        callback.onSuccess(result.isSuccess());
                    }
                });
    }
}
