/* Stand-in for Alibaba Baichuan: AlibcTaokeParams, the Taobao affiliate ids of a trade page. */
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
    }
}
