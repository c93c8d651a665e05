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

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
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
    }
}
