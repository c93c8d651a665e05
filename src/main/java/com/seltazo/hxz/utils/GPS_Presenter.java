package com.seltazo.hxz.utils;

/**
 * 定位开关的监听；页面销毁时调用 onDestroy 停止监听
 */
public class GPS_Presenter {

    public void onDestroy() {
    }
}
