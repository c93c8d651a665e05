package com.seltazo.hxz.project.fragment_group_purchase;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebProbeTest {
    @Test
    public void probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        long t = System.currentTimeMillis();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "http://127.0.0.1:1/a?x=1");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        ViewGroup c = a.findViewById(com.seltazo.hxz.R.id.webview_contain);
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) c.getChildAt(0);
        System.out.println("PROBE view=" + x5.getView() + " x5core=" + x5.getIsX5Core() + " ms=" + (System.currentTimeMillis() - t));
        android.webkit.WebView w = (android.webkit.WebView) x5.getView();
        System.out.println("PROBE url=" + shadowOf(w).getLastLoadedUrl() + " client=" + shadowOf(w).getWebViewClient() + " js=" + w.getSettings().getJavaScriptEnabled());
        System.out.println("PROBE iface=" + shadowOf(w).getJavascriptInterface("Android"));
        a.finish();
        Intent j = new Intent(RuntimeEnvironment.getApplication(), NewPigWebViewActivity.class).putExtra("url", "http://127.0.0.1:1/b");
        NewPigWebViewActivity b = Robolectric.buildActivity(NewPigWebViewActivity.class, j).setup().get();
        ViewGroup c2 = b.findViewById(com.seltazo.hxz.R.id.webview_contain);
        android.webkit.WebView w2 = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) c2.getChildAt(0)).getView();
        System.out.println("PROBE2 url=" + shadowOf(w2).getLastLoadedUrl() + " iface=" + shadowOf(w2).getJavascriptInterface("android"));
        Robolectric.buildActivity(NewPigWebViewActivity.class, j).setup().destroy();
        System.out.println("PROBE2 threads=" + Thread.getAllStackTraces().keySet());
    }
}
