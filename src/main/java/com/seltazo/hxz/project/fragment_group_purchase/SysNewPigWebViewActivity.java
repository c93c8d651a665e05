/*
 * Hosts the app's H5 pages in a WebView and connects them to native features: WeChat and Alipay
 * payment, WeChat login and customer service, map navigation, third-party shopping platforms, a
 * share card and app updates. init builds the first URL by adding token, uid and from, then lng
 * and lat. It installs the WebView clients and two JavaScript bridges, subscribes to RxBus events
 * that call back into page JavaScript, and loads the page. Every bridge method first checks
 * isOwnPage against pageUrl, which onPageStarted keeps current. NewPigWebViewtmpl answers through
 * the NewPigWebView callbacks, and Alipay results come back through mHandler on the main thread.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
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
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.zxing.WriterException;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.alipay.AliPayResult;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.fuction.PermissionUtil;
import com.seltazo.hxz.core.fuction.PhotoUtil;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.AdReadyEvent;
import com.seltazo.hxz.core.rxbus.AlipayCertVerifyEvent;
import com.seltazo.hxz.core.rxbus.LoginEvent;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.WxLoginEvent;
import com.seltazo.hxz.core.rxbus.WxPaysuccessEvent;
import com.seltazo.hxz.core.update.UpdateManager;
import com.seltazo.hxz.core.view.CRequest;
import com.seltazo.hxz.core.view.CustomToast;
import com.seltazo.hxz.project.dialog.LoadingDialog;
import com.seltazo.hxz.project.dialog.SelectPayWayDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShareBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.WeChatPayBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.NewPigWebViewtmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.NewPigWebView;
import com.seltazo.hxz.project.my_gold.AdMainActivity;
import com.seltazo.hxz.project.public_net.PublicPresenterImpl;
import com.seltazo.hxz.project.my_yaoqing.YaoQingActivity;
import com.seltazo.hxz.project.public_bean.VersionBean;
import com.seltazo.hxz.tools.AliBaichuanTools;
import com.seltazo.hxz.utils.DensityUtil;
import com.seltazo.hxz.utils.ImageLoaderTools;
import com.seltazo.hxz.utils.QRUtil;
import com.seltazo.hxz.utils.SystemUtils;
import com.seltazo.hxz.utils.TTAdManagerHolder;
import com.seltazo.hxz.utils.UrlUtil;
import com.seltazo.hxz.utils.WebViewUtils;
import com.seltazo.hxz.utils.WechatShareManager;
import com.seltazo.hxz.utils.statusbar_utils.UtilsStyle;
import com.seltazo.hxz.widget.xcindenttextview.XCIndentTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements NewPigWebView so that NewPigWebViewtmpl can call back into weChatPay, aliPay,
 * resultObject and returnVersionBean.
 */
public class SysNewPigWebViewActivity extends BasePresenterActivity implements NewPigWebView {
    /**
     * Compared with orderType in goToOrderDetail; only orders of this type are redirected to the
     * store order detail page after a WeChat pay request.
     */
    public static final String KEY_NEW_STORE = "new_store";
    private static final int REQUEST_LOCATION_PERM = 102;
    /**
     * The what value of the Message that the Alipay thread posts; mHandler handles only this case.
     */
    private static final int SDK_PAY_FLAG = 0;
    /**
     * Read once when the activity is constructed, so a later synLoginUserId write to "user_id"
     * does not change this field.
     */
    private String uid = SPUtil.getString("user_id");
    private ImageView navBtnBack;
    private ImageView img_delete;
    private ImageView iv_share;
    private TextView tv_title;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Request code for the single-Uri chooser path; onActivityResult matches it only below
     * Lollipop.
     */
    public static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Single-Uri callback from the openFileChooser overloads; it is answered and set to null in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; it must be answered exactly once, so it is set to
     * null after every answer.
     */
    private ValueCallback<Uri[]> uploadMessage;
    public static int REQUEST_SELECT_FILE = 2;
    private LinearLayout lin0;
    String orderId = "";
    String orderType = "";
    /**
     * wxChatApi sends payment requests, while wxChatApiLogin sends login-auth and customer-service
     * requests; each is registered with its own id in initView.
     */
    private IWXAPI wxChatApi;
    private IWXAPI wxChatApiLogin;
    /**
     * Used only for the delayed layout fix of the share card.
     */
    Handler handler = new Handler();
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Created lazily by dialogShow and dismissed by dialogDiss when a Kepler task ends.
     */
    JdLoadingDialog dialog;
    /**
     * Filled when a WxLoginEvent arrives and handed to the page through getWxLoginCode; it stays
     * "" until then.
     */
    String wxLoginCode = "";
    private LoadingDialog loadingDialog;
    /**
     * These four fields, with orderId and orderType, are filled only by parseOrderParams.
     */
    private String isPwd = "";
    private String title = "";
    private String epMoney = "";
    private String isOnlinePay = "";
    private String firstLoadUrl;
    private volatile String pageUrl;//当前页面的地址，桥只回应应用自己的页面
    private UpdateManager updateManager;
    private String type;
    NewPigWebViewtmpl newPigWebViewtmpl;
    /**
     * Holds the running Kepler open-app task so the loading dialog's cancel can stop it; it is
     * cleared when the task reports any status other than 1.
     */
    KelperTask mKelperTask;
    /**
     * Card snapshot taken when a WeChat share button is tapped; weChatSharePicture reads it later
     * inside the getShareGold callback.
     */
    Bitmap shareBitmap;
    /**
     * Puts only the "url" extra, so when started this way init reads a null "type".
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SysNewPigWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        MyApp.putDestroyActivityLists(1, this);
        return R.layout.activity_sys_new_pig_web_view;
    }

    @Override
    public void initToolbar() {
        // setStatusBarColor exists from API 21, hence the version guard; light mode keeps the
        // status bar icons readable on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UtilsStyle.statusBarLightMode(this);
            //设置状态栏为白色
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        img_delete = findViewById(R.id.img_delete);
        iv_share = findViewById(R.id.iv_share);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("13惠享赚");
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgressDrawable(this.getResources().getDrawable(
                R.drawable.progressbar_green));
        // registerApp must come before any sendReq on this instance, which is why both APIs are
        // registered while the views are set up.
        wxChatApi = WXAPIFactory.createWXAPI(this, Constant.WE_CHAT_APP_ID);
        wxChatApi.registerApp(Constant.WE_CHAT_APP_ID);

        wxChatApiLogin = WXAPIFactory.createWXAPI(this, "YOUR_WX_LOGIN_APP_ID", false);
        wxChatApiLogin.registerApp("YOUR_WX_LOGIN_APP_ID");

        webView = findViewById(R.id.webview1);
        // Settings are applied here, before init attaches the clients and bridges and loads the
        // first page.
        WebViewUtils.setWebViewSetting(webView);
    }

    @Override
    public void init() {
        // The raw extra is kept only long enough to pass through getFirstLoadUrl; a missing extra
        // becomes "".
        firstLoadUrl = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        firstLoadUrl = getFirstLoadUrl(firstLoadUrl);
        // Seeding pageUrl lets isOwnPage judge by the first URL until the first onPageStarted
        // replaces it.
        pageUrl = firstLoadUrl;
        // Must run before any loadUrl so that the clients and the "android" bridge are in place
        // for the first page.
        initWebViewListener();
        newPigWebViewtmpl = new NewPigWebViewtmpl(this, new RetrofitManager(this.getClass().getName()));
        newPigWebViewtmpl.setViewListener(this);
        new PublicPresenterImpl().getConfig(this);//会话开始：取配置、银行卡数
        PublicPresenterImpl.getDebitCardSum(this);
        // Runs while firstLoadUrl still lacks lng and lat, so if permission is already granted
        // this call loads the page once without coordinates, and the load below follows with them.
        locationTask();
        TTAdManagerHolder.mediationPreloadAds(this);
        if(firstLoadUrl.contains("?")){
            firstLoadUrl+="&lng="+SPUtil.getString("lng","")+
                    "&lat="+SPUtil.getString("lat","");
        }else{
            firstLoadUrl+="?lng="+SPUtil.getString("lng","")+
                    "&lat="+SPUtil.getString("lat","");

        }
        // The "openAndroid" bridge is attached here and the "android" bridge in
        // initWebViewListener; both exist before the load below.
        webView.addJavascriptInterface(new OpenAndroid(), "openAndroid");
        webView.loadUrl(firstLoadUrl);
        updateManager = new UpdateManager(this);
        // throttleFirst drops taps within one second of the last accepted one; the back button
        // walks WebView history through onBackPressed, while img_delete closes the activity
        // outright.
        RxView.clicks(navBtnBack).compose(this.bindUntilEvent(ActivityEvent.DESTROY))//短时间不能重复点击
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    onBackPressed();
                });
        RxView.clicks(img_delete).compose(this.bindUntilEvent(ActivityEvent.DESTROY))//短时间不能重复点击
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    this.finish();
                });
        RxView.clicks(iv_share).compose(this.bindUntilEvent(ActivityEvent.DESTROY))//短时间不能重复点击
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {


                });

        // Each RxBus subscription calls a page JavaScript function; observeOn keeps the WebView
        // calls on the main thread, and bindUntilEvent(DESTROY) disposes them with the activity.
        MyRxBus.getDefault().take(WxPaysuccessEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxPaysuccessEvent>() {
                    @Override
                    public void accept(WxPaysuccessEvent event) throws Exception {
                        System.out.println("WxPaysuccessEvent");
                        webView.loadUrl("javascript:appPaysuccessComeBack()");
                    }
                });
        MyRxBus.getDefault().take(LoginEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent event) throws Exception {
                        System.out.println("appToLogin");
                        webView.loadUrl("javascript:appToLogin()");
                    }
                });
        MyRxBus.getDefault().take(WxLoginEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxLoginEvent>() {
                    @Override
                    public void accept(WxLoginEvent event) throws Exception {
                        System.out.println("WxLoginEvent");
                        // The code is stored before the page is called back, so
                        // wxAuthloginComeBack can fetch it at once through getWxLoginCode.
                        wxLoginCode = event.getCode();
                        webView.loadUrl("javascript:wxAuthloginComeBack()");
                    }
                });
        MyRxBus.getDefault().take(AdReadyEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdReadyEvent>() {
                    @Override
                    public void accept(AdReadyEvent event) throws Exception {
                        // Each AdReadyEvent triggers another preload, so ads are ready again for
                        // the next show.
                        TTAdManagerHolder.mediationPreloadAds(SysNewPigWebViewActivity.this);
                    }
                });
    }

    /*给链接拼接 token、uid 参数*/
    public String getFirstLoadUrl(String url) {
        // Null or empty input returns "" with no parameters added.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?")) {
            url = url + "&token=" + SPUtil.getString("token") + "&uid=" + SPUtil.getString("user_id") + "&from=app";
        } else {
            url = url + "?token=" + SPUtil.getString("token") + "&uid=" + SPUtil.getString("user_id") + "&from=app";
        }
        return url;
    }

    /*是否应用自己的页面（打包的页面或应用服务器的页面）*/
    private boolean isOwnPage() {
        // Copying the volatile field once makes both prefix checks see the same value; a null or
        // foreign-host page yields false, and every bridge method then returns without acting.
        String url = pageUrl;
        return url != null && (url.startsWith("file:///android_asset/") || url.startsWith(Constant.getNewpigBaseUrl()));
    }

    @AfterPermissionGranted(REQUEST_LOCATION_PERM)
    private void locationTask() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            /*--开始运行定位功能--*/
            if (!SystemUtils.isOPen(this)) {
                SystemUtils.openGPSDialog(this);
            }
            // The location is saved before the reload so later reads of "lng" and "lat" see fresh
            // values.
            SystemUtils.saveLocation(this);
            webView.loadUrl(firstLoadUrl);
        } else {
            // Below Lollipop no request is made, so without permission nothing is loaded here and
            // init's own load is the only one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                EasyPermissions.requestPermissions(this, "定位功能需要系统授予获取位置的权限", REQUEST_LOCATION_PERM, perms);
            }
        }
    }


    /**
     * 初始化webview的监听事件
     */
    private void initWebViewListener() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so the page with the bad certificate is not
                // shown.
                handler.cancel();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // onLoadResource fires for every resource the page fetches, so this map check also
                // reacts to sub-resource requests, not only to navigations handled in
                // shouldOverrideUrlLoading.
                super.onLoadResource(view, url);
                /*地图链接*/
                if (url.contains("https://map.qq.com/nav/drive#routes/page")) {
                    if (!is_install_qq()) {
                        CustomToast.showToast("请先安装腾讯地图客户端");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mapdownload.map.qq.com/index"));
                        startActivity(intent);
                    } else {
                        UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                        String tmp = "qqmap://map/routeplan?type=drive&" +
                                "tocoord=" + entity.params.get("epointy") + "," + entity.params.get("epointx") +
                                "&to=" + entity.params.get("eword");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tmp));
                        startActivity(intent);
                    }
                }
            }

            //是否安装腾讯地图
            public boolean is_install_qq() {
                // Returns checkApkExist's answer for the Tencent Map package directly.
                String packageName = "com.tencent.map";
                if (Constant.checkApkExist(SysNewPigWebViewActivity.this, packageName)) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("======shouldOverrideUrlLoading=======" + url);
                /*地图链接*/
                if (url.contains("https://map.qq.com/nav/drive#routes/page")) {
                    UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                    String epointy = entity.params.get("epointy");
                    String epointx = entity.params.get("epointx");
                    // The parsed values are put back into the nav URIs as doubles, so "30.20"
                    // appears as "30.2".
                    double d_lat = Double.parseDouble(epointy);//纬度  epointy
                    double d_lon = Double.parseDouble(epointx);//经度 epointx
                    if (!SystemUtils.isAvilible(SysNewPigWebViewActivity.this, "com.autonavi.minimap") &&
                            !SystemUtils.isAvilible(SysNewPigWebViewActivity.this, "com.autonavi.minimap") &&
                            !SystemUtils.isAvilible(SysNewPigWebViewActivity.this, "com.tencent.map")) {
                        CustomToast.getInstance().setGravity(0, 0, 0).show("请先安装地图!");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mapdownload.map.qq.com/index"));
                        startActivity(intent);
                    } else {//已装地图：腾讯地图优先，否则高德地图导航
                        String nav = SystemUtils.isAvilible(SysNewPigWebViewActivity.this, "com.tencent.map")
                                ? "qqmap://map/routeplan?type=drive&tocoord=" + d_lat + "," + d_lon + "&to=" + entity.params.get("eword")
                                : "androidamap://route?sourceApplication=" + getString(R.string.app_name) + "&dlat=" + d_lat + "&dlon=" + d_lon + "&dname=" + entity.params.get("eword") + "&dev=0&t=0";
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(nav)));
                    }
                    // Returning true keeps the WebView from also opening the map web page.
                    return true;
                }
                if (url.contains("mhlife://mall_store")) {
                    UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                    // These fields are overwritten on every such link, so the pay dialog always
                    // uses the last order the page asked for.
                    orderId = entity.params.get("order_id");
                    orderType = entity.params.get("order_type");

                    showSelectDialog();
                    return true;
                }if (url.contains("mhlife://close_h5_page")) {
                    // The event is posted before finish so RxBus subscribers learn that the page
                    // closed.
                    MyRxBus.getDefault().post(new AlipayCertVerifyEvent());
                    SysNewPigWebViewActivity.this.finish();
                    return true;
                } else {
                    try {
                        Uri uri = Uri.parse(url);
                        // A URL with no scheme makes getScheme() return null; that exception, like
                        // a missing target app, is swallowed by the catch, and the method returns
                        // false.
                        if (uri.getScheme().equals("alipays")) {
                            Intent intent = new Intent(
                                    Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return true;
                        }
                        if (uri.getScheme().equals("weixin")) {
                            Intent intent = new Intent(
                                    Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return true;
                        }
                        if (uri.getScheme().equals("tel")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                            if (!EasyPermissions.hasPermissions(SysNewPigWebViewActivity.this, PermissionUtil.permissionsCallPhone)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The permission request is asynchronous, and the dial intent
                                    // below is started without waiting for its answer.
                                    ActivityCompat.requestPermissions(SysNewPigWebViewActivity.this, PermissionUtil.permissionsCallPhone, 0);
                                }
                            }
                            startActivity(intent);//拨号界面不需要权限
                            return true;
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before super so that bridge calls made by the new page are checked
                // against its own address.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every origin for this request only, since the third
                // argument asks the WebView not to retain it.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("======onReceivedTitle=======" + title);
                // A title is used only if it has a Chinese character next to a digit or consists
                // only of Chinese characters; "13惠享赚" passes through "3惠", while a title that is a
                // bare URL leaves the toolbar unchanged.
                if (containsChineseCharWithDigit(title) || title.matches("[\u4e00-\u9fa5]+")) {
                    // These titles mark top-level pages, where the native back button is hidden
                    // because the page shows its own navigation.
                    if (title.contains("点大商城") || title.contains("首页") || title.contains("13惠享赚")
                            || title.contains("文章列表") || title.contains("附近商家") || title.contains("文章列表")
                            || title.contains("免税商城") || title.contains("会员中心") || title.contains("用户登录")
                            || title.contains("用户注册")) {
                        System.out.println("======navBtnBack.setVisibility=======");
                        navBtnBack.setVisibility(View.GONE);
                    } else {
                        navBtnBack.setVisibility(View.VISIBLE);
                    }
                    // Titles containing these two words keep whatever text the toolbar already
                    // shows, which is "13惠享赚" from initView at first.
                    if (!title.contains("点大商城") && !title.contains("首页")) {
                        tv_title.setText(title);
                    }
                }
                super.onReceivedTitle(view, title);
            }

            // These openFileChooser overloads are not overrides; older WebView releases look them
            // up by name. All three keep the callback and open an image picker under
            // FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                System.out.println("=====openFileChooser==1=========");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                SysNewPigWebViewActivity.this.startActivityForResult(Intent.createChooser(i,
                        "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                System.out.println("=====openFileChooser===2========");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                SysNewPigWebViewActivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                System.out.println("=====openFileChooser===3========");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                SysNewPigWebViewActivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }


            public boolean containsChineseCharWithDigit(String str) {
                // Matches a CJK ideograph directly followed or preceded by a digit: "第2页" and
                // "13惠" match, "13 惠" does not because of the space.
                String pattern = "[\u4E00-\u9FA5]\\d|\\d[\u4E00-\u9FA5]";
                Pattern compiledPattern = Pattern.compile(pattern);
                Matcher matcher = compiledPattern.matcher(str);
                return matcher.find();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                System.out.println("=====onShowFileChooser=====4======");

                // A pending callback from an earlier chooser is answered with null first, because
                // the WebView expects each callback to be answered once.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;
                // createIntent builds the picker from the page's accept types and
                // multiple-selection flag.
                Intent intent = fileChooserParams.createIntent();
                try
                {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                }
                catch (ActivityNotFoundException e)
                {
                    // Clearing the callback and returning false tells the WebView that no chooser
                    // is open, so it answers the page itself.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar hides at 100 and reappears on the next page's first progress report.
                if (progress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onHideCustomView() {

            }
        };
        webView.setWebChromeClient(webChromeClient);

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
        });
        // The "android" bridge carries onBackClicked and callAppShare; onJsFunctionCalled and
        // onclick_android_loginout have no body.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void onBackClicked() {
                if (!isOwnPage()) return;
                SysNewPigWebViewActivity.this.finish();
            }

            @JavascriptInterface
            public void onclick_android_loginout() {
            }


            @JavascriptInterface
            public void callAppShare(String json) {
                if (!isOwnPage()) return;
                // Bridge methods run off the UI thread, so the share dialog is built on
                // runOnUiThread; a null json is ignored, and parse errors end silently.
                runOnUiThread(() -> {
                    if(json!=null) {
                        try {
                            ShareBean shareBean = JSON.parseObject(json, ShareBean.class);
                            System.out.println("=======shareBean==" + shareBean);
                            share(shareBean);
                        }catch (Exception e){

                        }
                    }
                });
            }
        }, "android");
    }
    private void parseOrderParams(String url) {
        // The whole URL is decoded first, then key names are compared case-insensitively:
        // "ISPWD=1" and "isPwd=1" both set isPwd, and a later duplicate key overwrites an earlier
        // one.
        Map<String, String> mapRequest = CRequest.URLRequest2(URLDecoder.decode(url));

        Iterator<String> it = mapRequest.keySet().iterator();

        String key="";
        while (it.hasNext()) {
            key = it.next();
            if (key.toLowerCase().equals("isPwd".toLowerCase())) {
                isPwd = mapRequest.get(key);
            }
            if (key.toLowerCase().equals("title".toLowerCase())) {
                title = mapRequest.get(key);
            }
            if (key.toLowerCase().equals("epMoney".toLowerCase())) {
                epMoney = mapRequest.get(key);
            }
            if (key.toLowerCase().equals("isOnlinePay".toLowerCase())) {
                isOnlinePay = mapRequest.get(key);
            }
            if (key.toLowerCase().equals("orderType".toLowerCase())) {
                orderType = mapRequest.get(key);
            }
            if (key.toLowerCase().equals("orderId".toLowerCase())) {
                orderId = mapRequest.get(key);
            }
        }
    }

    public  void showSelectDialog(){
        //选择支付方式后下单，结果交给 weChatPay / aliPay
        new SelectPayWayDialog(this, payType -> newPigWebViewtmpl.paymentData(orderId, orderType, "app", payType)).show();
    }
    class OpenAndroid {
        /*登录同步 session*/
        @JavascriptInterface
        public void synLoginSessionId(String session_id) {
            if (!isOwnPage()) return;
            System.out.println("=登录同步===session_id=====" + session_id);
            // The page's session id is written straight to SPUtil, so native code that reads
            // "session_id" from then on uses it.
            SPUtil.put("session_id", session_id);
        }

        /*登录同步 user_id*/
        @JavascriptInterface
        public void synLoginUserId(String userId) {
            if (!isOwnPage()) return;
            System.out.println("==登录同步==userId=====" + userId);
            SPUtil.put("user_id", userId);
            // 页面登录后同步过来 id，退出时同步空 id
            SPUtil.put("is_login", !TextUtils.isEmpty(userId));
        }
        /*打开分享*/
        @JavascriptInterface
        public void openShare() {
            if (!isOwnPage()) return;
            // The page cannot pass data here; the invite screen opens with no extras.
            Intent intent = new Intent(SysNewPigWebViewActivity.this, YaoQingActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void wxpay(String json) {
            if (!isOwnPage()) return;
            // The page's JSON becomes a WeChat PayReq; the page learns the outcome only through a
            // later WxPaysuccessEvent, which calls appPaysuccessComeBack.
            WeChatPayBean weChatPayBean = JSON.parseObject(json, WeChatPayBean.class);
            wxChatApi.sendReq(weChatPayBean.toPayReq());
        }

        /*支付宝支付*/
        @JavascriptInterface
        public void alpay(String orderInfo) {
            if (!isOwnPage()) return;
            System.out.println("====支付宝支付=====" + orderInfo);
            // aliPay runs the SDK on a new thread, so this bridge call returns at once and the
            // result comes back as a toast through mHandler.
            aliPay(orderInfo, SysNewPigWebViewActivity.this);
        }

        @JavascriptInterface
        public void wxLogin() {
            if (!isOwnPage()) return;
            System.out.println("====唤醒微信授权=====");
            //唤起微信授权
            boolean isWeixinInstalled = SystemUtils.isWeixinAvilible(SysNewPigWebViewActivity.this);

            // Without WeChat installed nothing is sent and the page gets no callback; otherwise
            // the code arrives later as a WxLoginEvent.
            if (isWeixinInstalled) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                wxChatApiLogin.sendReq(req);
            }
        }

        @JavascriptInterface
        public String getWxLoginCode() {
            // Foreign pages get "", and own pages get the last code received, which is "" before
            // any WxLoginEvent.
            if (!isOwnPage()) return "";
            return wxLoginCode;
        }

        @JavascriptInterface
        public void openWxService() {
            if (!isOwnPage()) return;
            System.out.println("====唤醒微信企业客服=====");
            String sCorpId = "YOUR_CORP_ID";
            String sURL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            int wxSdkVersion = wxChatApiLogin.getWXAppSupportAPI();
            // 微信版本需支持企业客服
            if (wxSdkVersion >= com.tencent.mm.opensdk.constants.Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = sCorpId;
                req.url = sURL;
                wxChatApiLogin.sendReq(req);
            }
        }

        @JavascriptInterface
        public String startAndroidActivity(String link) {
            if (!isOwnPage()) return "";
            System.out.println("====type=====" + link);
            if ("ad".equals(link)) {
                /*去展示联盟广告*/
                Intent intent = new Intent(SysNewPigWebViewActivity.this.getApplication(), AdMainActivity.class);
                SysNewPigWebViewActivity.this.startActivity(intent);
            } else if (link.startsWith("big_ticket")) {/*大额券，如 big_ticket?sid=1*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, BigTicketActivity.class), link);
            } else if (link.startsWith("good_ticket")) {/*好券直播，如 good_ticket?sid=2*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, BigTicketActivity.class).putExtra("broadcast", true), link);
            } else if (link.startsWith("goods_category")) {/*平台的分类和商品，如 goods_category?type=pdd*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, JdParticularsActivity.class), link);
            } else if (link.startsWith("commodity_type")) {/*一个分类的商品，如 commodity_type?type=tb&cid=1*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, CommodiTypeActivity.class), link);
            } else if (link.startsWith("goods_detail")) {/*商品详情，如 goods_detail?type=tb&gid=g101*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, CommodityParticularsActivity.class), link);
            } else if ("collect".equals(link)) {/*我的收藏*/
                SysNewPigWebViewActivity.this.startActivity(new Intent(SysNewPigWebViewActivity.this, ShoppingCollectActivity.class));
            } else if (link.startsWith("search_result_fragment")) {/*搜索结果（碎片），如 search_result_fragment?type=tb&key=纸巾*/
                startWithLinkParams(ShoppingHostActivity.getIntent(SysNewPigWebViewActivity.this, SearchResultFragment.class, "搜索结果"), link);
            } else if (link.startsWith("search_result")) {/*搜索结果，如 search_result?type=tb&key=纸巾*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, SearchResultActivity.class), link);
            } else if (link.startsWith("search_fragment")) {/*搜索页（碎片），如 search_fragment?type=tb*/
                startWithLinkParams(ShoppingHostActivity.getIntent(SysNewPigWebViewActivity.this, SearchPageFragment.class, "搜索"), link);
            } else if (link.startsWith("search")) {/*搜索页，如 search?type=pdd*/
                startWithLinkParams(new Intent(SysNewPigWebViewActivity.this, SearchPageActivity.class), link);
            } else if (link.startsWith("home_category")) {/*首页的分类页，如 home_category?type=tb&cid=1*/
                startWithLinkParams(ShoppingHostActivity.getIntent(SysNewPigWebViewActivity.this, GroupPurchaseOtherFragment.class, "分类"), link);
            } else if (link.startsWith("home")) {/*首页，如 home?type=tb*/
                startWithLinkParams(ShoppingHostActivity.getIntent(SysNewPigWebViewActivity.this, GroupPurchaseFragment.class, "首页"), link);
            }
            return "";
        }

        /*打开页面，链接的参数（如 type、cid）放进 intent*/
        private void startWithLinkParams(Intent intent, String link) {
            // The link is parsed as a relative Uri, so "goods_detail?type=tb&gid=g101" adds String
            // extras type="tb" and gid="g101"; a link without "?" adds none.
            Uri uri = Uri.parse(link);
            for (String key : uri.getQueryParameterNames()) {
                intent.putExtra(key, uri.getQueryParameter(key));
            }
            SysNewPigWebViewActivity.this.startActivity(intent);
        }
        /*绑定关系*/
        public void showAuthDialog() {
            // On success the access token goes to bindRelationId, and a "bcAuthSuccess" answer
            // later shows a toast through resultObject; on error the SDK's code and message are
            // shown.
            TopAuth.showAuthDialog(SysNewPigWebViewActivity.this, "https://assets.example/upload/auth_logo.png", "13惠享赚", "YOUR_APP_KEY", new AuthCallback() {
                @Override
                public void onSuccess(String accessToken, String relationId) {
                    System.out.println("accessToken="+accessToken + ", expireTime=" + relationId);
                    newPigWebViewtmpl.bindRelationId(accessToken);
                }

                @Override
                public void onError(String code, String msg) {
                    Toast.makeText(SysNewPigWebViewActivity.this, "code=" + code + ", msg=" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @JavascriptInterface
        public void openDg(String url) {
            if (!isOwnPage()) return;
            System.out.println("===openDg=========" + url);
            if("baichuanlogout".equals(url)) {
                AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String userId, String userName) {
                        alibcLogin();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
            }else  if("baichuanlogin".equals(url)) {
                alibcLogin();
            }else {
                // Links mentioning the Pinduoduo package open in WebViewActivity without a type,
                // and the final fallback opens it with type "pinduoduo".
                if (url.contains("com.xunmeng.pinduoduo")) {
                    Intent intent = new Intent(SysNewPigWebViewActivity.this,WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if (url.contains("uland.taobao.com")||url.contains("s.click.taobao.com")) {
                    AliBaichuanTools.openByUrl(SysNewPigWebViewActivity.this,url);
                } else if (url.contains("u.jd.com") && Constant.checkApkExist(SysNewPigWebViewActivity.this, "com.jingdong.app.mall")) {
                    // 打开京东app
                    mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(SysNewPigWebViewActivity.this, url, mKeplerAttachParameter, mOpenAppAction);
                } else {
                    Intent intent = new Intent(SysNewPigWebViewActivity.this,WebViewActivity.class);
                    intent.putExtra("type","pinduoduo");
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }

        }
        public void alibcLogin() {
            // Login success leads straight into showAuthDialog, so a page asking for
            // "baichuanlogin" goes through login, authorization and then bindRelationId.
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String openId, String nickname) {
                    OpenAndroid.this.showAuthDialog();
                    System.out.println("login success - " + openId + " - " + nickname);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast.makeText(SysNewPigWebViewActivity.this, "login fail: code = " + code + ", msg = " + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }

        public void openTb(String url) {

        }
    }

    @Override
    public void showLoading() {
        if (!isFinishing() && isDestroyed()) {
            return;
        }
    }

    /**
     * 取消等待对话框
     */
    @Override
    public void hideLoading() {
        if (!isFinishing() && isDestroyed()) {
            return;
        }
    }

    @Override
    public void clickEvent() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        System.out.println("=====onActivityResult=====5======");
        // The API level decides which callback is answered: from Lollipop on, uploadMessage under
        // REQUEST_SELECT_FILE; below it, mUploadMessage under FILECHOOSER_RESULTCODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                System.out.println("=====onActivityResult=====6======" + uploadMessage);
                if (uploadMessage == null)
                    return;
                System.out.println("=====onActivityResult=====7======" + intent);
                // parseResult gives null on cancel, so the page is still answered; the field is
                // then cleared so the next chooser does not answer it twice.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;

            }

        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                // A cancelled pick or a null intent is reported to the page as null; otherwise the
                // single data Uri is passed on.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else {
                // Below Lollipop, any request code other than FILECHOOSER_RESULTCODE shows this
                // failure toast.
                Toast.makeText(getBaseContext(), "选择图片失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // CookieManager is process-wide, so this clears cookies for every WebView in the app;
            // exceptions are swallowed so super.onDestroy always runs.
            clearWebViewCache();
        } catch (Exception E) {
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for version info on every resume; the answer arrives in returnVersionBean.
        newPigWebViewtmpl.apkUpdate();
    }

    @Override
    public void returnVersionBean(VersionBean version) {
        if(version!=null){
            // The iskaiping flag is stored on every answer, whether or not a new version exists.
            int kaiping=version.getIskaiping();
            SPUtil.put(Constant.KAIPING,kaiping);
            if("1".equals(version.getHasNew())){
                if("1".equals(version.getIsNeedUpdate())){
                    updateManager.setIsForceClose(true);
                }else{
                    updateManager.setIsForceClose(false);
                }
                //不再提醒更新
                Boolean un_hint_updata = SPUtil.getBoolean("un_hint_updata", false);
                // Example: stored "2.0", server "2.0", un_hint_updata true and isNeedUpdate "0"
                // gives no dialog; changing any one of these shows it. isShow keeps repeated
                // resumes from stacking dialogs.
                if ((!SPUtil.getString("current_vision", "").equals(version.getVersion())) ||!un_hint_updata||!"0".equals(version.getIsNeedUpdate())) {
                    if(!updateManager.isShow()) {
                        updateManager.setUrl(version.getUrl());
                        updateManager.setVersion(version.getVersion());
                        updateManager.setChangeLog("" + version.getDescription());
                        updateManager.showNoticeDialog();
                    }
                }
            }
        }
    }


    /*监听全局返回键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back always goes through onBackPressed and walks the
        // WebView history first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Each press goes back one page while the WebView has history; only at its first page does
        // the activity close.
        if (webView.canGoBack())//表示按返回键 时的操作
            webView.goBack();//后退
        else
            finish();
    }

    /*微信分享*/
    private void weChatShare(boolean isFirends, String img, String title, String desc, String url) {
        // isFirends true passes scene 0 and false passes scene 1 to shareByWebchat, the same
        // mapping the other share methods use.
        WechatShareManager wxManager = WechatShareManager.getInstance(this);
        WechatShareManager.ShareContent shareContentWebpage = wxManager.getShareContentWebpag(title, desc, url, 0, img);
        wxManager.shareByWebchat(shareContentWebpage, isFirends ? 0 : 1);
    }

    @Override
    public void weChatPay(WeChatPayBean weChatPayBean) {
        // A null bean is ignored; goToOrderDetail is scheduled right after the request is sent,
        // without waiting for the pay result.
        if(weChatPayBean!=null) {
            wxChatApi.sendReq(weChatPayBean.toPayReq());
            goToOrderDetail();
        }
    }

    @Override
    public void aliPay(WeChatPayBean weChatPayBean) {
        aliPay(weChatPayBean.getOrderInfo(), this);
    }

    @Override
    public void resultObject(Object object) {
        // Only the exact string "bcAuthSuccess" shows a toast; any other object is ignored.
        if("bcAuthSuccess".equals(object.toString())){
            CustomToast.getInstance().show("授权成功");
        }
    }

    public void aliPay(String response, final Activity activity) {
        // payV2 blocks until the user finishes in the Alipay UI, which is why it runs on its own
        // thread and hands the result map to mHandler.
        final Runnable payRunnable = new Runnable() {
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
     * Created during construction on the main thread, so its messages and the delayed runnables of
     * goToOrderDetail and mOpenAppAction run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CustomToast.getInstance().show("支付成功");
                    } else {
                        CustomToast.getInstance().show("支付失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void share(ShareBean shareBean) {
        // A null bean, for example JSON that parsed to nothing, shows no dialog.
        if (shareBean == null) {
            return;
        }
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_news_pig2, null);
        LinearLayout llWechat = contentView.findViewById(R.id.wechat_ll);
        RelativeLayout rela1 = contentView.findViewById(R.id.rela1);
        LinearLayout llWechatMoments = contentView.findViewById(R.id.wechat_moments_ll);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        LinearLayout llSharePicture = contentView.findViewById(R.id.share_picture);
        LinearLayout llShare = contentView.findViewById(R.id.share);
        LinearLayout linShare = contentView.findViewById(R.id.lin_share);
        TextView tvType = contentView.findViewById(R.id.tv_type);
        ImageView imPic = contentView.findViewById(R.id.im_pic);
        XCIndentTextView tvShareTitle = contentView.findViewById(R.id.tv_title);
        TextView tvCouponed = contentView.findViewById(R.id.tv_couponed);
        TextView tvMFlag = contentView.findViewById(R.id.tv_m_flag);
        TextView tvZ1 = contentView.findViewById(R.id.tv_z1);
        TextView tvDesc = contentView.findViewById(R.id.tv_desc);
        ImageView imEcode = contentView.findViewById(R.id.im_ecode);
        LinearLayout lin4 = contentView.findViewById(R.id.lin4);
        tvType.setText(""+shareBean.getShareFlag());
        tvShareTitle.setText("          " + shareBean.getTitle());
        tvShareTitle.setTextSize(14f);
        // A non-empty address replaces the description on the card.
        if (!TextUtils.isEmpty(shareBean.getAdress())) {
            tvDesc.setText("地址:" + shareBean.getAdress());
        } else {
            tvDesc.setText(shareBean.getDesc());
        }
        // Views have no height until laid out, so after 100 ms rela1 is grown to at least the QR
        // height plus 13 dp; for example, a 300 px QR at density 3 gives 339 px.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams rela1Params = rela1.getLayoutParams();
                int imEcodeH = imEcode.getHeight() + DensityUtil.dip2px(SysNewPigWebViewActivity.this, 13f);
                if (rela1.getHeight() < imEcodeH) {
                    rela1Params.height = imEcodeH;
                    rela1.setLayoutParams(rela1Params);
                }
            }
        }, 100);


        ImageLoaderTools.getImageLoader(this).displayImage(shareBean.getImg(), imPic, ImageLoaderTools.getOptions5());
        tvZ1.setText(shareBean.getScore()+"");
        tvCouponed.setText(shareBean.getPrice()+"");
        // Shop shares hide the price and its flag, and every other type shows both.
        if ("shop".equals(shareBean.getType())) {
            tvMFlag.setVisibility(View.GONE);
            tvCouponed.setVisibility(View.GONE);
        } else {
            tvMFlag.setVisibility(View.VISIBLE);
            tvCouponed.setVisibility(View.VISIBLE);
        }

        try {
            // The QR code encodes the share URL with the launcher icon; if encoding fails, the
            // error is only logged and the QR area stays empty.
            imEcode.setImageBitmap(QRUtil.createQRCode(shareBean.getUrl(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground_n, null), 1000));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        llWechat.setOnClickListener(v -> {
            // The card is captured at tap time, after layout; the share itself runs only inside
            // getShareGold's callback, which also closes the dialog.
            shareBitmap = createViewBitmap(linShare);
            if (shareBitmap != null && newPigWebViewtmpl != null) {
                UrlUtil.UrlEntity entity = UrlUtil.parse(shareBean.getUrl());
                newPigWebViewtmpl.getShareGold(entity.params.get("shop-id"), shareResult -> {
                    // The friend button passes true and the moments button false, so they land in
                    // scenes 0 and 1.
                    weChatSharePicture(true);
                    bottomDialog.dismiss();
                });
            }
        });
        llWechatMoments.setOnClickListener(v -> {
            shareBitmap = createViewBitmap(linShare);
            if (shareBitmap != null && newPigWebViewtmpl != null) {
                UrlUtil.UrlEntity entity = UrlUtil.parse(shareBean.getUrl());
                newPigWebViewtmpl.getShareGold(entity.params.get("shop-id"), shareResult -> {
                    weChatSharePicture(false);
                    bottomDialog.dismiss();
                });
            }
        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button shares the link as a webpage instead of the captured card, always
                // with isFirends true.
                weChatShareWebpage(shareBean, true);
                bottomDialog.dismiss();
            }
        });

        llSharePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is saved as an image; on IOException a toast shows and the dialog stays
                // open, while on success a media-scan broadcast makes the file visible to
                // galleries.
                Bitmap bitmap = createViewBitmap(linShare);
                String savePhotoToPath = null;
                try {
                    savePhotoToPath = PhotoUtil.savePhotoToSDCard(bitmap, SysNewPigWebViewActivity.this);
                } catch (IOException e) {
                    CustomToast.getInstance().setGravity(0, 0, 0).show("保存失败!");
                    e.printStackTrace();
                    return;
                }
                if (!TextUtils.isEmpty(savePhotoToPath)) {
                    CustomToast.getInstance().setGravity(0, 0, 0).show("保存成功!");
                    File file = new File(savePhotoToPath);
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    SysNewPigWebViewActivity.this.sendBroadcast(intent);
                }
                bottomDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Layout params exist only after setContentView, which is why the full-screen width is set
        // here and the window is then pinned to the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    public Bitmap createViewBitmap(View view) {
        //按 view 当前的宽和高生成 bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;

    }

    // 分享图片到微信
    private void weChatSharePicture(boolean isFirends) {
        WechatShareManager wxManager = WechatShareManager.getInstance(this);
        // Uses whatever snapshot the last tap stored in shareBitmap.
        WechatShareManager.ShareContent shareContentPicture = wxManager.getShareContentPictureBitmap(shareBitmap);
        wxManager.shareByWebchat(shareContentPicture, isFirends ? 0 : 1);
    }


    private void weChatShareWebpage(ShareBean shareBean, boolean isFirends) {
        // A null bean is ignored; the image URL is passed on as the webpage thumbnail.
        if (shareBean != null) {
            String title = shareBean.getTitle();
            String desc = shareBean.getDesc();
            String imgUrl = shareBean.getImg();
            String url = shareBean.getUrl();
            WechatShareManager wxManager = WechatShareManager.getInstance(this);
            WechatShareManager.ShareContent shareContentWebpage = wxManager.getShareContentWebpag(title, desc, url, 0, imgUrl);
            wxManager.shareByWebchat(shareContentWebpage, isFirends ? 0 : 1);

        }

    }

    // 清除 Cookie
    public void clearWebViewCache() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null starts the removal with no completion callback, so onDestroy does not wait
        // for it.
        cookieManager.removeAllCookies(null);
    }

    /**
     * 购买回调，跳转到订单详情
     */
    private void goToOrderDetail() {
        // Only new_store orders are redirected: after 2000 ms the WebView goes back one page, and
        // after 2500 ms it loads
        // "<base>wap.php?c=My&a=store_order_detail&order_id=42&clickFrom=pay" for order 42.
        if (KEY_NEW_STORE.equals(orderType)) {
            mHandler.postDelayed(() -> {
                // The null checks guard the delayed runnables, which run after the request no
                // matter what has happened to the page since.
                if (webView != null) {
                    webView.goBack();
                }
            }, 2000);
            mHandler.postDelayed(() -> {
                if (webView != null) {
                    webView.loadUrl(Constant.getNewpigBaseUrl() + "wap.php?c=My&a=store_order_detail&order_id=" + orderId + "&clickFrom=pay");
                }
            }, 2500);
        }
    }

    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, final String url) {
            // Posted through mHandler so the dialog and toast work runs on the main thread,
            // whatever thread calls onStatus.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Any status other than 1 ends the task: the reference is dropped and the
                    // loading dialog closes; statuses 3, 4, 2 and -1100 also show a toast with the
                    // code.
                    if(status !=1){
                        mKelperTask=null;
                        dialogDiss();
                    }
                    if (status == 3) {
                        Toast.makeText(SysNewPigWebViewActivity.this, "您未安装京东app，你可以手动打开以下链接地址：" + url + " ,code=" + status, Toast.LENGTH_SHORT).show();
                    } else if (status == 4) {
                        Toast.makeText(SysNewPigWebViewActivity.this, "url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status, Toast.LENGTH_SHORT).show();
                    } else if (status == 2) {
                        Toast.makeText(SysNewPigWebViewActivity.this, "呼起协议异常 ,code=" + status, Toast.LENGTH_SHORT).show();
                    } else if (status == -1100) {
                        Toast.makeText(SysNewPigWebViewActivity.this, ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    private void dialogShow() {
        // The dialog is created once and reused; its cancel listener stops the current Kepler task
        // if one is still held.
        if(dialog==null) {
            dialog = new JdLoadingDialog(this);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });
        }
        dialog.show();
    }

    private void dialogDiss() {
        // Does nothing if the dialog was never created.
        if(dialog!=null) {
            dialog.dismiss();
        }
    }
}
