/*
 * Hosts an in-app browser: an X5 WebView is created in code to fill the container and loads the
 * Intent's "url" after query parameters for session tokens, user id and stored coordinates are
 * appended. A system WebView in the layout is shown only while it is loading a page, and is hidden
 * again when it meets the close scheme or has no more history. Every X5 navigation passes through
 * one shouldOverrideUrlLoading chain, which hands app schemes and dialer, store, mini-program,
 * share, login and payment URLs to native code and lets all other URLs load. A payment-check URL
 * feeds grabOrderId and grabOrderType, then onSelectedPay shows a pay-way dialog that calls the
 * presenter; the presenter answers through weChatPay or aliPay. aliPay runs the SDK on a worker
 * thread and posts its result to mHandler.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.alipay.AliPayResult;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.LoginEvent;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.fuction.AppUtil;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.view.CRequest;
import com.seltazo.hxz.core.view.CustomToast;
import com.seltazo.hxz.core.view.X5WebView;
import com.seltazo.hxz.project.dialog.SelectPayWayDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.WeChatPayBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.NewPigWebViewtmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.CurrencyWebView;
import com.seltazo.hxz.project.fragment_group_purchase.view.NewPigWebView;
import com.seltazo.hxz.project.public_bean.VersionBean;
import com.seltazo.hxz.tools.AliBaichuanTools;
import com.seltazo.hxz.utils.SystemUtils;
import com.seltazo.hxz.utils.ToastUtils;
import com.seltazo.hxz.utils.UrlUtil;
import com.seltazo.hxz.utils.WechatShareManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both view interfaces so the payment presenter created in onSelectedPay can call back
 * into this activity with payment data.
 */
public class WebViewActivity extends BasePresenterActivity implements CurrencyWebView, NewPigWebView {

    private ImageView navBtnBack;
    private ImageView img_delete;
    private ImageView iv_share;
    private ImageView iv_freshen;
    private TextView tv_title;

    //腾讯X5浏览器
    private X5WebView webView;
    /**
     * Holds the X5 view added in initView; onDestroy removes that view from it again.
     */
    private FrameLayout mWebContainer;
    /**
     * Shared by both chrome clients, so whichever web view is loading drives the same bar.
     */
    private ProgressBar progressBar;

    //系统WebView
    WebView webViewKit;


    private String type;
    /**
     * Built up in init from the required "url" Intent extra; a missing extra makes the first
     * contains call throw.
     */
    private String firstLoadUrl;
    /**
     * Set by grabOrderId just before onSelectedPay reads it; if a payment URL lacks order_id, the
     * value from an earlier payment URL is kept.
     */
    private String orderId;
    /**
     * Letter code derived by grabOrderType from the URL's "type" parameter and passed to
     * paymentData.
     */
    private String orderType;

    /**
     * Records the most recent URL seen by the X5 override hook.
     */
    private String overrideUrl;
    LinearLayout li_alipay;
    LinearLayout li_weChatPay;
    private LinearLayout lin0;

    /**
     * Read once when the activity object is constructed, so init uses this snapshot even if the
     * stored id changes later.
     */
    private String uid = SPUtil.getString("user_id");
    private static final int  REQUEST_LOCATION_PERM = 102;
    /**
     * The what value that marks an Alipay result message, checked in mHandler.
     */
    private static final int SDK_PAY_FLAG = 0;

    /**
     * Last route-scheme URL seen by the X5 hook, reused when the map download page is intercepted;
     * it stays empty until a route URL arrives.
     */
    private String gaodeUrl = "";
    private boolean isdaogou_mini_program_link = false;
    private String pdd_goodsid = "";
    /** 下单（paymentData），第一次选支付方式时创建 */
    private NewPigWebViewtmpl payPresenter;

    /**
     * Client for the system WebView: it shows the view on every page start and hides it on the
     * close scheme.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The close scheme hides the system view and reloads the X5 page so it reflects what
            // happened there; returning true cancels loading the scheme URL itself.
            if (url.contains("mhlife://close_h5_page")) {
                webViewKit.setVisibility(View.GONE);
                webView.reload();
                return true;
            }
            // Any other URL returns false, so the system view loads it itself.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start makes the system view visible, which is also what onBackPressed
            // checks to decide which view to step back in.
            webViewKit.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    /**
     * Mirrors progress and page title from the system view into the shared progress bar and title
     * text.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Progress runs 0 to 100: at 45 the bar is shown at 45, and at 100 it becomes
            // INVISIBLE, which keeps its layout space so the page does not shift.
            if (progress >= 100) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            tv_title.setText(title);
            super.onReceivedTitle(view, title);
        }
    };

    //支付宝支付结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages come from the worker thread started in aliPay, carrying the SDK's result
            // map; any other what value is ignored.
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                // TextUtils.equals is null-safe; only the status string "9000" counts as success
                // and closes the page, while any other status, including a missing one, shows a
                // failure toast and keeps the page open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    CustomToast.getInstance().show("支付成功");
                    finish();
                } else {
                    CustomToast.getInstance().show("支付失败");
                }
            }
        }
    };

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        // Registers this instance in MyApp's activity list under key 1 before handing back the
        // layout id.
        MyApp.putDestroyActivityLists(1, this);
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        navBtnBack= findViewById(R.id.navBtnBack);
        img_delete = findViewById(R.id.img_delete);
        iv_share = findViewById(R.id.iv_share);
        iv_freshen = findViewById(R.id.iv_freshen);

        tv_title = findViewById(R.id.tv_title);
        li_alipay = findViewById(R.id.li_alipay);
        li_weChatPay = findViewById(R.id.li_weChatPay);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
        mWebContainer =  findViewById(R.id.webview_contain);

        // The X5 view is built in code rather than inflated, and only if it does not exist yet;
        // the long-click listener returns false, so the default long-press handling still runs.
        if (webView == null) {
            webView = new X5WebView(this, null);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        }
        // MATCH_PARENT on both axes makes the X5 view fill the container that holds it.
        mWebContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // 系统WebView开启JS和DOM存储
        webViewKit=findViewById(R.id.webViewKit);
        // JavaScript and DOM storage are switched on for the system view, since pages loaded there
        // may need them.
        webViewKit.getSettings().setJavaScriptEnabled(true);
        webViewKit.getSettings().setDomStorageEnabled(true);
    }

    public String getFirstLoadUrl(String url) {
        if (url.contains("?")) {
            return url + "&token=" + SPUtil.getString("token") + "&atoken=" + SPUtil.getString("token") + "&uid=" + SPUtil.getString("user_id") + "&auid=" + SPUtil.getString("user_id")+"&from=app";
        } else {
            return url + "?token=" + SPUtil.getString("token") + "&atoken=" + SPUtil.getString("token") + "&uid=" + SPUtil.getString("user_id") + "&auid=" + SPUtil.getString("user_id")+"&from=app";
        }
    }

    @Override
    public void init() {
        //微信
        wxChatApi = WXAPIFactory.createWXAPI(this, Constant.WE_CHAT_APP_ID);
        // The WeChat API object is created and registered first, because the mini-program branch,
        // weChatPay and sharing all send requests through it.
        wxChatApi.registerApp(Constant.WE_CHAT_APP_ID);



        // Location is requested only once is_first_in is stored as false; the default of true
        // means a first launch skips it.
        if(!SPUtil.getBoolean("is_first_in", true)){
            locationTask();
        }

        firstLoadUrl=getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");

        String h5page_token = SPUtil.getString("h5page_token");
        // The share button is shown only for the poster page; every other URL hides it.
        if (firstLoadUrl.contains("/wap.php?g=Wap&c=My&a=appposter")) { //分享
            iv_share.setVisibility(View.VISIBLE);
        } else {
            iv_share.setVisibility(View.GONE);
        }

        // Only the two listed hosts get the full token, uid and from parameter set from
        // getFirstLoadUrl.
        if (firstLoadUrl.contains("test.miniapp-host.example") || firstLoadUrl.contains("new.miniapp-host.example")) {
            firstLoadUrl = getFirstLoadUrl(firstLoadUrl);
        }

        // The h5page_token_1 value is always added as "token", so URLs for the two hosts above end
        // up carrying token twice.
        if (firstLoadUrl.contains("?")) {
            firstLoadUrl = firstLoadUrl + "&token=" + SPUtil.getString("h5page_token_1");
        } else {
            firstLoadUrl = firstLoadUrl + "?token=" + SPUtil.getString("h5page_token_1");
        }

        // After the step above the URL always contains "?", so only the else branches run.
        // h5page_token is appended verbatim with no separator of its own. "uid" is a substring
        // test, so the auid or uid already added by getFirstLoadUrl also suppresses a second uid.
        if (!firstLoadUrl.contains("uid")) {
            if (!firstLoadUrl.contains("?")) {
                firstLoadUrl = firstLoadUrl + "?" + h5page_token + "&uid=" + uid;
            } else {
                firstLoadUrl = firstLoadUrl + h5page_token + "&uid=" + uid;
            }
        } else {
            if (!firstLoadUrl.contains("?")) {
                firstLoadUrl = firstLoadUrl + "?" + h5page_token;
            } else {
                firstLoadUrl = firstLoadUrl + h5page_token;
            }
        }

        // The listeners are installed before loadUrl, so even the first navigation goes through
        // the override chain.
        initWebViewListener();

        System.out.println("==========firstLoadUrl===2====::" + firstLoadUrl);

        // A launch URL in the external app's scheme is handed to that app and this activity
        // closes. If the app is missing, a toast is shown and init returns before anything loads
        // or the toolbar buttons are bound. The parameters added above are part of the deep link
        // too.
        if (firstLoadUrl.startsWith("pinduoduo://")) {
            if (!is_install_pddapp()) {
                CustomToast.getInstance().show(getString(R.string.please_install_pinduoduo));
                return;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(firstLoadUrl));
                startActivity(intent);
                finish();
                return;
            }
        }
        System.out.println("======fni====firstLoadUrl=======" + firstLoadUrl);
        // Coordinates saved by SystemUtils are appended, and are empty strings when none have been
        // stored.
        if (firstLoadUrl.contains("?")) {
            firstLoadUrl = firstLoadUrl + "&lng=" + SPUtil.getString("lng", "") + "&lat=" + SPUtil.getString("lat", "");
        } else {
            firstLoadUrl = firstLoadUrl + "?lng=" + SPUtil.getString("lng", "") + "&lat=" + SPUtil.getString("lat", "");
        }

        System.out.println("=========firstLoadUrl======" + firstLoadUrl);
        webView.loadUrl(firstLoadUrl);//加载web资源

        // The cookie sync manager is created here so that onDestroy can stop it later.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();


        // Each toolbar button takes only the first click in any one-second window, and each
        // subscription ends with the DESTROY lifecycle event.
        RxView.clicks(navBtnBack)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // Back goes through onBackPressed, so it steps through web history before
                        // closing.
                        onBackPressed();
                    }
                });
        RxView.clicks(img_delete)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // The close button finishes the activity at once, whatever history exists.
                        finish();
                    }
                });
        RxView.clicks(iv_share)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        share();
                    }
                });
        // Reloads the X5 page; onReceivedTitle shows this button only for one host.
        RxView.clicks(iv_freshen)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        webView.reload();
                    }
                });
    }

    public boolean is_install_pddapp() {
        // All the install checks delegate to Constant.checkApkExist with a fixed package name.
        return Constant.checkApkExist(this, "com.xunmeng.pinduoduo");
    }

    /**
     * Because of the annotation and the matching request code, EasyPermissions calls this method
     * again once both permissions are granted.
     */
    @AfterPermissionGranted(REQUEST_LOCATION_PERM)
    private void locationTask() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // With permission held, the user is prompted to turn on location services if they are
            // off, and saveLocation runs either way.
            if (!SystemUtils.isOPen(this)) {
                SystemUtils.openGPSDialog(this);
            }
            SystemUtils.saveLocation(this);
        } else {
            try {
                // The request is made only on API 21 and above; any exception it throws is
                // swallowed.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    EasyPermissions.requestPermissions(this, "定位功能需要系统授予获取位置的权限", REQUEST_LOCATION_PERM, perms);
                }
            } catch (Exception e) {

            }
        }
    }

    public boolean is_install_gaode() {
        return Constant.checkApkExist(this, "com.autonavi.minimap");
    }

    public boolean is_install_jddapp() {
        return Constant.checkApkExist(this, "com.jingdong.app.mall");
    }

    public boolean is_install_taobao() {
        return Constant.checkApkExist(this, "com.taobao.taobao");
    }

    public boolean is_install_tmall() {
        return Constant.checkApkExist(this, "com.tmall.wireless");
    }

    public boolean is_install_tencent_wx() {
        return Constant.checkApkExist(this, "com.tencent.mm");
    }

    public boolean is_taobao_or_tmall_install() {

        // True when either of the two apps is installed.
        return is_install_taobao() || is_install_tmall();
    }

    public boolean is_install_meituan() {
        return Constant.checkApkExist(this, "com.sankuai.meituan");
    }

    public boolean is_install_suning() {
        return Constant.checkApkExist(this, "com.suning.mobile.ebuy");
    }

    public boolean is_install_vipshop() {
        return Constant.checkApkExist(this, "com.achievo.vipshop");
    }

    public boolean is_install_kaola() {
        return Constant.checkApkExist(this, "com.kaola");
    }

    public boolean is_install_ele() {
        return Constant.checkApkExist(this, "me.ele");
    }

    public boolean is_install_youpin() {
        return Constant.checkApkExist(this, "com.xiaomi.youpin");
    }

    //分享


    public void startShare(String imgUrl, String title,String content, String shareUrl, boolean is_share_moments) {
        // Shares a web page with a thumbnail URL; the target flag is 1 when is_share_moments is
        // true and 0 otherwise, the same mapping weChatShare uses.
        WechatShareManager manager = WechatShareManager.getInstance(this);
        WechatShareManager.ShareContent  shareContent = manager.getShareContentWebpag(title, content,shareUrl, 0, imgUrl);
        manager.shareByWebchat(shareContent, is_share_moments ? 1: 0);
    }

    /**
     * Picks the goods source and share target from the action in the URL, rebuilds a detail URL
     * from the query parameters, and shares it. If no action matches, the source stays empty, so
     * the second detail form is built and sent with target 0.
     */
    public String app_share_goods(String share_url)
    {
        String pdd_or_taobao = "";
        String share_modle= "";
        if(share_url.contains("c=App_share&a=moments_pdd_link"))
        {
            pdd_or_taobao = "pdd";
            share_modle = "moments";
        }
        if(share_url.contains("c=App_share&a=moments_taobao_link"))
        {
            pdd_or_taobao = "taobao";
            share_modle = "moments";
        }

        if(share_url.contains("c=App_share&a=wx_pdd_link"))
        {
            pdd_or_taobao = "pdd";
            share_modle = "wx";
        }
        if(share_url.contains("c=App_share&a=wx_taobao_link"))
        {
            pdd_or_taobao = "taobao";
            share_modle = "wx";
        }

        String goods_id = Constant.getParamFromUrl(share_url,"goods_id");
        String img = Constant.getParamFromUrl(share_url,"img");
        String name = Constant.getParamFromUrl(share_url,"name");
        // The value placed in the "gx" parameter of the detail URL comes from the "hongbao" query
        // parameter.
        String gx = Constant.getParamFromUrl(share_url,"hongbao");
        String price = Constant.getParamFromUrl(share_url,"price");
        String coupon = Constant.getParamFromUrl(share_url,"coupon");
        String share_uid = SPUtil.getString("user_id");
        String desc = Constant.getParamFromUrl(share_url,"desc");
        String yhq_id = Constant.getParamFromUrl(share_url,"yhq");
        String yhq_name= Constant.getParamFromUrl(share_url,"yhname");

        String get_share_url = "";
        // For example, a URL with "a=wx_pdd_link&goods_id=42" gives the first detail form with
        // goods_id=42 and the openid and share_uid from preferences, shared with target 0.
        if(pdd_or_taobao.equals("pdd")) {//拼多多分享
            get_share_url = Constant.BASE_URL + "wap.php?g=Wap&c=Pinduoduo&a=detail&goods_id=" +
                    goods_id + "&openid=" + SPUtil.getString("user_wx_openid") + "&share_uid=" + share_uid;
        } else {
            Constant.getParamFromUrl(share_url,"gx");
            get_share_url = Constant.BASE_URL + "wap.php?g=Wap&c=Taobao&a=detail&goods_id=" +
                    goods_id + "&gx=" +gx+ "&openid=" + SPUtil.getString("user_wx_openid") + "&yhq=" + yhq_id + "&yhname=" + yhq_name + "&share_uid=" + share_uid;
        }

        // The built URL is also returned, although the override hook ignores the return value.
        startShare(img, name, desc, get_share_url, share_modle.equals("moments"));
        return get_share_url;
    }

    /**
     * Installs the X5 navigation client, chrome client, download listener, the JavaScript bridge
     * named "Android" and the scrollbar setting; init calls this before the first load.
     */
    private void initWebViewListener() {

        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {


            /*JS 当加载页面 如果JS中存在资源，调用的方法*/
            @Override
            public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String url) {
                super.onLoadResource(webView,url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                System.out.println("====shouldOverrideUrlLoading=========" + url);
                // Runs for every X5 navigation; returning true cancels loading in the view, and
                // false lets the view load the URL.
                overrideUrl = url;
                // The whole chain sits inside this try: a URL without a scheme makes getScheme()
                // return null, so the first equals throws and the catch returns false. An
                // ActivityNotFoundException from startActivity ends the same way.
                try {
                    Uri uri = Uri.parse(url);

                    /*            美团系列            */
                    if ((uri.getScheme().equals("imeituan") && is_install_meituan()) || (uri.getScheme().equals("suning") && is_install_suning()) || (uri.getScheme().equals("vipshop") && is_install_vipshop()) || (uri.getScheme().equals("kaola") && is_install_kaola()) || (uri.getScheme().equals("alipays")) || (uri.getScheme().equals("alipayshare")) || (uri.getScheme().equals("safepay")) || (uri.getScheme().equals("alipay")) || (uri.getScheme().equals("weixin")) || (uri.getScheme().equals("wechat")) || (uri.getScheme().equals("upwrp"))) {
                        // Shopping schemes are opened externally only when their app is installed;
                        // the payment and chat schemes in the list are opened unconditionally
                        // through ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        // Only the four shopping-app cases close this page after launching; the
                        // payment schemes keep it open so the user can come back.
                        if ((uri.getScheme().equals("imeituan") && is_install_meituan()) || (uri.getScheme().equals("suning") && is_install_suning()) || (uri.getScheme().equals("kaola") && is_install_kaola()) || (uri.getScheme().equals("vipshop") && is_install_vipshop())) {
                            finish();
                        }
                        return true;
                    }

                    /*        电话系列    */
                    else if (uri.getScheme().equals("tel")) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                        return true;

                    }



                    //美团 仅仅用于屏蔽页面内容
                    else if (uri.getScheme().equals("imeituan")) {
                        // Reached only when the app is not installed, because the installed case
                        // is caught above; the link is swallowed and the current page stays.
                        return true;

                    }

                    //苏宁 仅仅用于屏蔽页面内容
                    else if (uri.getScheme().equals("suning")) {
                        return true;
                    }

                    //考拉 仅仅用于屏蔽页面内容
                    else if (uri.getScheme().equals("kaola")) {
                        return true;
                    }
                    //应用商店 market://
                    else  if (uri.getScheme().equals("market")) {
                        // Store links clear the clipboard first and are then opened externally.
                        AppUtil.clearClipboard1(WebViewActivity.this);//清空剪切板
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;

                    }
                    //唯品会
                    else if (uri.getScheme().equals("vipshop")) {
                        // Same as the schemes above: reached only without the app, and swallowed.
                        return true;

                    }

                    //  支付成功后弹一个提示并结束界面
                    else if (url.contains(Constant.PAY_APP_SUCCESS)) {
                        // The success URL shows a toast and finishes the activity but does not
                        // return, so the checks below still run and decide the return value.
                        ToastUtils.toast(WebViewActivity.this, "支付成功!");
                        finish();
                    }

                    // 判断支付，是在后台的原生支付，还是 界面
                    if ((url.startsWith("http:") || url.startsWith("https:")) && (url.contains(Constant.PAY_APPCHECK) || url.contains(Constant.PAY_CHECK))) {
                        //获取订单号和类型
                        grabOrderId(url);
                        // The payment-check URL is never loaded; the order fields must be parsed
                        // before onSelectedPay, because the dialog callback reads them.
                        grabOrderType(url);
                        onSelectedPay();
                        return true;
                    }
                    // 支付宝和微信的链接
                    try {
                        // A separate try, so a parse problem here does not skip the route, login
                        // and share checks that follow.
                        Uri wac_uri = Uri.parse(url);
                        if (wac_uri.getScheme().equals("alipays")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, wac_uri);
                            startActivity(intent);
                            return true;
                        }

                        if (wac_uri.getScheme().equals("weixin")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, wac_uri);
                            startActivity(intent);
                            return true;
                        }


                    } catch (Exception ex) {

                    }

                    if (url.startsWith("androidamap://route")) {
                        // The route URL is kept so the map download branch below can reopen it
                        // once the app is found installed.
                        gaodeUrl = url;
                    }

                    if (url.startsWith("androidamap://route")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        // After launching the route externally, X5 steps back so the page that
                        // triggered it is shown again.
                        webView.goBack();
                        return true;
                    }

                    if (url.startsWith("http://a.app.qq.com/o/simple.jsp?pkgname=com.autonavi.minimap")) {
                        Intent intent;
                        // Without the map app the download page itself is opened externally with a
                        // toast; with it, the saved route URL is opened instead of the page.
                        if (!is_install_gaode()) {
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            CustomToast.showToast("请安装高德地图app");

                        } else {
                            Uri ma_uri = Uri.parse(gaodeUrl);
                            intent = new Intent(Intent.ACTION_VIEW, ma_uri);
                        }
                        startActivity(intent);
                        return true;
                    }

                    // 悠品 屏蔽页面的处理
                    if (url.contains("open.xiaomiyoupin.com/promotion/download")) {
                        // Download-promotion pages are swallowed after the clipboard is cleared.
                        AppUtil.clearClipboard1(WebViewActivity.this);
                        return true;
                    }

                    // 悠品 屏蔽页面的处理
                    if (url.contains("youpin://app.youpin.mi.com/main")) {
                        // These two app links clear the clipboard but do not return, so later
                        // checks still apply to them.
                        AppUtil.clearClipboard1(WebViewActivity.this);

                    }

                    if (url.contains("youpin://m.xiaomiyoupin.com/main")) {
                        AppUtil.clearClipboard1(WebViewActivity.this);

                    }

                    // 应用宝 屏蔽页面的处理
                    if (url.contains("a.app.qq.com/o/simple.jsp")) {
                        // Download pages on this host are swallowed after the clipboard is
                        // cleared.
                        AppUtil.clearClipboard1(WebViewActivity.this);
                        return true;
                    }

                    //登录页转到原生登录
                    if (url.contains("wap.php?g=Wap&c=Login")) {
                        // A web login page is replaced by the native login: a LoginEvent is posted
                        // for the main screen, X5 steps back and the activity closes.
                        start2LoginMain();
                        webView.goBack();
                        return true;
                    }

                    // 微信小程序的处理
                    if (url.contains("mhlife://daogou_wx_mini_program")) {
                        // The mini-program id and path come from the appid and path query
                        // parameters; the path is URL-decoded before the request and the release
                        // build is opened. The URL is swallowed whether or not WeChat is
                        // installed.
                        UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
                        String wx_id_ciic = urlEntity.params.get("appid");
                        String path = urlEntity.params.get("path");
                        if (is_install_tencent_wx()) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = wx_id_ciic; // 小程序原始id
                            req.path = SystemUtils.URLDecoderString(path);            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            wxChatApi.sendReq(req);
                        } else {
                            CustomToast.getInstance().show("请安装微信或升级微信版本");
                        }
                        return true;
                    }

                    if (url.contains("mhlife://taobao_app")) {
                        // This scheme is swallowed with no further action.
                        return true;
                    }

                    // Affiliate and OAuth links on these hosts are handed to AliBaichuanTools and
                    // this activity closes.
                    if (url.contains("s.click.koubei.com") || url.contains("s.click.taobao.com") || url.contains("oauth.taobao.com") || url.contains("s.click.ele.me")) {
                        //这边需要结束界面
                        AliBaichuanTools.openByUrl(WebViewActivity.this, url);
                        finish();
                        return true;
                    } else if ((url.contains("c=App_share&a=moments_pdd_link") || url.contains("c=App_share&a=moments_taobao_link")||url.contains("c=App_share&a=wx_pdd_link") || url.contains("c=App_share&a=wx_taobao_link") )) {//微信的分享和朋友圈的分享
                        // The share links are shared natively, and X5 steps back so the page does
                        // not stay on the share URL.
                        app_share_goods(url);
                        System.out.println("===firstLoadUrl==url====" + url);
                        webView.goBack();
                        return true;

                    }
                    //拼多多
                    else if (url.startsWith("pinduoduo://")) {
                        // The deep link goes to the external app when it is installed, and
                        // rePinduduoUrl then runs whether or not the app is present.
                        if (is_install_pddapp()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            rePinduduoUrl();
                            return true;

                        } else {
                            rePinduduoUrl();
                            CustomToast.getInstance().show(getString(R.string.please_install_pinduoduo));
                            return true;
                        }
                    } else if (url.contains("uland.taobao.com")||url.contains("s.click.taobao.com")) {
                        // When the app is not installed the link goes to whatever handles
                        // ACTION_VIEW; otherwise BaiChuancheckAuth signs in first and then opens
                        // it. Both paths step X5 back.
                        if (!is_install_taobao()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            //已安装淘宝时交给百川处理
                            BaiChuancheckAuth(url);
                        }
                        webView.goBack();
                        return true;
                    }
                    // Anything that no check above handled loads normally in X5.
                    return false;
                } catch (Exception e) {
                    return false;
                }

            }


            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                System.out.println("======onPageFinished=======" + url);
                super.onPageFinished(webView, url);
            }

        });

        //设置WebChromeClient类
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {

            //根据当前页面更新刷新按钮和标题
            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String title) {

                // The refresh button is shown only while the current URL is on the one host
                // checked here, and is hidden everywhere else.
                if (webView.getUrl().contains("mobile.caocaokeji.cn")) {
                    iv_freshen.setVisibility(View.VISIBLE);
                }else {
                    iv_freshen.setVisibility(View.GONE);
                }
                System.out.println("======onReceivedTitle==" + webView.getUrl());
                tv_title.setText(title);
                super.onReceivedTitle(webView, title);
            }

            //获取加载进度
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Same 0 to 100 handling as the system view's client, so the bar follows whichever
                // view is loading.
                if (progress >= 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }



            //支持定位模式的重写方法部分函数
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissionsCallback callback) {
                // Every origin that asks is granted geolocation; the retain argument false means
                // the grant is not remembered and the prompt comes back next time.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //文件选择不做处理
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            }

            @Override
            public void onHideCustomView() {
            }

        });

        //下载请求不做处理
        webView.setDownloadListener(new com.tencent.smtt.sdk.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            }
        });

        // 定义java语言与js交互的接口
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {


            // Only onBackClicked does anything on this bridge; pages call it as
            // Android.onBackClicked() to close the activity.
            @Override
            public void onJsFunctionCalled(String tag) {

            }

            //返回
            @JavascriptInterface
            public void onBackClicked() {
                finish();
            }


            @JavascriptInterface
            public void onclick_android_loginout()
            {

            }

        }, "Android");


        //滚动条不自动隐藏
        if (webView.getX5WebViewExtension() != null) {
            // The extension is non-null only when the X5 core is in use, so the scrollbar setting
            // is skipped on the fallback engine.
            webView.getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }

        webView.setOnScrollChangedCallback(new X5WebView.OnScrollChangedCallback() {
            @Override
            public void scrollChangedCallback(int dx, int dy, int scrollX, int scrollY) {

            }
        });


    }



    @Override
    public void clickEvent() {

    }



    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void onDestroy() {
        try {
            // Teardown stops loading, detaches children and the client, stops cookie sync,
            // destroys the view, then removes it from the container and drops the reference. Any
            // Throwable is printed, and super.onDestroy runs in finally either way.
            if (webView != null) {
                webView.stopLoading();
                webView.removeAllViewsInLayout();
                webView.removeAllViews();
                webView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                webView.destroy();
                mWebContainer.removeView(webView);
                webView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed to onBackPressed and consumed, so it follows the same
        // history rules as the toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initToolbar() {

    }

    /**
     * 返回时优先在网页内后退，无法后退时关闭界面
     */
    @Override
    public void onBackPressed() {

        // A visible system view is stepped back first, because it sits over the X5 view.
        if (webViewKit.getVisibility() == View.VISIBLE) {
            if (webViewKit.canGoBack()) {
                //后退是异步的：按历史记录判断，上一条与当前同址时一并跳过
                String url = webViewKit.getUrl();
                android.webkit.WebBackForwardList history = webViewKit.copyBackForwardList();
                int index = history.getCurrentIndex();
                // The back distance is -2 when the previous entry has the same URL as the current
                // one, and -1 otherwise; index > 1 keeps the skip inside the list. For example,
                // with history [A, B, B] at index 2 the result is -2 and lands on A, while [A, B]
                // at index 1 gives -1.
                webViewKit.goBackOrForward(index > 1 && url.equals(history.getItemAtIndex(index - 1).getUrl()) ? -2 : -1);
            } else {
                // With no history left, the system view is hidden and X5 reloads, the same as the
                // close scheme.
                webViewKit.setVisibility(View.GONE);
                webView.reload();
            }
        } else {
            if (webView.canGoBack()) {
                String url = webView.getUrl();
                com.tencent.smtt.sdk.WebBackForwardList history = webView.copyBackForwardList();
                int index = history.getCurrentIndex();
                webView.goBackOrForward(index > 1 && url.equals(history.getItemAtIndex(index - 1).getUrl()) ? -2 : -1);

            } else {
                // With no X5 history the activity closes.
                finish();
            }
        }

    }

    /**
     * Compares the whole current URL for equality with the host string and calls itself after each
     * goBack.
     */
    public void rePinduduoUrl() {
        if (webView.getUrl().equals("mobile.yangkeduo.com")) {
            webView.goBack();
            rePinduduoUrl();
        }
    }




    /**
     * Posts LoginEvent for the main screen to handle, then closes this page.
     */
    public void start2LoginMain() {
        //回到主界面，由主界面的页面去登录
        MyRxBus.getDefault().post(new LoginEvent());
        finish();
    }
    /**
     * Shows a bottom dialog with friend, moments and cancel options; the first two call
     * weChatShare with true and false and dismiss the dialog.
     */
    private void share() {
        final Dialog dialog_share = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        LinearLayout llWechat = contentView.findViewById(R.id.wechat_ll);
        LinearLayout llWechatMoments = contentView.findViewById(R.id.wechat_moments_ll);
        TextView tv_cancel = contentView.findViewById(R.id.share_cancel_tv);
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatShare(true);
                dialog_share.dismiss();
            }
        });
        llWechatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatShare(false);
                dialog_share.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_share.dismiss();
            }
        });
        dialog_share.setContentView(contentView);
        // The layout params exist only after setContentView attaches the view, so setting the
        // screen width must come after that call.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog_share.getWindow().setGravity(Gravity.BOTTOM);
        dialog_share.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog_share.setCanceledOnTouchOutside(true);
        dialog_share.show();
    }

    /**
     * Shares an invite link carrying the user id, with the same localized string as both title and
     * description and no thumbnail; is_share_friend true gives target 0 and false gives 1.
     */
    private void weChatShare(boolean is_share_friend) {
        String url = Constant.BASE_URL + "admin.php?g=System&c=Appposter&a=poster_reg&uid="+
                SPUtil.getString("user_id");
        String title = getString(R.string.x_invite_you_join_miao_hui,
                SPUtil.getString("nick_name"));
        String content = getString(R.string.x_invite_you_join_miao_hui,
                SPUtil.getString("nick_name"));
        WechatShareManager manager = WechatShareManager.getInstance(this);
        manager.shareByWebchat(
                        manager.getShareContentWebpag(title, content, url, 0, null), is_share_friend?0:1);
    }


    //微信
    private IWXAPI wxChatApi;

    @Override
    public void payOkUrl(String payOkUrl) {
    }

    private void grabOrderId(String url) {
        // CRequest.URLRequest splits the query into a map; orderId is set only when the key
        // order_id exists, and is otherwise left unchanged.
        Map<String, String> params = CRequest.URLRequest(url);
        for (String str : params.keySet()) {
            if (str.equals("order_id")) {
                orderId = params.get(str);
            }
        }
    }

    private void grabOrderType(String url) {
        Map<String, String> params = CRequest.URLRequest(url);


        // Any "type" key first sets "D", then store maps to D, mall and shop to K, group to T and
        // vip to V, so type=group gives "T" and an unknown value stays "D". Without the key, the
        // earlier orderType is kept.
        for (String str : params.keySet()) {
            if (str.equals("type")) {
                orderType = "D";
                String type = params.get(str);
                if (type.equals("store")) {
                    orderType = "D";
                }
                if (type.equals("mall")) {
                    orderType = "K";
                }
                if (type.equals("group")) {
                    orderType = "T";
                }
                if (type.equals("vip")) {
                    orderType = "V";
                }
                if (type.equals("shop")) {
                    orderType = "K";
                }
            }
        }
    }

    //支付宝支付，结果交给mHandler
    public void aliPay(final String response, final Activity activity) {
        // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread and its
        // result map goes to mHandler. That handler was created with the activity, so the result
        // is handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(response, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shows the Alibc login; on success the URL is opened through AliBaichuanTools.openAlibc, and
     * on failure the SDK's message is shown as a toast.
     */
    private void BaiChuancheckAuth(String url) {
        //百川授权登录后在淘宝打开
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String openId, String nickname) {
                AliBaichuanTools.openAlibc(WebViewActivity.this, url);
            }

            @Override
            public void onFailure(int code, String msg) {
                CustomToast.getInstance().show(msg);
            }
        });
    }

    /**
     * The presenter is created on first use and then reused. The dialog passes the chosen pay
     * type, with the current orderId, orderType and "app", to paymentData, and the outcome comes
     * back through weChatPay or aliPay.
     */
    private void onSelectedPay() {
        //选择支付方式后下单，结果交给 weChatPay / aliPay
        if (payPresenter == null) {
            payPresenter = new NewPigWebViewtmpl(this, new RetrofitManager(this.getClass().getName()));
            payPresenter.setViewListener(this);
        }
        new SelectPayWayDialog(this, payType -> payPresenter.paymentData(orderId, orderType, "app", payType)).show();
    }

    @Override
    public void weChatPay(WeChatPayBean bean) {
        // The bean is converted to a pay request and sent through the API registered in init; no
        // result is handled in this activity.
        wxChatApi.sendReq(bean.toPayReq());
    }

    @Override
    public void aliPay(WeChatPayBean bean) {
        // Passes the bean's order info string to the threaded aliPay overload above, with this
        // activity as the host.
        aliPay(bean.getOrderInfo(), this);
    }

    @Override
    public void resultObject(Object object) {
    }

    @Override
    public void returnVersionBean(VersionBean versionBean) {
    }
}
