/*
 * Immutable bus event; code is set once in the constructor and only read afterwards.
 */
package com.seltazo.hxz.core.rxbus;

/**
 * 微信登录授权成功，带回授权 code
 */
public class WxLoginEvent {

    private final String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
