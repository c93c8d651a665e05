/*
 * Robolectric tests of AppUtil and EntityBean. The clipboard test copies text, reads it back,
 * clears the clipboard so getCopy gives an empty string, then sets a raw URI clip and checks
 * getCopy reads it as its string. The order test puts three fresh beans in a TreeSet and checks
 * compareTo is antisymmetric. The last stores login keys in SPUtil and checks clearUserInfo resets
 * them.
 */
package com.seltazo.hxz.core.fuction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.core.model.EntityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * J23: AppUtil's clipboard read/clear and clearUserInfo; EntityBean's order.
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
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newRawUri(null, Uri.parse("https://m.example.com/goods")));
        assertEquals("https://m.example.com/goods", AppUtil.getCopy(context));
    }

    @Test
    public void beansKeepAnOrder() {
        EntityBean a = new EntityBean(), b = new EntityBean(), c = new EntityBean();
        TreeSet<EntityBean> set = new TreeSet<>(Arrays.asList(a, b, c));
        assertTrue(set.contains(a) && set.contains(b) && set.contains(c));
        // Comparable requires sign(a.compareTo(b)) to be the negation of sign(b.compareTo(a)): 1
        // with -1, or 0 both ways.
        assertEquals(-Integer.signum(b.compareTo(a)), Integer.signum(a.compareTo(b)));
    }

    @Test
    public void clearUserInfoForgetsTheUser() {
        SPUtil.put("user_id", "10001");
        SPUtil.put("token", "t");
        SPUtil.put("is_login", true);
        AppUtil.clearUserInfo();
        assertEquals("", SPUtil.getString("user_id"));
        assertEquals("", SPUtil.getString("token"));
        // With true as the default, a removed key would read as true, so this passes only if
        // clearUserInfo leaves is_login stored as false.
        assertFalse(SPUtil.getBoolean("is_login", true));
    }
}
