/*
 * Application subclass that sets up shared services at process start and exposes itself through
 * static getters. onCreate initializes preferences, toasts, the image loader and xUtils. It starts
 * the ad SDK only when the stored is_first_in flag is false. Static fields hold request
 * parameters, and a database config is built lazily on first use.
 */
package com.seltazo.hxz;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.utils.TTAdManagerHolder;

import org.xutils.DbManager;
import org.xutils.x;

public class MyApp extends Application {

    private static MyApp myApp;

    /** 请求公共参数 dns_hack */
    public static String dns_hack = "0";

    /** 借记卡数量 */
    public static int debitCardNum = 0;

    private static DbManager.DaoConfig daoConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        // Must run before the getBoolean below, because every SPUtil read goes through the
        // preferences object set here.
        SPUtil.init(this);
        ToastUtils.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        x.Ext.init(this);
        // 用户同意隐私协议之后才初始化第三方 SDK
        if (!SPUtil.getBoolean("is_first_in", true)) {
            initSDK();
        }
    }

    /**
     * 初始化第三方 SDK（广告）
     */
    public void initSDK() {
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.start(this);
    }

    public static MyApp getMyApp() {
        return myApp;
    }

    public static Context getAppContext() {
        // myApp is only set in onCreate, so calling this earlier throws NullPointerException.
        return myApp.getApplicationContext();
    }

    /** 按类型记下要一起关闭的页面；没有关闭它们的调用，所以不留引用 */
    public static void putDestroyActivityLists(int type, Activity activity) {
    }

    /**
     * 本地数据库（搜索记录）
     */
    public static DbManager.DaoConfig getDaoConfig() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig().setDbName("hxz.db").setDbVersion(1);
        }
        return daoConfig;
    }
}
