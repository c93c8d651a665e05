/* Stand-in for Alibaba Baichuan: OpenType, where a trade page opens (Native: in the Taobao client). */
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
