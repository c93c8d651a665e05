package com.seltazo.hxz.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.seltazo.hxz.core.fuction.AppUtil;
import com.seltazo.hxz.core.fuction.SPUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 系统相关的工具类
 */
public class SystemUtils {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 能否发出请求：没有设置代理时返回 true，设置了代理（可能被抓包）时返回 false
     */
    public static boolean hasNoProxy(Context context) {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        int port = -1;
        try {
            port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
        } catch (NumberFormatException e) {
            port = -1;
        }
        return TextUtils.isEmpty(proxyHost) || port == -1;
    }

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * 有定位权限时调用：最近一次的位置（GPS，否则网络）存为 lng、lat；还没有时向打开的定位方式要一次，到了再存
     */
    public static void saveLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        String enabled = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                saveLocation(last);
                return;
            }
            if (enabled == null) {
                enabled = provider;
            }
        }
        if (enabled != null) {
            LocationManagerCompat.getCurrentLocation(locationManager, enabled, null, ContextCompat.getMainExecutor(context),
                    location -> {
                        if (location != null) {
                            saveLocation(location);
                        }
                    });
        }
    }

    private static void saveLocation(Location location) {
        SPUtil.put("lng", String.valueOf(location.getLongitude()));
        SPUtil.put("lat", String.valueOf(location.getLatitude()));
    }

    /**
     * 提示打开定位，确定后进入系统的定位设置
     */
    public static void openGPSDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("请打开定位服务")
                .setMessage("定位服务未开启，请在设置中打开")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        return AppUtil.checkApkExist(packageName);
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isAvilible(context, "com.tencent.mm");
    }

    /**
     * UTF-8 解码，null 返回 ""
     */
    public static String URLDecoderString(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
