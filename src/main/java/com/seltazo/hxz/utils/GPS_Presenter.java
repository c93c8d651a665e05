package com.seltazo.hxz.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * 监听定位开关：开关变化时把当前是否打开（SystemUtils.isOPen）告诉 GPS_Interface；
 * 页面销毁时调用 onDestroy 停止监听
 */
public class GPS_Presenter {

    public interface GPS_Interface {
        void gpsSwitchState(boolean gpsOpen);
    }

    private final Context context;
    private final BroadcastReceiver receiver;

    public GPS_Presenter(Context context, final GPS_Interface gpsInterface) {
        this.context = context;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                    gpsInterface.gpsSwitchState(SystemUtils.isOPen(c));
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public void onDestroy() {
        context.unregisterReceiver(receiver);
    }
}
