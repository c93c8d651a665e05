/*
 * Drives the whole app under Robolectric as a user would and saves a picture of each screen
 * reached. It starts the local AppServer, takes the launch intent the package manager reports, and
 * follows each activity to the one it started next, idling the main looper so delayed posts and
 * server answers land in between. The first run goes through the consent dialog and the splash ad
 * to the main screen; putting 0 under Constant.KAIPING then lets the second launch go straight
 * through. File names are numbered by the shot counter in the order the screens are taken.
 */
package com.seltazo.hxz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.seltazo.hxz.core.fuction.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start (README): the app server stand-in on loopback, then the app from its LAUNCHER activity through the
 * real manifest and MyApp, a first run and a second run; a PNG of each screen reached goes to target/screens/.
 * Not a test: run it with `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Counts screenshots, so the files sort in the order taken: 01-launcher, 02-first-run-consent,
     * and so on.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        TestServer.start();
        System.out.println("app server stand-in: " + Constant.BASE_URL);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());

        // first run: launcher -> splash with the consent dialog -> accept -> splash ad -> main screen
        Activity start = open(launch);
        screen(start, null, "launcher");
        Thread.sleep(1500);
        Activity splash = follow(start);
        Dialog consent = ShadowDialog.getLatestDialog();
        screen(splash, consent, "first-run-consent");
        consent.findViewById(R.id.btn_ok).performClick();
        // Runs what the click posted, so the splash moves on from the consent dialog before its
        // next picture.
        idle(0);
        screen(splash, null, "splash-ad");
        // Advancing the looper five seconds runs every post due within that time; follow then
        // expects the splash to have started the main screen.
        idle(5);
        Activity main = follow(splash);
        waitForServer();
        screen(main, ShadowDialog.getLatestDialog(), "main-screen");

        // second run: straight on to the main screen
        SPUtil.put(Constant.KAIPING, 0);
        Activity again = open(launch);
        Thread.sleep(1500);
        Activity splash2 = follow(again);
        Activity main2 = follow(splash2);
        waitForServer();
        screen(main2, null, "second-run-main-screen");
    }

    /** Builds the activity the given one started last. */
    private Activity follow(Activity from) throws Exception {
        // Runs pending main-thread work first so a start posted to the looper is recorded;
        // otherwise getNextStartedActivity could give null and open would fail on it.
        idle(0);
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The intent's explicit component picks the Activity class; an intent without a component
        // would throw a NullPointerException here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle(int seconds) {
        // idleFor moves the looper clock forward and runs every post due within that span; the
        // following idle runs what those posts queued for the present moment.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the answers of the app server arrive. */
    private static void waitForServer() throws InterruptedException {
        // 75 rounds of 20 ms give the server about 1.5 s of real time, with main-thread callbacks
        // run after each sleep.
        for (int i = 0; i < 75; i++) {
            Thread.sleep(20);
            idle(0);
        }
    }

    private void screen(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 px is the configured 360 by 640 dp at xhdpi (2x), so the decor view fills
        // the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims what lies behind with half-opaque black, then centres the dialog's window; a
            // 600 px wide window, for example, is drawn from x = (720 - 600) / 2 = 60.
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((720 - window.getWidth()) / 2f, (1280 - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Pre-incrementing makes the first file 01-...; %02d pads to two digits, so names sort
        // correctly up to 99 shots.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
