/*
 * Helpers the screen tests share, built around SysNewPigWebViewActivity loaded with the bundled
 * page. An instance builds that activity, calls its JavaScript bridges by reflection or hands
 * links to its WebViewClient, and idles the main looper after each call so posted work has run.
 * The static helpers poll for asynchronous answers, drain the application's record of started
 * activities, install packages, read texts and reach rows of an LRecyclerView through its wrapping
 * adapter. lastStarted consumes everything it reads, so two calls never see the same intent.
 */
package com.seltazo.hxz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.SysNewPigWebViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Test helper: the main screen started as SplashActivity starts it, its page's calls into the app, and what the
 * screen tests share (waiting for answers, started activities, installed apps, list rows).
 */
public class MainScreen {
    public static final String PAGE = "file:///android_asset/uniapp/index.html";

    public final SysNewPigWebViewActivity activity;
    public final WebView web;

    public MainScreen() {
        // setup creates, starts, resumes and shows the activity, so whatever it registers on the
        // web view while starting is in place before js is called.
        activity = Robolectric.buildActivity(SysNewPigWebViewActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
        web = activity.findViewById(R.id.webview1);
    }

    public Object js(String bridge, String method, Object... args) {
        return js(web, bridge, method, args);
    }

    /** A call of the page's JavaScript on a bridge the web view's activity registered: only @JavascriptInterface methods answer. */
    public static Object js(WebView web, String bridge, String method, Object... args) {
        Object target = shadowOf(web).getJavascriptInterface(bridge);
        // getMethods lists only public methods, inherited ones included; the first with the right
        // name and the annotation is called, so overloads are not told apart by their arguments
        // and a wrong argument count fails inside invoke.
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                // Lets a public method of a non-public class, such as an inner or anonymous bridge
                // class, be invoked.
                m.setAccessible(true);
                Object result;
                try {
                    result = m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause reports the exception the bridge method itself threw,
                    // not the reflection wrapper around it.
                    throw new AssertionError(bridge + "." + method + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                // Runs what the bridge posted to the main thread, such as starting an activity,
                // before the result is returned.
                ShadowLooper.idleMainLooper();
                return result;
            }
        }
        throw new AssertionError(bridge + "." + method + " is not a bridge call");
    }

    /** openAndroid.startAndroidActivity(type) on a new main screen; returns the intent it started. */
    public static Intent startAndroidActivity(String type) {
        // lastStarted consumes every intent started up to now, so the result is the newest start
        // that is not a permission request.
        new MainScreen().js("openAndroid", "startAndroidActivity", type);
        return lastStarted();
    }

    /** A link of the page, as the WebView hands it to the activity's client. */
    public boolean link(String url) {
        // true means the activity's client took the link itself; false leaves loading to the web
        // view.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        ShadowLooper.idleMainLooper();
        return handled;
    }

    public String lastLoadedUrl() {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Waits (main looper running) for an answer from the app server or a worker thread; asks done once a round. */
    public static void waitFor(BooleanSupplier done) {
        // done is asked before the first sleep, so an answer already present costs no wait; after
        // that come at most 250 rounds of 20 ms, about 5 s.
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 250 && !ok; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Idled on the test thread after each sleep, so callbacks posted from worker threads
            // run before done is asked again.
            ShadowLooper.idleMainLooper();
            ok = done.getAsBoolean();
        }
        assertTrue("no answer in time", ok);
    }

    /** The showing dialog that matches, e.g. by a view of its layout. */
    public static Dialog dialog(Predicate<Dialog> match) {
        // Dialogs dismissed since they were shown are skipped; the first showing dialog that
        // matches is returned, even if a later one matches too.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && match.test(d)) {
                return d;
            }
        }
        throw new AssertionError("no such dialog showing");
    }

    /** The last activity started since the previous call (from any context; the permission prompt aside), or null. */
    public static Intent lastStarted() {
        // Permission-request intents are passed over when choosing the result but are still
        // consumed.
        return lastStarted(i -> !"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
    }

    /** Takes every activity started since the previous call (from any context); returns the last that matches, or null. */
    public static Intent lastStarted(Predicate<Intent> match) {
        Intent last = null;
        // Robolectric hands the started intents out newest first
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Since the newest comes first, the first match is the latest start; the loop still
            // runs to the end so every older intent is drained and the next call starts fresh.
            if (last == null && match.test(i)) {
                last = i;
            }
        }
        return last;
    }

    /** Installs an app (no activities) on the device. */
    public static void install(String packageName) {
        // A bare PackageInfo with an ApplicationInfo of the same package name is enough for the
        // shadow package manager to report the package installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    //=============lists=============

    /** Rows of the list's own adapter (without the refresh header and the footer the wrapping adapter adds). */
    public static int count(LRecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** Measures and lays out the view on a phone-wide screen, as tall as its content (at most 4000 px). */
    public static void layout(View view) {
        // EXACTLY 720 px is the 360 dp width at xhdpi; AT_MOST 4000 lets the view take its content
        // height, which layout then uses as its bottom.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /** The row of the inner list item at position (the wrapping adapter puts the refresh header first), or null. */
    public static View item(LRecyclerView list, int position) {
        layout(list);
        // Adapter position 0 is the refresh header, so inner position 2 is adapter position 3;
        // rows beyond the 4000 px laid out get no holder and give null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + 1);
        return holder == null ? null : holder.itemView;
    }

    /** Text of a view in the row at position; "" while there is no such row. */
    public static String itemText(LRecyclerView list, int position, int id) {
        View item = item(list, position);
        // Assumes the row has a TextView with that id; a row without it throws.
        return item == null ? "" : ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Scrolls to the end of the list and lets it settle, as a finger does. */
    public static void loadMore(LRecyclerView list) {
        // This count is the wrapping adapter's, header and footer included, so the last position
        // is the footer: 10 rows give 12 items and position 11.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        // Reports the scroll as settled directly, as the list would hear once a drag ends;
        // scrollToPosition alone is not relied on for that.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
