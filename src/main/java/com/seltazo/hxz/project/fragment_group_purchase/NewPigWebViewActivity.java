/*
 * Hosts a web page in an X5 WebView and bridges it to native features: payment, WeChat sharing,
 * phone dialing, map navigation, image upload and location. init builds the start URL from the
 * intent, SPUtil values and saved coordinates, installs the listeners, creates the presenter and
 * loads the page. The page drives the app in two ways: through intercepted URLs in
 * shouldOverrideUrlLoading, and through the "android" JavaScript object. Order data (orderId,
 * orderType) taken from a URL feeds showSelectDialog, the presenter and finally goToOrderDetail.
 * The presenter calls back into weChatPay or aliPay, and both of them schedule the WebView to move
 * to the order detail page.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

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
import com.seltazo.hxz.core.view.CRequest;
import com.seltazo.hxz.core.view.CustomToast;
import com.seltazo.hxz.core.view.X5WebView;
import com.seltazo.hxz.project.dialog.SelectPayWayDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShareBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.WeChatPayBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.NewPigWebViewtmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.NewPigWebView;
import com.seltazo.hxz.project.public_bean.VersionBean;
import com.seltazo.hxz.utils.GPS_Presenter;
import com.seltazo.hxz.utils.ImageLoaderTools;
import com.seltazo.hxz.utils.QRUtil;
import com.seltazo.hxz.utils.SystemUtils;
import com.seltazo.hxz.utils.UrlUtil;
import com.seltazo.hxz.utils.WechatShareManager;
import com.seltazo.hxz.utils.statusbar_utils.UtilsStyle;
import com.seltazo.hxz.widget.xcindenttextview.XCIndentTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class NewPigWebViewActivity extends BasePresenterActivity implements NewPigWebView {
    private GPS_Presenter gps_presenter;
    /**
     * Tag for the Message that the Alipay worker thread posts to mHandler; handleMessage switches
     * on this same value.
     */
    private static final int SDK_PAY_FLAG = 0;
    private X5WebView webView;
    private ProgressBar progressBar;
    private TextView tv_title;
    private FrameLayout mWebContainer;
    private ImageView navBtnBack;
    private IWXAPI wxChatApi;
    /**
     * Pending callback for the older single-file upload hooks (openFileChooser); filled only by
     * the FILECHOOSER_RESULTCODE branch of onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for onShowFileChooser; answered and cleared in onActivityResult under
     * REQUEST_SELECT_FILE, so at most one chooser is outstanding.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * The two request codes keep the array-based and the single-Uri upload paths apart in
     * onActivityResult.
     */
    public static int REQUEST_SELECT_FILE = 2;
    public static int FILECHOOSER_RESULTCODE = 1;
    private String uid = SPUtil.getString("user_id");  // 用户id
    /**
     * Shared by URL interception, parseOrderParams, the payment dialog and goToOrderDetail;
     * whichever writes last decides which order is paid and then shown.
     */
    String orderId = "";
    String orderType = "";
    private String type;
    /**
     * Main-thread handler used only for the delayed back navigation after a map link is
     * intercepted.
     */
    Handler handler = new Handler();
    private String isPwd = "";
    private String title = "";
    private String epMoney = "";
    private String isOnlinePay = "";
    private String isRetry = "";
    private ImageView img_delete, iv_share;
    private LinearLayout lin0;
    private String firstLoadUrl;
    NewPigWebViewtmpl newPigWebViewtmpl;
    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        MyApp.putDestroyActivityLists(1,this);
        return R.layout.activity_new_pig_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the slide-in animation replaces the default window
        // transition for this start.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void initToolbar() {
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            UtilsStyle.statusBarLightMode(this);
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void initView() {
        // Clears the X5 cache before the page is created so each opening fetches the page again;
        // onDestroy clears it once more.
        QbSdk.clearAllWebViewCache(NewPigWebViewActivity.this, true);
        navBtnBack = findViewById(R.id.navBtnBack);
        img_delete = findViewById(R.id.img_delete);
        iv_share = findViewById(R.id.iv_share);
        tv_title = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
        mWebContainer = findViewById(R.id.webview_contain);
        // The API is registered with the app id here, before weChatPay can call sendReq on it.
        wxChatApi = WXAPIFactory.createWXAPI(this, Constant.WE_CHAT_APP_ID);
        wxChatApi.registerApp(Constant.WE_CHAT_APP_ID);
        // The WebView is built in code rather than inflated, then placed full size inside
        // webview_contain; the null check keeps a second initView call from making another
        // instance.
        if (webView == null) {
            webView = new X5WebView(NewPigWebViewActivity.this, null);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves long-press handling to the WebView itself.
                    return false;
                }
            });
        }
        mWebContainer.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public String getFirstLoadUrl(String url) {
        String firstLoadUrl = "";
        if (url.contains("?")) {
            firstLoadUrl = url + "&" + "token=" + SPUtil.getString("token") + "&" + "uid=" + SPUtil.getString("user_id") + "&from=app";
        } else {
            firstLoadUrl = url + "?" + "token=" + SPUtil.getString("token") + "&" + "uid=" + SPUtil.getString("user_id") + "&from=app";
        }
        return firstLoadUrl;
    }

    /**
     * EasyPermissions calls this method again by itself once request 102 is granted, so the
     * granted branch also runs after the dialog.
     */
    @AfterPermissionGranted(REQUEST_LOCATION_PERM)
    private void locationTask() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // With both location permissions held, it first offers to switch GPS on if it is off, then
        // saves the location. Without them it asks for them, but only on Lollipop and later; older
        // versions skip the request.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经申请过权限，做想做的事
            if (!SystemUtils.isOPen(this)) {
                SystemUtils.openGPSDialog(this);
            }
            SystemUtils.saveLocation(this);
        } else {
            // 没有申请过权限，现在去申请
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                EasyPermissions.requestPermissions(this, "定位功能需要系统授予获取位置的权限", REQUEST_LOCATION_PERM, perms);
            }
        }
    }

    private static final int REQUEST_LOCATION_PERM = 102;
    @Override
    public void init() {
        // The intent's "url" extra must be present, because getFirstLoadUrl calls contains on it.
        firstLoadUrl = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        //获取首次加载的url
        firstLoadUrl = getFirstLoadUrl(firstLoadUrl);
        // Listeners are installed before loadUrl so that the very first page load already goes
        // through the URL interception and the progress bar.
        initWebViewListener();  //初始化监听器
        newPigWebViewtmpl = new NewPigWebViewtmpl(this, new RetrofitManager(this.getClass().getName()));
        newPigWebViewtmpl.setViewListener(this);
        // Runs before the coordinates are read below. When nothing is stored yet, the empty
        // defaults give "lng=&lat=" at the end of the URL.
        locationTask();
        // The same "?" or "&" rule as in getFirstLoadUrl; by now the URL always holds "?", so this
        // appends with "&".
        if (firstLoadUrl.contains("?")) {
            firstLoadUrl += ("&" + "lng" + "=" + SPUtil.getString("lng", "") + "&" + "lat" + "=" + SPUtil.getString("lat", ""));
        } else {
            firstLoadUrl += ("?" + "lng" + "=" + SPUtil.getString("lng", "") + "&" + "lat" + "=" + SPUtil.getString("lat", ""));
        }

        webView.loadUrl(firstLoadUrl);

        // Each button stream is bound to DESTROY so its subscription ends with the activity.
        // throttleFirst lets through only the first click in each one-second window.
        RxView.clicks(navBtnBack)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)  //1秒内不允许重复点击
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The back button walks web history through onBackPressed, while
                        // img_delete below closes the activity at once.
                        onBackPressed();
                    }
                });

        RxView.clicks(img_delete)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)  //1秒内不允许重复点击
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        RxView.clicks(iv_share)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)  //1秒内不允许重复点击
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }
    @Override
    public void clickEvent() {

    }

    public void start2LoginMain() {

    }

    /**
     * isShareMoments maps to scene 1 and false maps to scene 0, the same mapping weChatShare and
     * weChatSharePicture use through their isWeChat flag.
     */
    public void startShare(String img, String name, String title, String link, boolean isShareMoments) {
        WechatShareManager instance = WechatShareManager.getInstance(this);
        WechatShareManager.ShareContent wxContent = instance.getShareContentWebpag(name, title,
                link, 0, img);
        instance.shareByWebchat(wxContent, isShareMoments ? 1 : 0);
    }
    //淘宝或拼多多的分享
    public String app_share_goods(String url) {
        String flag = "";
        String typeFlag = "";
        if (url.contains("c=App_share&a=moments_pdd_link")) {
            flag = "moments";
            typeFlag = "pdd";
        } else {
            flag = "";
        }
        if (url.contains("c=App_share&a=moments_taobao_link")) {
            flag = "moments";
            typeFlag = "taobao";
        }
        if (url.contains("c=App_share&a=wx_pdd_link")) {
            typeFlag = "pdd";
            flag = "wx";
        }
        if (url.contains("c=App_share&a=wx_taobao_link")) {
            flag = "wx";
            typeFlag = "taobao";
        }
        String id = Constant.getParamFromUrl(url, "goods_id");
        String img = Constant.getParamFromUrl(url, "img");
        String name = Constant.getParamFromUrl(url, "name");
        String hongbao = Constant.getParamFromUrl(url, "hongbao");
        String price = Constant.getParamFromUrl(url, "price");
        String coupon = Constant.getParamFromUrl(url, "coupon");
        String share_url = "";
        String share_uid = SPUtil.getString("user_id");
        String desc =  Constant.getParamFromUrl(url, "desc");
        String yhq = Constant.getParamFromUrl(url, "yhq");
        String yhname = Constant.getParamFromUrl(url, "yhname");

        if (typeFlag.equals("pdd")) {
            share_url = Constant.BASE_URL + "wap.php?g=Wap&c=Pinduoduo&a=detail&goods_id=" + id + "&openid=" + SPUtil.getString("user_wx_openid") + "&share_uid=" + share_uid;
        } else {
            String gx = Constant.getParamFromUrl(url, "gx");
            // The Taobao link takes its gx value from the hongbao parameter and also carries yhq
            // and yhname; a missing parameter is concatenated as whatever getParamFromUrl returns.
            share_url = Constant.BASE_URL + "wap.php?g=Wap&c=Taobao&a=detail&goods_id=" + id + "&gx=" + hongbao +  "&openid=" + SPUtil.getString("user_wx_openid") + "&yhq=" + yhq + "&yhname=" + yhname + "&share_uid=" + share_uid;
        }
        return share_url;
    }


    private void initWebViewListener() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String url) {

                super.onLoadResource(webView, url);
                // Catches the map route page while it loads as a resource. It opens the map app's
                // route plan with the page's epointy,epointx as the destination, or the download
                // page if that app is absent. After 2000 ms it steps the WebView back two history
                // entries.
                if (url.contains("https://map.qq.com/nav/drive#routes/page")) {

                    if (!is_install_qq()) {
                        CustomToast.showToast("请先安装腾讯地图客户端");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mapdownload.map.qq.com/index"));
                        startActivity(intent);
                    } else {
                        UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                        // tocoord is written latitude-first, as epointy then epointx, with eword
                        // as the place name.
                        String mapUrl = "qqmap://map/routeplan?type=drive&tocoord=" + entity.params.get("epointy") + "," + entity.params.get("epointx") + "&to=" + entity.params.get("eword");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webView.goBack();
                            webView.goBack();
                        }
                    }, 2000);
                }
            }

            public boolean is_install_qq() {
                return Constant.checkApkExist(NewPigWebViewActivity.this,"com.tencent.map");
            }

            // Returning true stops the WebView from loading the URL, because the app handled it.
            // false lets the page load it normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                System.out.println("======shouldOverrideUrlLoading===NewPigWebViewActivity===="+url);

                if (url.contains("https://map.qq.com/nav/drive#routes/page")) {

                    if (!is_install_qq()) {
                        CustomToast.showToast("请先安装腾讯地图客户端");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mapdownload.map.qq.com/index"));
                        startActivity(intent);
                    } else {
                        UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                        String mapUrl = "qqmap://map/routeplan?type=drive&tocoord=" + entity.params.get("epointy") + "," + entity.params.get("epointx") + "&to=" + entity.params.get("eword");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        startActivity(intent);
                    }
                    return true;
                }
                // A mall_store link carries the order to pay; its order_id and order_type are
                // saved to the fields before the payment-way dialog opens, because
                // showSelectDialog reads those fields.
                if (url.contains("mhlife://mall_store")) {
                    UrlUtil.UrlEntity entity = UrlUtil.parse(url);
                    orderId = entity.params.get("order_id");
                    orderType = entity.params.get("order_type");
                    showSelectDialog();
                    return true;
                }
                // A URL with no scheme makes getScheme return null. That NullPointerException, or
                // an ActivityNotFoundException from startActivity, lands in the catch, and the
                // WebView then handles the URL itself.
                try {
                    Uri uri = Uri.parse(url);
                    // Payment-app and WeChat scheme links are handed to the system as VIEW
                    // intents, because the WebView cannot open them.
                    if (uri.getScheme().equals("alipays")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                    if (uri.getScheme().equals("weixin")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }

                    if (uri.getScheme().equals("tel")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        // The phone permission is only requested, never awaited. The dial screen
                        // opens on the next line whatever the answer.
                        if (!EasyPermissions.hasPermissions(NewPigWebViewActivity.this, PermissionUtil.permissionsCallPhone)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(NewPigWebViewActivity.this, PermissionUtil.permissionsCallPhone,
                                        0);
                            }
                        }
                        startActivity(intent);//拨号界面不需要权限
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                System.out.println(origin+"=origin====onGeolocationPermissionsShowPrompt=========");
                // Grants location access to every origin that asks. The last argument false means
                // the grant is not retained across requests.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // The toolbar title always follows the title of the current page.
                tv_title.setText(title);
                super.onReceivedTitle(webView, title);
            }

            // Older WebView upload hook, not an override. Like the two variants below, it stores
            // the single-Uri callback and opens an image-only chooser under
            // FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

                System.out.println("=====openFileChooser==1=========");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                System.out.println("=====openFileChooser===2========");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                System.out.println("=====openFileChooser===3========");
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                System.out.println("=====onShowFileChooser=====4======");
                // A chooser still pending is answered with null first, so the page waiting on it
                // is released before its callback is replaced.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // The intent is built from the page's own file input settings, not fixed to
                // images.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // When no activity can pick files, the callback is cleared and false is
                    // returned. That tells the WebView no chooser opened and no onReceiveValue
                    // will follow.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it with that progress, so a new
                // navigation makes it visible again.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }

            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            }


        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });


        // Exposed to page scripts as window.android; only the methods marked @JavascriptInterface
        // can be called from JavaScript.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void onclick_android_loginout() {
            }

            @JavascriptInterface
            public void callAppShare(String share) {
                // Bridge calls do not arrive on the main thread, so building the share dialog is
                // moved to the UI thread. JSON that fails to parse is swallowed and no dialog
                // appears.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (share != null) {
                                ShareBean shareBean = JSON.parseObject(share, ShareBean.class);
                                System.out.println("=======shareBean==" + shareBean);
                                share(shareBean);
                            }
                        } catch (Exception e) {

                        }
                    }
                });

            }

            @JavascriptInterface
            public void onBackClicked() {
                finish();
            }

        }, "android");

        // getX5WebViewExtension is null when the X5 core is not in use, so the scrollbar setting
        // applies only under X5.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }

        webView.setOnScrollChangedCallback(new X5WebView.OnScrollChangedCallback() {
            @Override
            public void scrollChangedCallback(int dx, int dy, int mx, int my) {
            }
        });
    }


    /**
     * 从url中解析参数
     *
     * @param url
     */
    private void parseOrderParams(String url) {
        // Decodes the URL once, then matches keys without regard to case, so "ORDERID=7" and
        // "orderid=7" both set orderId to "7". A key repeated in the URL keeps whatever value the
        // map holds, and keys that are absent leave the fields as they were.
        url = URLDecoder.decode(url);
        Map<String, String> params = CRequest.URLRequest2(url);
        for (String key : params.keySet()) {
            if (key.toLowerCase().equals("isPwd".toLowerCase())) {
                isPwd = params.get(key);
            }
            if (key.toLowerCase().equals("title".toLowerCase())) {
                title = params.get(key);
            }
            if (key.toLowerCase().equals("epMoney".toLowerCase())) {
                epMoney = params.get(key);
            }
            if (key.toLowerCase().equals("isOnlinePay".toLowerCase())) {
                isOnlinePay = params.get(key);
            }
            if (key.toLowerCase().equals("orderType".toLowerCase())) {
                orderType = params.get(key);
            }
            if (key.toLowerCase().equals("orderId".toLowerCase())) {
                orderId = params.get(key);
            }
            if (key.toLowerCase().equals("isRetry".toLowerCase())) {
                isRetry = params.get(key);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("=====onActivityResult=====5======");
        // From Lollipop on, only REQUEST_SELECT_FILE is handled, and other request codes return
        // silently. Before Lollipop, FILECHOOSER_RESULTCODE is handled and any other code shows
        // the failure toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                System.out.println("=====onActivityResult=====6======" + uploadMessage);
                if (uploadMessage == null)
                    return;
                System.out.println("=====onActivityResult=====7======" + data);
                // parseResult turns the result code and intent into a Uri array, or null when the
                // pick was cancelled. The callback is cleared afterwards so the next
                // onShowFileChooser starts fresh.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or missing data sends null, which still ends the page's wait for a
            // file.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else
            Toast.makeText(getBaseContext(), "选择图片失败", Toast.LENGTH_LONG).show();

    }


    public void showSelectDialog() {
        //选择支付方式后下单，结果交给 weChatPay / aliPay
        new SelectPayWayDialog(this, payType -> newPigWebViewtmpl.paymentData(orderId, orderType, "app", payType)).show();
    }


    @Override
    public void onDestroy() {
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        QbSdk.clearAllWebViewCache(NewPigWebViewActivity.this, true);
        try {
            // Teardown order matters: loading stops, children and the client are detached and
            // cookie sync stops before destroy; only then is the view removed from its container.
            // Setting the field to null also makes the delayed tasks in goToOrderDetail skip.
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
            // The finally block makes sure the base class is torn down even if WebView cleanup
            // throws.
            super.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed to onBackPressed, so web history is used up before the
        // activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void resultObject(Object object) {
    }

    @Override
    public void returnVersionBean(VersionBean versionBean) {

    }

    /**
     * Bottom-sheet dialog with two buttons: chat (scene 0) and moments (scene 1) webpage shares.
     * Every choice, including cancel, dismisses the dialog.
     */
    private void share(final String img, final String name, final String title, final String link) {

        final Dialog shareDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        LinearLayout shareChat = contentView.findViewById(R.id.wechat_ll);
        LinearLayout shareChatFriendlyCircle = contentView.findViewById(R.id.wechat_moments_ll);
        TextView shareCancel = contentView.findViewById(R.id.share_cancel_tv);

        shareChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatShare(true, img, name, title, link);
                shareDialog.dismiss();
            }
        });

        shareChatFriendlyCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatShare(false, img, name, title, link);
                shareDialog.dismiss();
            }
        });

        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        shareDialog.setContentView(contentView);
        // The layout params are read after setContentView, which attaches the view to the dialog
        // window and gives it params; that lets the sheet be stretched to the full screen width.
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(lp);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    private void weChatShare(boolean isWeChat, String img, String name, String title, String link) {
        WechatShareManager instance = WechatShareManager.getInstance(this);
        WechatShareManager.ShareContent wxContent = instance.getShareContentWebpag(name, title, link, 0, img);
        instance.shareByWebchat(wxContent, isWeChat ? 0 : 1);
    }

    /**
     * Snapshot of the share card; a chat or moments button click writes it, and weChatSharePicture
     * reads it later.
     */
    Bitmap shareBitmap;
    /**
     * Fills a share card from the bean: title, description, image, score, price and a QR code of
     * the bean's URL with the launcher logo in the middle. The "shop" type hides the price and its
     * marker. A null bean shows nothing.
     */
    private void share(final ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        final Dialog shareDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_news_pig, null);
        LinearLayout shareChat = contentView.findViewById(R.id.wechat_ll);
        LinearLayout shareChatFriendlyCircle = contentView.findViewById(R.id.wechat_moments_ll);
        TextView shareCancel = contentView.findViewById(R.id.btn_cancel);
        LinearLayout sharePicture = contentView.findViewById(R.id.share_picture);
        LinearLayout share = contentView.findViewById(R.id.share);
        LinearLayout lin_share = contentView.findViewById(R.id.lin_share);
        TextView tv_type = contentView.findViewById(R.id.tv_type);
        ImageView im_pic = contentView.findViewById(R.id.im_pic);
        XCIndentTextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_couponed = contentView.findViewById(R.id.tv_couponed);
        TextView tv_m_flag = contentView.findViewById(R.id.tv_m_flag);
        TextView tv_z1 = contentView.findViewById(R.id.tv_z1);
        TextView tv_desc = contentView.findViewById(R.id.tv_desc);
        ImageView im_ecode = contentView.findViewById(R.id.im_ecode);
        LinearLayout lin4 = contentView.findViewById(R.id.lin4);

        tv_type.setText(shareBean.getShareFlag() + "");
        tv_title.setText("          " + shareBean.getTitle());
        tv_title.setTextSize(14);
        tv_desc.setText(shareBean.getDesc());
        ImageLoaderTools.getImageLoader(this).displayImage(shareBean.getImg(), im_pic, ImageLoaderTools.getOptions5());
        tv_z1.setText("" + shareBean.getScore());
        tv_couponed.setText("" + shareBean.getPrice());
        //区分一下商城和我的 淘宝 拼多多然后制作 我的显示优惠券部分，商城不显示
        if ("shop".equals(shareBean.getType())) {
            tv_m_flag.setVisibility(View.GONE);
            tv_couponed.setVisibility(View.GONE);
        } else {
            tv_m_flag.setVisibility(View.VISIBLE);
            tv_couponed.setVisibility(View.VISIBLE);
        }
        String url = shareBean.getUrl();
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground_n, null);
        try {
            // The QR code is built at size 1000; if encoding fails, the error is only printed and
            // the code image stays empty.
            im_ecode.setImageBitmap(QRUtil.createQRCode(url, logo, 1000));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The card is captured as a bitmap while the dialog is showing. The share itself and the
        // dismiss happen only in the getShareGold callback, which is sent the URL's "shop-id"
        // parameter, so the dialog stays open until that callback runs.
        shareChat.setOnClickListener(view -> {
            shareBitmap = createViewBitmap(lin_share);
            if (shareBitmap != null) {
                UrlUtil.UrlEntity entity = UrlUtil.parse(shareBean.getUrl());
                newPigWebViewtmpl.getShareGold(entity.params.get("shop-id"), data -> {
                    weChatSharePicture(true);
                    shareDialog.dismiss();
                });
            }

        });

        shareChatFriendlyCircle.setOnClickListener(view -> {
            shareBitmap = createViewBitmap(lin_share);
            // Unlike the chat button, this path also checks that the presenter exists before
            // calling it.
            if (shareBitmap != null && newPigWebViewtmpl != null) {
                UrlUtil.UrlEntity entity = UrlUtil.parse(shareBean.getUrl());
                newPigWebViewtmpl.getShareGold(entity.params.get("shop-id"), data -> {
                    weChatSharePicture(false);
                    shareDialog.dismiss();
                });
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the bean as a webpage link to scene 0 rather than as a picture.
                weChatShareWebpage(shareBean, true);
                shareDialog.dismiss();
            }
        });
        sharePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                Bitmap bitmap = createViewBitmap(lin_share);
                String res;
                try {
                    // On IOException a failure toast is shown and the method returns without
                    // closing the dialog. Otherwise the dialog closes whether or not a path came
                    // back.
                    res = PhotoUtil.savePhotoToSDCard(bitmap, NewPigWebViewActivity.this);
                } catch (IOException e) {
                    CustomToast.getInstance().setGravity(0, 0, 0).show("保存失败!");
                    e.printStackTrace();
                    return;
                }
                if (!TextUtils.isEmpty(res)) {
                    CustomToast.getInstance().setGravity(0, 0, 0).show("保存成功!");
                    Uri uri = Uri.fromFile(new File(res));
                    // The media scan broadcast for the saved file lets the gallery list the new
                    // image.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
                shareDialog.dismiss();
            }
        });

        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        shareDialog.setContentView(contentView);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(lp);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();

    }

    /**
     * Draws the view at its current size into a new bitmap. The view must already be laid out: a
     * width or height of zero makes createBitmap throw. At 4 bytes per ARGB_8888 pixel, a 1080 x
     * 1500 view needs about 6.5 MB.
     */
    public Bitmap createViewBitmap(View view) {


        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj is the map returned by payV2; the cast relies on SDK_PAY_FLAG being
                    // sent only from aliPay.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        CustomToast.getInstance().show("支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        CustomToast.getInstance().show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     * @param bean
     */
    @Override
    public void weChatPay(WeChatPayBean bean) {
        // After the request is sent, goToOrderDetail is scheduled at once; it does not wait for
        // the payment result. A null bean does nothing.
        if (bean != null) {
            wxChatApi.sendReq(bean.toPayReq());
            goToOrderDetail();
        }
    }

    /**
     * 支付宝支付
     * @param bean
     */
    @Override
    public void aliPay(WeChatPayBean bean) {
        // bean must not be null, because getOrderInfo is called on it directly.
        aliPay(bean.getOrderInfo(), this);
    }

    /**
     * 支付宝支付
     * @param orderInfo
     * @param activity
     */
    public void aliPay(final String orderInfo, final Activity activity) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends; its result map goes back to the main
                // thread as an SDK_PAY_FLAG message.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Scheduled right after the thread starts, so the page moves on even while the payment is
        // still open.
        goToOrderDetail();
    }


    /**
     * Sends the snapshot stored in shareBitmap, so it must run after createViewBitmap has filled
     * it.
     */
    private void weChatSharePicture(boolean isWeChat) {
        WechatShareManager instance = WechatShareManager.getInstance(this);
        instance.shareByWebchat(instance.getShareContentPictureBitmap(shareBitmap), isWeChat ? 0 : 1);
    }

    private void weChatShareWebpage(ShareBean shareBean, boolean isWeChat) {
        if (shareBean != null) {
            String title = shareBean.getTitle();
            String desc = shareBean.getDesc();
            String img = shareBean.getImg();
            String url = shareBean.getUrl();
            WechatShareManager instance = WechatShareManager.getInstance(this);
            // title and desc go into the same two leading slots that the other share paths fill
            // with name and title.
            WechatShareManager.ShareContent wxContent = instance.getShareContentWebpag(title, desc, url, 0, img);
            instance.shareByWebchat(wxContent, isWeChat ? 0 : 1);
        }

    }

    /**
     * Two delayed steps on mHandler: at 2000 ms the WebView goes back one page, and at 2500 ms it
     * loads the order detail page for the current orderId (orderId "88" gives
     * "...store_order_detail&order_id=88&clickFrom=pay"). Both steps check webView for null,
     * because onDestroy may have cleared it in the meantime.
     */
    private void goToOrderDetail() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.goBack();
                }
            }
        }, 2000);
        //增加跳转订单详情页
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl(Constant.getNewpigBaseUrl()
                            + "wap.php?c=My&a=store_order_detail&order_id=" + orderId + "&clickFrom=pay");
                }
            }
        }, 2500);
    }
}
