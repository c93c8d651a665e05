/* Stand-in for Alibaba Baichuan: AlibcShowParams, how a trade page is shown (open type, client, back url); the stand-in always opens the Taobao app, so none is kept. */
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    /** The stand-in opens the page in the client app and has no page to come back to. */
    public void setBackUrl(String backUrl) {
    }
}
