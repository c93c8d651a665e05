package com.seltazo.hxz.project.retrofit_config;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.project.start.StartActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * J23: the request signers give a known sign; a 404 through MyAsyncRetryPolicy toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestConfigTest {

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signersGiveKnownSign() throws Exception {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", 2);
        map.put("key", "鞋");
        map.put("empty", "");
        // getSign: key=value sorted by key, empty values left out, wrapped in signKey, upper case
        assertEquals(md5(Constant.signKey + "key=鞋&page=2" + Constant.signKey).toUpperCase(),
                RequestParameterPackage.getSign(map));
        // sign: key+value sorted, wrapped in "123"
        assertEquals(md5("123emptykey鞋page2123"), RequestParameterPackage.sign(map));
    }

    @Test
    public void notFoundToasts() {
        RxAppCompatActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        new MyAsyncRetryPolicy(activity).retry(404, null, null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("2131755382:404", ShadowToast.getTextOfLatestToast());
    }
}
