/*
 * Drives the main screen's JavaScript bridge under Robolectric and checks where each outbound link
 * is sent and what the goods share dialog produces. Each test starts from a reset server with user
 * 10001 logged in and the WeChat fake installed, then calls screen.js. Results are read back from
 * MainScreen.lastStarted, the latest toast, WeChatFake.nextRequest and the server's user record.
 * share() is the common entry for the poster tests: it opens the dialog and lets delayed
 * main-looper work run before any view is read.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.alibclogin.AlibcLogin;
import com.google.gson.JsonObject;
import com.randy.alibcextend.auth.TopAuth;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.WeChatFake;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * J13 the page's outbound links (openAndroid.openDg) and J14 the goods share poster (android.callAppShare).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLinksShareTest {
    /**
     * Embedded in SHARE and later compared with the WeChat webpage url, so the two must change
     * together.
     */
    private static final String GOODS_URL = "https://m.example.com/wap.php?c=Goods&a=detail&shop-id=g101";
    /**
     * The share payload as the page sends it: price and score are expected in tv_couponed and
     * tv_z1, and img is empty although im_ecode must still end up holding a BitmapDrawable.
     */
    private static final String SHARE = "{\"type\":\"goods\",\"shareFlag\":\"淘宝\",\"title\":\"坚果礼盒\",\"desc\":\"领券立减\","
            + "\"img\":\"\",\"url\":\"" + GOODS_URL + "\",\"price\":\"59.00\",\"score\":\"10\"}";

    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        // The reset runs before the login so that the login is not wiped; the gold total and
        // relation_id checks depend on starting from this state.
        TestServer.start().reset();
        TestServer.login("10001");
        // Installed before the screen is built, so every WeChat request the screen sends can be
        // read back with nextRequest.
        WeChatFake.install();
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        // The login and auth results are static, so clearing them keeps the preset results of one
        // test from reaching the next.
        AlibcLogin.setLoginResult(null, null);
        TopAuth.setAuthResult(null, null);
    }

    @Test
    public void openDgRoutesEachKindOfLink() throws Exception {
        // A link on mobile.yangkeduo.com stays in the app: it opens WebViewActivity with the same
        // url and the type extra "pinduoduo".
        screen.js("openAndroid", "openDg", "https://mobile.yangkeduo.com/goods.html?goods_id=1");
        Intent web = MainScreen.lastStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://mobile.yangkeduo.com/goods.html?goods_id=1", web.getStringExtra("url"));
        assertEquals("pinduoduo", web.getStringExtra("type"));

        // With com.taobao.taobao not installed, the intent carries the url as data and no package,
        // leaving the choice of handler to the system; once MainScreen.install adds the package,
        // the same link is pinned to it.
        String taobao = "https://uland.taobao.com/coupon/edetail?e=1";
        screen.js("openAndroid", "openDg", taobao);
        Intent browser = MainScreen.lastStarted();
        assertEquals(taobao, browser.getDataString());
        assertNull(browser.getPackage());
        MainScreen.install("com.taobao.taobao");
        screen.js("openAndroid", "openDg", taobao);
        assertEquals("com.taobao.taobao", MainScreen.lastStarted().getPackage());

        // With the com.jingdong.app.mall package missing, the link falls back to WebViewActivity;
        // after installing it, the link goes out as data pinned to that package.
        screen.js("openAndroid", "openDg", "https://u.jd.com/1");
        assertEquals(WebViewActivity.class.getName(), MainScreen.lastStarted().getComponent().getClassName());
        MainScreen.install("com.jingdong.app.mall");
        screen.js("openAndroid", "openDg", "https://u.jd.com/1");
        Intent jd = MainScreen.lastStarted();
        assertEquals("https://u.jd.com/1", jd.getDataString());
        assertEquals("com.jingdong.app.mall", jd.getPackage());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing in the JD app takes it
        // With activity checking on, the pinned intent cannot be resolved, and the screen must
        // report this with the code=2 toast rather than fail.
        screen.js("openAndroid", "openDg", "https://u.jd.com/1");
        assertEquals("呼起协议异常 ,code=2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void baichuanLoginAuthorisesAndBindsTheRelation() throws Exception {
        // No login result is preset yet, so the login fails and the toast carries code -1 and its
        // message.
        screen.js("openAndroid", "openDg", "baichuanlogin");
        assertEquals("login fail: code = -1, msg = login failed", ShadowToast.getTextOfLatestToast());

        // Preset results for the login and the TOP authorisation; the token must end up in
        // tb_accesstoken on user 10001, and a relation_id must be bound.
        AlibcLogin.setLoginResult("tb_open_1", "小明");
        TopAuth.setAuthResult("tb_token_1", "2001");
        screen.js("openAndroid", "openDg", "baichuanlogout"); // signs out, then in again
        // The server writes happen off the test thread, so the test polls for the success toast
        // before it reads the user record.
        MainScreen.waitFor(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = TestServer.start().user("10001");
        assertEquals("tb_token_1", user.get("tb_accesstoken").getAsString());
        assertTrue(user.has("relation_id"));
    }

    /**
     * Finds the dialog by its lin_share view; the 200 ms idle lets delayed poster work run, and
     * the QR drawable check depends on it.
     */
    private Dialog share() throws Exception {
        screen.js("android", "callAppShare", SHARE);
        Dialog dialog = MainScreen.dialog(d -> d.findViewById(R.id.lin_share) != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return dialog;
    }

    @Test
    public void posterGoesToWeChatAfterTheShareReward() throws Exception {
        Dialog poster = share();
        // The title is compared with its exact leading spaces, so any change to the padding fails
        // this assertion.
        assertEquals("          坚果礼盒", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("59.00", ((TextView) poster.findViewById(R.id.tv_couponed)).getText().toString());
        assertEquals("10", ((TextView) poster.findViewById(R.id.tv_z1)).getText().toString());
        assertTrue(((ImageView) poster.findViewById(R.id.im_ecode)).getDrawable() instanceof BitmapDrawable);

        // The dialog must close before the request is read: an image message to WXSceneSession,
        // the chat scene.
        poster.findViewById(R.id.wechat_ll).performClick();
        MainScreen.waitFor(() -> !poster.isShowing());
        SendMessageToWX.Req friends = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, friends.scene);
        assertTrue(friends.message.mediaObject instanceof WXImageObject);
        // The gold balance is read from the server after the share reward; the expected total
        // depends on the reset fixture.
        assertEquals(528, TestServer.start().user("10001").get("gold").getAsInt());
    }

    @Test
    public void linkIsSharedAndPosterSaved() throws Exception {
        // Sharing the link sends a webpage message whose url and title come straight from SHARE.
        share().findViewById(R.id.share).performClick();
        SendMessageToWX.Req link = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());
        assertEquals(GOODS_URL, ((WXWebpageObject) link.message.mediaObject).webpageUrl);
        assertEquals("坚果礼盒", link.message.title);

        // Saving the poster must show the success toast and broadcast a media-scanner intent whose
        // path is a non-empty file, which shows the bitmap was written.
        share().findViewById(R.id.share_picture).performClick();
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(scan);
        assertTrue(new File(scan.getData().getPath()).length() > 0);
    }
}
