/*
 * Carries the payment parameters returned by the server. toPayReq copies seven of them into the
 * WeChat SDK's PayReq and leaves orderInfo and payment_log_id for the caller. The other field
 * names match the server's keys directly.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付参数（支付宝时 orderInfo 为订单串）
 */
public class WeChatPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String _package;
    private String sign;
    private String orderInfo;
    private String payment_log_id;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @JSONField(name = "package")
    public String get_package() {
        return _package;
    }

    @JSONField(name = "package")
    public void set_package(String _package) {
        this._package = _package;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPayment_log_id() {
        return payment_log_id;
    }

    public void setPayment_log_id(String payment_log_id) {
        this.payment_log_id = payment_log_id;
    }

    /** 发给微信的支付请求 */
    public PayReq toPayReq() {
        // A new request on every call, copied field by field; nothing is checked, so a missing
        // value stays null in the request.
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        // The WeChat request names this field packageValue.
        request.packageValue = _package;
        request.sign = sign;
        return request;
    }
}
