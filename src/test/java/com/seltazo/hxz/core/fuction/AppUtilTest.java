package com.seltazo.hxz.core.fuction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.seltazo.hxz.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: AppUtil's clipboard read/clear and clearUserInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    @Test
    public void clipboardReadAndClear() {
        Context context = MyApp.getAppContext();
        AppUtil.copy(context, "¥abc123¥");
        assertEquals("¥abc123¥", AppUtil.getClipContent(context));
        AppUtil.clearClipboard1(context);
        assertEquals("", AppUtil.getCopy(context));
    }

    @Test
    public void clearUserInfoForgetsTheUser() {
        SPUtil.put("user_id", "10001");
        SPUtil.put("token", "t");
        SPUtil.put("is_login", true);
        AppUtil.clearUserInfo();
        assertEquals("", SPUtil.getString("user_id"));
        assertEquals("", SPUtil.getString("token"));
        assertFalse(SPUtil.getBoolean("is_login", true));
    }
}
