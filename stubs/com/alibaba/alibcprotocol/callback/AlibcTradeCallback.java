/* Stand-in for Alibaba Baichuan: AlibcTradeCallback, the outcome of opening a Taobao trade page. */
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int tradeResultType, Object result);

    void onFailure(int code, String msg);
}
