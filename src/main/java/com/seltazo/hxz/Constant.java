/*
 * Holds app-wide strings (the server base address, a signing key shared with the server, a
 * third-party app id, preference keys, page addresses and API paths) plus two small helpers.
 * BASE_URL is read from the system property hxz.base_url once, when the class loads, and falls
 * back to a local default. Page addresses are built from BASE_URL at that same moment. API paths
 * stay relative, with no host and no leading slash.
 */
package com.seltazo.hxz;

import android.content.Context;
import android.net.Uri;

import com.seltazo.hxz.core.fuction.AppUtil;

/**
 * 常量：本地存储的键、服务端接口路径、第三方账号
 */
public class Constant {

    /**
     * 服务端地址，是一个设置：取系统属性 hxz.base_url，运行和测试都把它指向本机上的服务端
     */
    public static String BASE_URL = System.getProperty("hxz.base_url", "http://localhost:8080/");

    /**
     * 接口签名的密钥，服务端用同一个值验签
     */
    public static final String signKey = "seltazo_hxz_sign";

    public static final String WE_CHAT_APP_ID = "wx5b1d5b3c6f0e7a21";

    //=============本地存储的键=============
    /** 是否开屏广告：1 展示 */
    public static final String KAIPING = "kaiping";
    /** 看广告的倒计时开始时间 */
    public static final String AD_OPEN_COUNTDOWN = "ad_open_countdown";
    /** 看广告的倒计时剩余秒数 */
    public static final String AD_OPEN_COUNTDOWN_REMAIN = "ad_open_countdown_remain";
    /** 测试登录模式 */
    public static final String TEST_LOGIN_MODE = "test_login_mode";

    //=============网页=============
    public static final String USER_AGREEMENT = BASE_URL + "wap.php?c=Article&a=user_agreement";
    /**
     * USER_AGREEMENT and PRIVACY_AGREEMENT are concatenated during class initialization. Assigning
     * a new BASE_URL later leaves them pointing at the old host, while getNewpigBaseUrl reads the
     * current value.
     */
    public static final String PRIVACY_AGREEMENT = BASE_URL + "wap.php?c=Article&a=privacy_agreement";
    /**
     * The PAY_ strings are bare query strings with no host or script name, so they only form a
     * full address once combined with one.
     */
    public static final String PAY_CHECK = "c=Pay&a=check";
    public static final String PAY_APPCHECK = "c=Pay&a=appcheck";
    public static final String PAY_APP_SUCCESS = "c=Pay&a=app_success";

    //=============接口=============
    public static final String APK_UPDATE = "api/app/version";
    /**
     * With no leading slash, resolving these paths against a base that ends in "/", like the
     * default BASE_URL, keeps the base's own path instead of replacing it.
     */
    public static final String GETCONFIG = "api/app/config";
    public static final String APP_PAGE = "api/app/page";
    public static final String DEBIT_CARD_LIST = "api/user/debit_card_list";
    public static final String AD_INDEX = "api/ad/index";
    public static final String AD_PLAY_FINISH = "api/ad/play_finish";
    public static final String AD_LOADFAIL = "api/ad/loadfail";
    public static final String AD_GOLD_LIST = "api/ad/gold_list";
    public static final String GOLD_DOAD = "api/gold/doad";
    public static final String GOLD_CHECKSIGN = "api/gold/checksign";
    public static final String GOLD_DOSIGN = "api/gold/dosign";
    public static final String GOLD_SIGNREMIND = "api/gold/signremind";
    public static final String SHARE_DOAD = "api/share/doad";
    public static final String APIAGENT_POSTER = "api/agent/poster";
    public static final String YAOQING_INDEX = "api/yaoqing/index";
    public static final String PAYMENT_DATA = "api/pay/payment_data";
    public static final String DGTB_BINDRELATIONID = "api/dgtb/bindrelationid";
    public static final String PDD_AUTH = "api/daogou/pdd_auth";
    public static final String GROUP_PURCHASE_MENU_CATEGORY = "api/daogou/menu_category";
    public static final String DAOGOU_GOODS_CATEGORY = "api/daogou/goods_category";
    public static final String DAOGOU_GOODS_LIST = "api/daogou/goods_list";
    public static final String DAOGOU_GOODS_LISTV = "api/daogou/goods_listv";
    public static final String DAOGOU_GOODS_DETAIL = "api/daogou/goods_detail";
    public static final String DAOGOU_GOODS_BUY = "api/daogou/goods_buy";
    public static final String DAOGOU_GOODS_GUESSLIKE = "api/daogou/goods_guesslike";
    public static final String USER_COLLECT_ITEMLIST = "api/user/collect_itemlist";
    public static final String USER_COLLECT_ITEMEDIT = "api/user/collect_itemedit";
    public static final String USER_SEARCH_ITEMLIST = "api/user/search_itemlist";
    public static final String USER_SEARCH_ITEMEDIT = "api/user/search_itemedit";

    /**
     * Returns BASE_URL as it is at call time, so any reassignment of the field shows up here.
     */
    public static String getNewpigBaseUrl() {
        return BASE_URL;
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // Only the package name is passed on to AppUtil.checkApkExist, and its answer is returned
        // unchanged.
        return AppUtil.checkApkExist(packageName);
    }

    /**
     * 取链接里某个参数的值，没有时返回 ""
     */
    public static String getParamFromUrl(String url, String name) {
        // getQueryParameter decodes the value and yields null when the name is absent, and that
        // null is turned into "". For example, "x?c=Pay" with name "c" gives "Pay", and with name
        // "a" gives "".
        String value = Uri.parse(url).getQueryParameter(name);
        return value == null ? "" : value;
    }
}
