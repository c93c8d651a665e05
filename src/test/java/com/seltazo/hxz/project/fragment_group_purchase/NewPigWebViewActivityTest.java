/*
 * Starts NewPigWebViewActivity under Robolectric with the page to show in the url extra, then
 * checks the url it loads, how its WebViewClient routes special links and what its JavaScript
 * bridge does. setUp logs in user 10001 and stores lng and lat, and the loaded url must carry
 * these values together with token, uid and from. Unlike the other suites, setUp does not reset
 * the server. start builds the activity through setup so the WebView exists before
 * WebViewActivityTest.page reads it.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.WeChatFake;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: NewPigWebViewActivity, the X5 shell started with a url extra.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPigWebViewActivityTest {

    @Before
    public void setUp() {
        TestServer.login("10001");
        SPUtil.put("lng", "113.26");
        SPUtil.put("lat", "23.13");
    }

    /**
     * Carries the url in the "url" extra, and setup takes the activity through create, start and
     * resume before the controller is returned.
     */
    private static ActivityController<NewPigWebViewActivity> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPigWebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(NewPigWebViewActivity.class, intent).setup();
    }

    @Test
    public void loadsTheUrlExtraAndHandlesItsLinks() {
        NewPigWebViewActivity activity = start("https://m.example.com/wap.php?g=Wap&c=Store&a=index").get();
        WebView page = WebViewActivityTest.page(activity);
        // The extra gains &token=tk10001a&uid=10001&from=app and then lng and lat, whose values
        // 113.26 and 23.13 come from setUp.
        assertEquals("https://m.example.com/wap.php?g=Wap&c=Store&a=index&token=tk10001a&uid=10001&from=app&lng=113.26&lat=23.13",
                shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();

        // 没有拨号权限时也申请，拨号界面不需要权限
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:10086"));
        // The CALL_PHONE request is checked before the grant; after the grant at 397, the second
        // tel link must still dial.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:10086"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        // The alipays scheme is consumed (true) and started outside the app with the url as data.
        assertTrue(client.shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=20000067"));
        assertEquals("alipays://platformapi/startapp?appId=20000067", shadowOf(activity).getNextStartedActivity().getDataString());

        // 没装腾讯地图：提示并打开下载页
        assertTrue(client.shouldOverrideUrlLoading(page, "https://map.qq.com/nav/drive#routes/page?epointx=113.3&epointy=23.1&eword=A"));
        assertEquals("请先安装腾讯地图客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("https://mapdownload.map.qq.com/index", shadowOf(activity).getNextStartedActivity().getDataString());

        // An ordinary page of the site returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://m.example.com/wap.php?g=Wap&c=Store&a=detail"));
    }

    @Test
    public void bridgeSharesTheGoodsLinkAndCloses() throws Exception {
        ActivityController<NewPigWebViewActivity> controller = start("https://m.example.com/wap.php?g=Wap&c=Store&a=detail");
        NewPigWebViewActivity activity = controller.get();
        WebView page = WebViewActivityTest.page(activity);

        // The link is built from the server's baseUrl and must come back unchanged as the webpage
        // url of the WeChat message.
        String link = TestServer.start().baseUrl() + "wap.php?g=Wap&c=Store&a=detail&shop-id=7";
        MainScreen.js(page, "android", "callAppShare",
                "{\"type\":\"shop\",\"shareFlag\":\"商城\",\"title\":\"保温杯\",\"desc\":\"304不锈钢\",\"img\":\"\","
                        + "\"url\":\"" + link + "\",\"price\":\"39.90\",\"score\":\"12\"}");
        // The share dialog is taken as the latest dialog; desc and score from the payload must
        // appear in tv_desc and tv_z1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("304不锈钢", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("12", ((TextView) dialog.findViewById(R.id.tv_z1)).getText().toString());

        dialog.findViewById(R.id.share).performClick();   // 分享链接到微信好友
        SendMessageToWX.Req wx = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());
        assertEquals(link, ((WXWebpageObject) wx.message.mediaObject).webpageUrl);
        assertEquals("保温杯", wx.message.title);
        // Sending the link must also dismiss the dialog.
        assertFalse(dialog.isShowing());

        // onBackClicked must finish the activity, and destroying the controller must then destroy
        // the WebView too.
        MainScreen.js(page, "android", "onBackClicked");
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(shadowOf(page).wasDestroyCalled());
    }
}
