package com.ralladex.vrmu.pay.model;

/**
 * @desc PayPal 返回的 nonce, sent to the server as the receipt
 **/
public class PaypalPaymentNonce {

    private String nonce;

    public PaypalPaymentNonce() {
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
