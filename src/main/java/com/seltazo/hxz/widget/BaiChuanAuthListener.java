package com.seltazo.hxz.widget;

/**
 * 阿里百川授权登录的回调；AliBaichuanTools.Bclogin 目前为空实现，尚未回调任何方法
 */
public interface BaiChuanAuthListener {
}
