/*
 * Exercises WebViewActivity's embedded browser under Robolectric. open builds the activity with a
 * url extra, and page digs out the system WebView under the X5 wrapper. Each test then works
 * through Robolectric's WebView shadow: the last loaded URL, the WebViewClient's
 * shouldOverrideUrlLoading, the chrome client and the history counters. Started activities,
 * dialogs, toasts and WeChatFake requests are read afterwards to see where each link led. setUp
 * logs in user 10001 and stores an h5 token and a location in SPUtil, all of which the activity
 * appends to the URL it loads.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.alibclogin.AlibcLogin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.WeChatFake;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.rxbus.LoginEvent;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.view.X5WebView;
import com.seltazo.hxz.project.dialog.SelectPayWayDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J16: WebViewActivity, the X5 browser (tbssdk falls back to the system WebView here).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        TestServer.login("10001");
        // These must be in SPUtil before open runs, because the URL is loaded during setup and the
        // first test's expected URL contains all three values.
        SPUtil.put("h5page_token_1", "h5t");
        SPUtil.put("lng", "113.26");
        SPUtil.put("lat", "23.13");
    }

    static WebViewActivity open(String url) {
        // setup runs create, start and resume, so by the time open returns the page has already
        // been asked to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The system WebView that the X5 view in webview_contain runs on. */
    static WebView page(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.webview_contain);
        // Child 0 of webview_contain is the X5WebView; the shadows are attached to the system
        // WebView that getView returns, not to the wrapper.
        return (WebView) ((X5WebView) container.getChildAt(0)).getView();
    }

    @Test
    public void loadsUrlWithTokensUidAndLocationAndAnswersOnBackClicked() throws Exception {
        WebViewActivity activity = open("http://test.miniapp-host.example/h5/index?id=3");
        WebView page = page(activity);

        // The expected order is the original query, then the session token and uid twice each,
        // then from=app, then the h5 token and lng/lat from setUp; both token keys are kept.
        assertEquals("http://test.miniapp-host.example/h5/index?id=3&token=tk10001a&atoken=tk10001a&uid=10001&auid=10001"
                + "&from=app&token=h5t&lng=113.26&lat=23.13", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_share).getVisibility());

        // MainScreen.js calls onBackClicked on the JavaScript interface named Android, as page
        // script would, and that finishes the activity.
        MainScreen.js(page, "Android", "onBackClicked");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void schemeLinksLeaveThePage() {
        WebViewActivity activity = open("https://m.example.com/agreement.html");
        WebView page = page(activity);
        // true from shouldOverrideUrlLoading means the activity handled or blocked the link and
        // the WebView must not load it; false lets the WebView load it itself.
        WebViewClient client = shadowOf(page).getWebViewClient();
        List<String> toLogin = new ArrayList<>();
        // Subscribed before the login link below, so the LoginEvent posted on the bus is caught.
        MyRxBus.getDefault().take(LoginEvent.class).subscribe(e -> toLogin.add("login"));

        // A tel link becomes ACTION_DIAL carrying the same Uri.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());

        // A weixin link is started as an activity with the link itself as its data.
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://dl/business/?t=abc"));
        assertEquals("weixin://dl/business/?t=abc", shadowOf(activity).getNextStartedActivity().getDataString());

        // 美团没装：只屏蔽，不跳转
        assertTrue(client.shouldOverrideUrlLoading(page, "imeituan://www.meituan.com/home"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With that app absent, the link is blocked and the please_install_pinduoduo toast is
        // shown instead.
        assertTrue(client.shouldOverrideUrlLoading(page, "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=9"));
        assertEquals(activity.getString(R.string.please_install_pinduoduo), ShadowToast.getTextOfLatestToast());

        // An ordinary https page is left to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://mobile.example.com/list"));

        // The login page is intercepted: exactly one LoginEvent is posted and the browser closes.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://m.example.com/wap.php?g=Wap&c=Login&a=index"));
        assertEquals(1, toLogin.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taobaoLinkOpensInTaobaoAfterBaichuanLogin() {
        WebViewActivity activity = open("https://m.example.com/wap.php?g=Wap&c=Taobao&a=index");
        WebView page = page(activity);
        // install makes the package count as present and setLoginResult makes the login SDK report
        // success, so the intercepted link is then opened in that package with the same URL.
        MainScreen.install("com.taobao.taobao");
        AlibcLogin.setLoginResult("tb-open-1", "nick");
        try {
            String url = "https://uland.taobao.com/coupon/edetail?e=abc";
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
            // The start is posted after the login callback, hence the looper idle before reading
            // it.
            ShadowLooper.idleMainLooper();
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.taobao.taobao", open.getPackage());
            assertEquals(url, open.getDataString());
        } finally {
            // Clearing the login result keeps later tests logged out of the SDK.
            AlibcLogin.setLoginResult(null, null);
        }
    }

    @Test
    public void payCheckLinkOrdersThePaymentOfItsOrder() throws Exception {
        WebViewActivity activity = open("https://m.example.com/wap.php?g=Wap&c=My&a=store_order");
        WebView page = page(activity);
        JsonArray payments = TestServer.start().state().getAsJsonArray("payments");
        // The server is not reset in this class, so the size is noted and only the entry appended
        // after it is read.
        int before = payments.size();
        String url = "https://m.example.com/wap.php?g=Wap&c=Pay&a=appcheck&order_id=S20240601001&type=store";
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));

        // The appcheck link opens SelectPayWayDialog; submitting with its default choice posts a
        // payment for the link's order_id with pay_type wechat.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectPayWayDialog);
        dialog.findViewById(R.id.dialogTvSubmit).performClick();   // 默认微信支付
        MainScreen.waitFor(() -> payments.size() > before);
        JsonObject payment = payments.get(before).getAsJsonObject();
        assertEquals("S20240601001", payment.get("order_id").getAsString());
        assertEquals("wechat", payment.get("pay_type").getAsString());
    }

    @Test
    public void inviteButtonAndGoodsShareLinksShareToWeChat() {
        WebViewActivity activity = open("https://m.example.com/wap.php?g=Wap&c=My&a=appposter");
        // nick_name is written after open but before the click, and the title check shows it is
        // read when the share happens.
        SPUtil.put("nick_name", "小明");
        activity.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_ll).performClick();
        // WeChatFake captures the Bundle sent to WeChat, and the request is rebuilt from its
        // extras; an invite goes to a chat (session scene).
        SendMessageToWX.Req invite = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());
        assertEquals(TestServer.start().baseUrl() + "admin.php?g=System&c=Appposter&a=poster_reg&uid=10001",
                ((WXWebpageObject) invite.message.mediaObject).webpageUrl);
        assertEquals(activity.getString(R.string.x_invite_you_join_miao_hui, "小明"), invite.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneSession, invite.scene);

        WebView page = page(activity);
        String link = "https://m.example.com/wap.php?g=Wap&c=App_share&a=moments_pdd_link&goods_id=88&name=Cup&desc=Nice";
        // A moments_pdd_link is turned into a detail link from goods_id, with an empty openid and
        // share_uid set to the user, titled with name and sent to the timeline.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        SendMessageToWX.Req goods = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());
        assertEquals(TestServer.start().baseUrl() + "wap.php?g=Wap&c=Pinduoduo&a=detail&goods_id=88&openid=&share_uid=10001",
                ((WXWebpageObject) goods.message.mediaObject).webpageUrl);
        assertEquals("Cup", goods.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, goods.scene);
    }

    @Test
    public void refreshBackAndClose() {
        WebViewActivity activity = open("https://mobile.caocaokeji.cn/pay-h5/index");
        WebView page = page(activity);
        // onReceivedTitle puts the page title in tv_title, and iv_freshen reloads exactly once.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "曹操出行");
        assertEquals("曹操出行", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_freshen).getVisibility());
        activity.findViewById(R.id.iv_freshen).performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());

        shadowOf(page).pushEntryToHistory("https://mobile.caocaokeji.cn/pay-h5/index");
        shadowOf(page).pushEntryToHistory("https://mobile.caocaokeji.cn/pay-h5/order");
        // With two history entries, navBtnBack goes back once inside the page instead of
        // finishing.
        activity.findViewById(R.id.navBtnBack).performClick();   // 网页内后退
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(page).setCanGoBack(true);   // 后退是异步的：地址还没变，只退一步
        activity.onBackPressed();
        assertEquals(2, shadowOf(page).getGoBackInvocations());
        // img_delete closes the browser whatever the history holds.
        activity.findViewById(R.id.img_delete).performClick();
        assertTrue(activity.isFinishing());
    }
}
