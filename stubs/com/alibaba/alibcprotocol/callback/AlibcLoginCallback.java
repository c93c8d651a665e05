/* Stand-in for Alibaba Baichuan (com.alibaba.alibcprotocol): AlibcLoginCallback, the outcome of a Taobao sign-in or sign-out. */
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String nickName);

    void onFailure(int code, String msg);
}
