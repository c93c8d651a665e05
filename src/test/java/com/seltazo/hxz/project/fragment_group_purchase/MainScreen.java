package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.seltazo.hxz.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Test helper: the main screen started as SplashActivity starts it, and its page's calls into the app.
 */
class MainScreen {
    static final String PAGE = "file:///android_asset/uniapp/index.html";

    final SysNewPigWebViewActivity activity;
    final WebView web;

    MainScreen() {
        activity = Robolectric.buildActivity(SysNewPigWebViewActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
        web = activity.findViewById(R.id.webview1);
    }

    /** A call of the page's JavaScript on a bridge the activity registered: only @JavascriptInterface methods answer. */
    Object js(String bridge, String method, Object... args) throws Exception {
        Object target = shadowOf(web).getJavascriptInterface(bridge);
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                Object result = m.invoke(target, args);
                ShadowLooper.idleMainLooper();
                return result;
            }
        }
        throw new AssertionError(bridge + "." + method + " is not a bridge call");
    }

    /** A link of the page, as the WebView hands it to the activity's client. */
    boolean link(String url) {
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        ShadowLooper.idleMainLooper();
        return handled;
    }

    String lastLoadedUrl() {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Waits (main looper running) for an answer from the app server or a worker thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The showing dialog that matches, e.g. by a view of its layout. */
    static Dialog dialog(Predicate<Dialog> match) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && match.test(d)) {
                return d;
            }
        }
        throw new AssertionError("no such dialog showing");
    }

    /** The last activity started since the previous call (from any context; the permission prompt aside), or null. */
    static Intent lastStarted() {
        Intent last = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                last = i;
            }
        }
        return last;
    }
}
