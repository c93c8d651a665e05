/*
 * Follows payment, WeChat login, customer service and the main screen's other links from the
 * page's bridge call or link to where each ends. The request leaves through WeChatFake or the
 * Alipay SDK, and the answer comes back through the WX entry activities, toasts, SPUtil flags, the
 * server's payment list and the url the page last loaded. setUp resets the server, logs in user
 * 10001 and installs the WeChat fake before creating the screen. WeChat answers are replayed by
 * building WXPayEntryActivity or WXEntryActivity from WeChatFake.answer and then idling the main
 * looper, so the posted callbacks reach the page.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.WeChatFake;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.rxbus.AlipayCertVerifyEvent;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.project.dialog.SelectPayWayDialog;
import com.seltazo.hxz.wxapi.WXEntryActivity;
import com.seltazo.hxz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J10 WeChat pay, J11 Alipay, J12 WeChat login and service, J15 the links inside the main screen: each started
 * from the page's bridge or link, through the app server stand-in and the served WeChat / Alipay SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenPayTest {
    /**
     * The pay parameters the page hands to wxpay; only prepayid and package are checked after the
     * round trip into PayReq.
     */
    private static final String WXPAY = "{\"appid\":\"wx5b1d5b3c6f0e7a21\",\"partnerid\":\"1900000109\","
            + "\"prepayid\":\"wx20240601000000000000000000\",\"noncestr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\","
            + "\"timestamp\":\"1717200000\",\"package\":\"Sign=WXPay\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}";
    /**
     * The order id in this link reappears in the server's payment record and in the order detail
     * url loaded after payment.
     */
    private static final String MALL_STORE = "mhlife://mall_store?order_id=S20240601001&order_type=new_store";

    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        TestServer.start().reset();
        TestServer.login("10001");
        WeChatFake.install();
        screen = new MainScreen();
    }

    @Test
    public void wxpaySendsPayReqAndWeChatsAnswerReachesThePage() throws Exception {
        // wxpay must send an intent to WeChatFake.PAY_ENTRY, and PayReq.fromBundle rebuilds the
        // request from that intent's extras.
        screen.js("openAndroid", "wxpay", WXPAY);
        Intent toWeChat = WeChatFake.nextRequest();
        assertEquals(WeChatFake.PAY_ENTRY, toWeChat.getComponent().getClassName());
        PayReq req = new PayReq();
        req.fromBundle(toWeChat.getExtras());
        assertEquals("wx20240601000000000000000000", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // Building the entry activity from the answer intent delivers ERR_OK, and setup takes it
        // through its lifecycle.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChatFake.answer(WXPayEntryActivity.class, paid)).setup().get();
        // Runs posted main-thread work, so the page call and the toast exist before the assertions
        // read them.
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
        // A successful payment must call appPaysuccessComeBack() on the page, show pay_success and
        // set is_pay to true.
        assertEquals("javascript:appPaysuccessComeBack()", screen.lastLoadedUrl());
        assertEquals(entry.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtil.getBoolean("is_pay", false));

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled answer shows pay_unsuccess; the toast is already there when setup returns,
        // so no idle is needed.
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatFake.answer(WXPayEntryActivity.class, cancelled)).setup();
        assertEquals(entry.getString(R.string.pay_unsuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alpayAnswersUnpaid() throws Exception {
        // The Alipay SDK as served here answers unpaid, and the answer arrives asynchronously, so
        // the test polls for the failure toast.
        screen.js("openAndroid", "alpay", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"S20240601001\"}&method=alipay.trade.app.pay");
        MainScreen.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wxLoginCodeReachesThePageAndServiceChatIsAsked() throws Exception {
        screen.js("openAndroid", "wxLogin");
        // wxLogin must ask for the snsapi_userinfo scope; the response copies the request's state
        // so that the two match.
        SendAuth.Req auth = new SendAuth.Req(WeChatFake.nextRequest().getExtras());
        assertEquals("snsapi_userinfo", auth.scope);

        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "081AuthCode";
        granted.state = auth.state;
        // The granted code comes back through WXEntryActivity; after idling, the page is told
        // through wxAuthloginComeBack() and can fetch the code with getWxLoginCode.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatFake.answer(WXEntryActivity.class, granted)).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:wxAuthloginComeBack()", screen.lastLoadedUrl());
        assertEquals("081AuthCode", screen.js("openAndroid", "getWxLoginCode"));

        // a share result is no authorisation: it goes on to the share callback, which closes the screen
        // (the SendAuth cast used to throw, the SDK swallowed it and the screen stayed open)
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity shareEntry = Robolectric.buildActivity(WXEntryActivity.class,
                WeChatFake.answer(WXEntryActivity.class, shared)).setup().get();
        assertTrue(shareEntry.isFinishing());
        // The share answer must leave the stored login code unchanged.
        assertEquals("081AuthCode", screen.js("openAndroid", "getWxLoginCode"));

        // The customer service request is seen only as a query to the fake provider, so the test
        // polls until one carries both the corp id and the kfid url.
        screen.js("openAndroid", "openWxService");
        MainScreen.waitFor(() -> WeChatFake.Provider.QUERIES.stream().anyMatch(q -> q.startsWith("/openCustomerServiceChat")
                && q.contains("YOUR_CORP_ID") && q.contains("https://work.weixin.qq.com/kfid/YOUR_KF_ID")));
    }

    @Test
    public void mallStoreLinkPaysTheOrderByTheChosenWayThenShowsIt() throws Exception {
        // This is the live server array, so its size grows as the app posts payments and can be
        // polled without a fresh read.
        JsonArray payments = TestServer.start().state().getAsJsonArray("payments");
        assertTrue(screen.link(MALL_STORE));
        // The link is consumed (true) and must open SelectPayWayDialog, found among the showing
        // dialogs by its type.
        Dialog choice = MainScreen.dialog(d -> d instanceof SelectPayWayDialog);
        choice.findViewById(R.id.dialogTvSubmit).performClick(); // 微信支付 is chosen first
        MainScreen.waitFor(() -> payments.size() == 1);
        JsonObject wechat = payments.get(0).getAsJsonObject();
        assertEquals("S20240601001", wechat.get("order_id").getAsString());
        assertEquals("wechat", wechat.get("pay_type").getAsString());
        PayReq req = new PayReq();
        req.fromBundle(WeChatFake.nextRequest().getExtras());
        assertEquals("Sign=WXPay", req.packageValue);
        // The detail page loads on a delay after payment; idling 2600 ms lets it run, and the url
        // built from getNewpigBaseUrl ends with clickFrom=pay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(Constant.getNewpigBaseUrl() + "wap.php?c=My&a=store_order_detail&order_id=S20240601001&clickFrom=pay",
                screen.lastLoadedUrl());

        assertTrue(screen.link(MALL_STORE));
        choice = MainScreen.dialog(d -> d instanceof SelectPayWayDialog);
        // Second round: the item at position 1 of the pay-way list is selected before submit, so
        // the second payment must carry pay_type alipay and end in the failure toast.
        RecyclerView ways = choice.findViewById(R.id.dialogRlv);
        ways.findViewHolderForAdapterPosition(1).itemView.performClick(); // 支付宝支付
        choice.findViewById(R.id.dialogTvSubmit).performClick();
        MainScreen.waitFor(() -> payments.size() == 2 && "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", payments.get(1).getAsJsonObject().get("pay_type").getAsString());
    }

    @Test
    public void otherLinksOfThePage() {
        // tel: asks for CALL_PHONE and dials, which needs no permission
        assertTrue(screen.link("tel:10086"));
        // CALL_PHONE is requested and ACTION_DIAL is started even before the grant, because
        // dialling needs no permission.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(screen.activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(Intent.ACTION_DIAL, MainScreen.lastStarted().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainScreen.lastStarted();
        assertTrue(screen.link("tel:10086"));
        Intent dial = MainScreen.lastStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // alipays: and weixin: open outside
        for (String url : new String[]{"alipays://platformapi/startapp", "weixin://"}) {
            assertTrue(screen.link(url));
            assertEquals(url, MainScreen.lastStarted().getDataString());
        }

        // a route on Tencent's map page opens in Tencent Map
        MainScreen.install("com.tencent.map");
        // The page's client catches the route while the page loads its resources and builds a
        // qqmap routeplan url; tocoord puts epointy first, so epointx=116.397 and epointy=39.909
        // give tocoord=39.909,116.397, and eword=home becomes to=home.
        shadowOf(screen.web).getWebViewClient().onLoadResource(screen.web,
                "https://map.qq.com/nav/drive#routes/page?epointx=116.397&epointy=39.909&eword=home");
        assertEquals("qqmap://map/routeplan?type=drive&tocoord=39.909,116.397&to=home", MainScreen.lastStarted().getDataString());
        assertTrue(screen.link("https://map.qq.com/nav/drive#routes/page?epointx=116.397&epointy=39.909&eword=home"));
        assertEquals("qqmap://map/routeplan?type=drive&tocoord=39.909,116.397&to=home", MainScreen.lastStarted().getDataString());

        // close_h5_page tells the app and closes the screen
        List<AlipayCertVerifyEvent> events = new ArrayList<>();
        // The subscription must exist before the link fires; exactly one AlipayCertVerifyEvent is
        // expected, and then the activity finishes.
        MyRxBus.getDefault().take(AlipayCertVerifyEvent.class).subscribe(events::add);
        assertTrue(screen.link("mhlife://close_h5_page"));
        assertEquals(1, events.size());
        assertTrue(screen.activity.isFinishing());
    }
}
