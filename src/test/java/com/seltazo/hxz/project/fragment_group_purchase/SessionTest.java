/*
 * Checks the version check made when the main screen starts and how the page's login session
 * reaches the app server. The server is started once per class and reset before each test, and
 * each test changes the server's config or version state before creating a MainScreen, because the
 * check runs on start. Session state is seen through SPUtil keys, the server's user record and the
 * url the page last loaded.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.fuction.SPUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

/**
 * J5 version check on resume, J6 the page's session reaching the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
    }

    @Test
    public void versionCheckStoresKaipingAndOffersTheUpdate() throws Exception {
        // Set before the screen starts; the check must copy it into SPUtil under Constant.KAIPING.
        server.state().getAsJsonObject("config").addProperty("kaiping", 1);
        new MainScreen();
        MainScreen.waitFor(() -> SPUtil.getInt(Constant.KAIPING, 0) == 1);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNotNull(update.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative button closes the optional update; after idling, current_vision must hold
        // "1.1.0".
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("1.1.0", SPUtil.getString("current_vision"));

        // a version below the minimum must update: no "later"
        server.state().getAsJsonObject("version").addProperty("min_version_code", 2);
        new MainScreen();
        MainScreen.waitFor(() -> ShadowDialog.getLatestDialog() != update);
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void thePagesSessionIsSignedAndAnExpiredOneAsksThePageToLogIn() throws Exception {
        MainScreen main = new MainScreen();
        JsonObject user = server.user("10001");
        // The user id comes first, then the session id read from the server record; together they
        // set user_id and is_login.
        main.js("openAndroid", "synLoginUserId", "10001");
        main.js("openAndroid", "synLoginSessionId", user.get("session_id").getAsString());
        assertEquals("10001", SPUtil.getString("user_id"));
        assertTrue(SPUtil.getBoolean("is_login", false));

        // the session reaches the server, signed: a call that needs the user is answered for 10001
        main.activity.newPigWebViewtmpl.bindRelationId("taobao-token");
        MainScreen.waitFor(() -> user.has("relation_id"));

        // an unknown session: code -1 -> LoginEvent -> javascript:appToLogin()
        main.js("openAndroid", "synLoginSessionId", "expired");
        main.activity.newPigWebViewtmpl.bindRelationId("taobao-token");
        MainScreen.waitFor(() -> "javascript:appToLogin()".equals(main.lastLoadedUrl()));

        // a page from elsewhere, opened by a link in the main screen, gets no answer; the app's own page does again
        WebViewClient client = org.robolectric.Shadows.shadowOf(main.web).getWebViewClient();
        // After a page from elsewhere starts, synLoginUserId is ignored and user_id stays 10001;
        // starting MainScreen.PAGE again turns the bridge back on for the logout below.
        client.onPageStarted(main.web, "https://m.example.com/list.html", null);
        main.js("openAndroid", "synLoginUserId", "10002");
        assertEquals("10001", SPUtil.getString("user_id"));
        client.onPageStarted(main.web, MainScreen.PAGE + "#/pages/mine", null);

        // the page logs out with an empty id
        main.js("openAndroid", "synLoginUserId", "");
        assertFalse(SPUtil.getBoolean("is_login", true));
    }
}
