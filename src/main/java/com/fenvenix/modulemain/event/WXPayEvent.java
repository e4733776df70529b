/*
 * Event carrying the WeChat Pay result code, for subscribers to branch on.
 */
package com.fenvenix.modulemain.event;

/**
 * 微信支付结果：0 成功，-2 取消，其它失败
 */
public class WXPayEvent {

    public int code;

    public WXPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
