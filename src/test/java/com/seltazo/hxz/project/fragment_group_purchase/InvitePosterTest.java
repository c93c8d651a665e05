/*
 * Follows the invite poster flow from start to end against the local AppServer with WeChatFake
 * installed. The page's openShare bridge call must start YaoQingActivity; once the server's bill
 * has arrived, the poster pager must have pages and the share URL must contain the user's uid.
 * Sharing the picture sends an image to a WeChat chat, sharing the link sends the bill's URL and
 * title to Moments, and saving shows a toast and broadcasts a media scan.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.WeChatFake;
import com.seltazo.hxz.project.my_yaoqing.YaoQingActivity;
import com.seltazo.hxz.project.my_yaoqing.model.BillBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * J7: the invite poster screen, opened by the page's openAndroid.openShare().
 */
@RunWith(RobolectricTestRunner.class)
public class InvitePosterTest {

    /**
     * Reads the private billBean field by reflection; if the field is renamed, this throws an
     * AssertionError.
     */
    private static BillBean bill(YaoQingActivity screen) {
        try {
            Field field = YaoQingActivity.class.getDeclaredField("billBean");
            field.setAccessible(true);
            return (BillBean) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void postersFromTheServerAreSharedAsPictureAndLinkAndSaved() throws Exception {
        JsonObject user = TestServer.login("10001");
        WeChatFake.install();
        // Granted beforehand so no permission request gets in the way of saving and sharing the
        // poster.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        new MainScreen().js("openAndroid", "openShare");
        Intent open = MainScreen.lastStarted();
        assertEquals(YaoQingActivity.class.getName(), open.getComponent().getClassName());

        YaoQingActivity screen = Robolectric.buildActivity(YaoQingActivity.class, open).setup().visible().get();
        // billBean and its share URL stay null until the server's answer has been handled on the
        // main thread.
        MainScreen.waitFor(() -> bill(screen) != null && bill(screen).getShareurl() != null);
        BillBean bill = bill(screen);
        // The pager is taken as the first child of the banner3 container, so this cast depends on
        // that layout.
        ViewPager pages = (ViewPager) ((ViewGroup) screen.findViewById(R.id.banner3)).getChildAt(0);
        assertTrue(pages.getAdapter().getCount() > 0);
        assertTrue(bill.getShareurl().contains(user.get("uid").getAsString()));

        screen.findViewById(R.id.btn_map).performClick();
        // The share dialog is found by its cancel view; the chat option then sends the poster
        // picture.
        MainScreen.dialog(d -> d.findViewById(R.id.share_cancel_tv) != null).findViewById(R.id.wechat_ll).performClick();
        SendMessageToWX.Req picture = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());
        assertTrue(picture.message.mediaObject instanceof WXImageObject);
        // WXSceneSession is a one-to-one chat; WXSceneTimeline, checked below, is Moments.
        assertEquals(SendMessageToWX.Req.WXSceneSession, picture.scene);

        screen.findViewById(R.id.btn_url).performClick();
        Dialog link = MainScreen.dialog(d -> d.findViewById(R.id.share_cancel_tv) != null);
        link.findViewById(R.id.wechat_moments_ll).performClick();
        // The link request is looked for only after the share dialog has closed.
        MainScreen.waitFor(() -> !link.isShowing());
        SendMessageToWX.Req page = new SendMessageToWX.Req(WeChatFake.nextRequest().getExtras());// 链接缩略图下载后才发出
        assertEquals(bill.getShareurl(), ((WXWebpageObject) page.message.mediaObject).webpageUrl);
        assertEquals(bill.getSharetitle(), page.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene);

        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // Any single ACTION_MEDIA_SCANNER_SCAN_FILE broadcast passes; the file it names is not
        // checked.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().orElse(null));
    }
}
