/*
 * Checks that opening SysNewPigWebViewActivity for a logged-in user fetches both the config and
 * the debit card count. debitCardNum is zeroed first so that a non-zero value shows a fresh
 * answer, and the config_bean string saved in SPUtil is parsed to check ad_day_limit.
 */
package com.seltazo.hxz.project.public_net;

import static org.junit.Assert.assertEquals;

import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.project.fragment_group_purchase.SysNewPigWebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: the main screen starts the session with PublicPresenterImpl.getConfig and getDebitCardSum.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTest {

    @Test
    public void mainScreenFetchesConfigAndDebitCards() throws Exception {
        TestServer.login("10001");// is_login set: the debit card count is asked for too
        // debitCardNum is a static field that outlives tests, so it is cleared here before the
        // screen opens.
        MyApp.debitCardNum = 0;
        Robolectric.buildActivity(SysNewPigWebViewActivity.class).setup();
        MainScreen.waitFor(() -> MyApp.debitCardNum != 0 && !SPUtil.getString("config_bean").isEmpty());
        assertEquals(2, MyApp.debitCardNum);
        JSONObject config = new JSONObject(SPUtil.getString("config_bean"));
        assertEquals(5, config.getInt("ad_day_limit"));
    }
}
