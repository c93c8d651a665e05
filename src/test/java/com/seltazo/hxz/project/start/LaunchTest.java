package com.seltazo.hxz.project.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.project.fragment_group_purchase.SysNewPigWebViewActivity;
import com.seltazo.hxz.project.fragment_group_purchase.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * J1-J3: the launcher, the first-run consent dialog, the splash on later runs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final TestScheduler clock = new TestScheduler();

    @org.junit.BeforeClass
    public static void server() {
        com.seltazo.hxz.TestServer.start();
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The activity SplashActivity went on to, or null. */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherOpensSplashAfterOneSecond() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        clock.advanceTimeBy(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(start).getNextStartedActivity());
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());// Back from the splash leaves the app
    }

    @Test
    public void firstRunAsksForConsentThenShowsTheSplashAdThenTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        // 《用户协议》 and 《隐私政策》 open the agreement pages
        android.widget.TextView text = consent.findViewById(R.id.tv_conten);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        android.text.style.ClickableSpan[] links = spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constant.USER_AGREEMENT, agreement.getStringExtra("url"));
        links[1].onClick(text);
        assertEquals(Constant.PRIVACY_AGREEMENT, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));

        consent.findViewById(R.id.btn_ok).performClick();
        assertFalse(consent.isShowing());
        assertFalse(SPUtil.getBoolean("is_first_in", true));
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.FrameLayout container = splash.findViewById(R.id.fl_content);
        assertEquals(1, container.getChildCount());
        assertNull(next(splash));

        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(SysNewPigWebViewActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunCancelClosesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
        assertTrue(SPUtil.getBoolean("is_first_in", true));
    }

    @Test
    public void laterRunsShowTheSplashAdOnlyWhenKaipingIsOne() throws Exception {
        SPUtil.put("is_first_in", false);
        MyApp.getMyApp().initSDK();// 同意过协议，MyApp 启动时初始化 SDK
        SplashActivity straight = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SysNewPigWebViewActivity.class.getName(), next(straight));

        SPUtil.put(Constant.KAIPING, 1);
        SplashActivity withAd = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(withAd));
        android.widget.FrameLayout container = withAd.findViewById(R.id.fl_content);
        container.getChildAt(0).performClick();// 点击跳过
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SysNewPigWebViewActivity.class.getName(), next(withAd));

        // 没有广告时直接进入主页
        com.bytedance.sdk.openadsdk.TTAdSdk.setAdFill(false);
        try {
            SplashActivity noAd = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(SysNewPigWebViewActivity.class.getName(), next(noAd));
        } finally {
            com.bytedance.sdk.openadsdk.TTAdSdk.setAdFill(true);
        }

        // 广告渲染失败时也进入主页
        SplashActivity renderFail = Robolectric.buildActivity(SplashActivity.class).setup().get();
        java.lang.reflect.Field listener = SplashActivity.class.getDeclaredField("mCSJSplashAdListener");
        listener.setAccessible(true);
        ((com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener) listener.get(renderFail))
                .onSplashRenderFail(null, new com.bytedance.sdk.openadsdk.CSJAdError(40000, "render fail"));
        assertEquals(SysNewPigWebViewActivity.class.getName(), next(renderFail));
    }

    @Test
    public void mainScreenLoadsTheBundledPageWithTheSession() {
        SPUtil.put("token", "t1");
        SPUtil.put("user_id", "10001");
        // 有定位权限和已知的位置：存为 lng、lat，页面地址带上
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.3975);
        fix.setLatitude(39.9087);
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        MainScreen main = new MainScreen();
        assertEquals(MainScreen.PAGE + "?token=t1&uid=10001&from=app&lng=116.3975&lat=39.9087", main.lastLoadedUrl());
        assertNotNull(shadowOf(main.web).getJavascriptInterface("openAndroid"));
        assertEquals("13惠享赚", MainScreen.text(main.activity, R.id.tv_title));

        // 页面能后退时返回键后退，否则关闭
        main.activity.onBackPressed();
        assertTrue(main.activity.isFinishing());
    }

    @Test
    public void mainScreenAsksForLocationAndGoesOnOnceGranted() {
        android.location.LocationManager location = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        SysNewPigWebViewActivity main = new MainScreen().activity;
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        Dialog before = ShadowDialog.getLatestDialog();

        // 授权后 EasyPermissions 再运行 locationTask：定位开关关着，提示去打开
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        main.onRequestPermissionsResult(102, perms, new int[]{0, 0});
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps != before && gps.isShowing());
    }
}
