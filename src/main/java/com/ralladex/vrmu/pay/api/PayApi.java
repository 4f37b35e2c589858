/*
 * Declares the Retrofit endpoints for the payment module; PayModel builds a client from this
 * interface through NetClientManager and wraps each call. Every method returns Call<String>, so
 * the response body comes back as raw text and parsing it into entities is left to the caller.
 * Each annotation holds an absolute URL, which Retrofit uses in place of any base URL.
 */
package com.ralladex.vrmu.pay.api;

import com.ralladex.vrmu.pay.model.CoinComboOrderCreate;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {

    @GET("https://app-api.example/group-app/payment/coin/combo/find-by-online")
    Call<String> getPaymentCoinComboByOnline(@Query("supportclient") int type);

    @GET("https://app-api.example/group-app/payment/type/find-by-online")
    Call<String> getPaymentTypeByOnline();

    @POST("https://app-api.example/group-app/payment/coin/combo/order/create")
    Call<String> createCoinComboOrder(@Body CoinComboOrderCreate coinComboOrderCreate);

    @GET("https://app-api.example/group-app/payment/vip/combo/find-by")
    Call<String> getVipCombo(@Query("supportclient") int type);

    /**
     * Sent as POST, yet the order number travels as the busine_no query parameter, not in a body.
     */
    @POST("https://app-api.example/group-app/payment/coin/combo/order/pay-status")
    Call<String> getPayStatus(@Query("busine_no") String busineNo);

    @POST("https://app-api.example/group-app/payment/wap/icbc/gen-sign")
    Call<String> getIcbcSign();

    @GET("https://app-api.example/group-app/payment/wallet/record/get-charge-list")
    Call<String> getChargeList(@Query("type") int type, @Query("pageNo") int pageNo,
                               @Query("pageSize") int pageSize);

    @GET("https://app-api.example/group-app/user/vip-record")
    Call<String> getVipRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("https://app-api.example/group-app/payment/wallet/record/get-usage-list")
    Call<String> getUsageList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Form-encoded, so each map entry becomes one form field; PayModel fills the map with receipt
     * and busineNo.
     */
    @POST("https://app-api.example/group-app/payment/paypal/set/certificate")
    @FormUrlEncoded
    Call<String> paypalCertificate(@FieldMap Map<String, String> params);


}
