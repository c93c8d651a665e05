/*
 * Copies the two values out of a payV2 result map.
 */
package com.seltazo.hxz.core.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 Map 中的 resultStatus（9000 为支付成功）和 result
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // A missing key leaves the field null. The status stays a string, so it is compared with
        // "9000", not a number.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
