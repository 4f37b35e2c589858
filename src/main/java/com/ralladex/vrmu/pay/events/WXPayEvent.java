package com.ralladex.vrmu.pay.events;

/**
 * 微信支付结果, posted on EventBus; codeNum 0 means the payment went through in WeChat.
 */
public class WXPayEvent {

    private int codeNum;

    public WXPayEvent(int codeNum) {
        this.codeNum = codeNum;
    }

    public int getCodeNum() {
        return codeNum;
    }
}
