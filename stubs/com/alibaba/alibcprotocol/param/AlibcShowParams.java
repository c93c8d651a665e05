/* Stand-in for Alibaba Baichuan: AlibcShowParams, how a trade page is shown (open type, client, back url). */
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private OpenType openType;
    private String clientType;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientType() {
        return clientType;
    }

    /** The stand-in opens the page in the client app and has no page to come back to. */
    public void setBackUrl(String backUrl) {
    }
}
