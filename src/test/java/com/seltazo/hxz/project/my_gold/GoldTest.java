/*
 * Tests the gold screens: AdMainActivity's totals, the reward-ad flow and its cooldown, sign-in,
 * and AdGoldListMainActivity's paged records. setUp swaps the computation scheduler for a
 * TestScheduler, so the click throttle and the cooldown move only when a test calls triggerActions
 * or advanceTimeBy. tearDown resets RxJavaPlugins so the handler does not reach other test
 * classes. Each test logs in its own user from TestServer's fixture, and waitFor polls until the
 * text driven by server answers appears.
 */
package com.seltazo.hxz.project.my_gold;

import static com.seltazo.hxz.MainScreen.count;
import static com.seltazo.hxz.MainScreen.itemText;
import static com.seltazo.hxz.MainScreen.layout;
import static com.seltazo.hxz.MainScreen.loadMore;
import static com.seltazo.hxz.MainScreen.startAndroidActivity;
import static com.seltazo.hxz.MainScreen.text;
import static com.seltazo.hxz.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.fuction.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * J8 reward-ad gold, J9 gold details, J18 gold sign-in: the gold screens against the app server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {

    /** Rx's clock: the click throttle and the cooldown timer run on it */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TestServer.start().reset();
        // Installed before any activity is built, so every computation-scheduler timer the screens
        // create runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void bridgeOpensAdScreenWithServerFigures() throws Exception {
        TestServer.login("10001");
        Intent intent = startAndroidActivity("ad");
        assertEquals(AdMainActivity.class.getName(), intent.getComponent().getClassName());

        AdMainActivity ad = Robolectric.buildActivity(AdMainActivity.class, intent).setup().get();
        waitFor(() -> "620".equals(text(ad, R.id.tv_addup_gold)));// 300 + 320 gained, the -100 spent left out
        assertEquals("0", text(ad, R.id.tv_day_obtain));
        // Five views left today means none has been watched yet, so the open button starts
        // enabled.
        assertEquals("您今日还可以看5个广告", text(ad, R.id.tv_adsum));
        assertTrue(ad.findViewById(R.id.tv_open_ad).isEnabled());
    }

    @Test
    public void watchedRewardAdCreditsGoldAndStartsCooldown() {
        TestServer.login("10002");
        MyApp.getMyApp().initSDK();// as after the consent: the ad SDK starts
        ShadowLooper.idleMainLooper();
        AdMainActivity ad = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        TextView open = ad.findViewById(R.id.tv_open_ad);
        waitFor(() -> "您今日还可以看5个广告".equals(text(ad, R.id.tv_adsum)));

        open.performClick();
        // the day's first view: the reminder dialog, whose button starts the reward video
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_miss).performClick();
        // One view used drops the count from 5 to 4, and the same credit of 10 shows in the
        // server's gold total and in today's figure.
        waitFor(() -> "您今日还可以看4个广告".equals(text(ad, R.id.tv_adsum)));
        assertEquals(10, TestServer.start().user("10002").get("gold").getAsInt());
        assertEquals("10", text(ad, R.id.tv_day_obtain));

        // The cooldown's first tick runs only when the clock is triggered: the button is then
        // disabled, shows 30s, and the remaining seconds are saved under AD_OPEN_COUNTDOWN_REMAIN.
        clock.triggerActions();// the cooldown's first tick
        ShadowLooper.idleMainLooper();
        assertFalse(open.isEnabled());
        assertEquals("赚金币 30s", open.getText().toString());
        assertEquals(30L, SPUtil.getLong(Constant.AD_OPEN_COUNTDOWN_REMAIN));
        // 29 more seconds after the tick that showed 30 end the countdown and re-enable the
        // button.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(open.isEnabled());
    }

    @Test
    public void aRewardAdThatDoesNotLoadIsLogged() {
        TestServer.login("10003");
        MyApp.getMyApp().initSDK();
        ShadowLooper.idleMainLooper();
        AdMainActivity ad = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        waitFor(() -> text(ad, R.id.tv_adsum).startsWith("您今日还可以看"));
        // With fill off the ad SDK returns no ad; the failure is written once to the server's
        // ad_log and a toast is shown, and finally restores fill for other tests.
        com.bytedance.sdk.openadsdk.TTAdSdk.setAdFill(false);
        try {
            ad.findViewById(R.id.tv_open_ad).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_miss).performClick();
            waitFor(() -> TestServer.start().state().getAsJsonArray("ad_log").size() == 1);
            assertEquals("暂无广告，稍后再试~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            com.bytedance.sdk.openadsdk.TTAdSdk.setAdFill(true);
        }
    }

    @Test
    public void goldListPagesRefreshesAndShowsEmpty() {
        JsonObject user = TestServer.login("10003");// one record: 签到奖励 60
        JsonArray records = user.getAsJsonArray("records");
        // 24 more records make 25; the minutes run 10 to 33, so every createtime, and with it
        // every id, is distinct.
        for (int i = 0; i < 24; i++) {
            records.add(record("看视频奖励", 10, "2024-05-01 10:" + (10 + i) + ":00"));
        }
        AdMainActivity ad = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        // lin_2 opens the gains list with type "1", built here from the captured Intent.
        ad.findViewById(R.id.lin_2).performClick();
        Intent gained = shadowOf(ad).getNextStartedActivity();
        assertEquals("1", gained.getStringExtra("type"));
        AdGoldListMainActivity detail = Robolectric.buildActivity(AdGoldListMainActivity.class, gained).setup().get();
        LRecyclerView list = detail.findViewById(R.id.list);
        waitFor(() -> count(list) == 20);

        // Pages hold 20 rows: page 2 brings the remaining 5 to make 25, and the empty page 3
        // switches the footer to its no-more text.
        loadMore(list);// page 2: the last 5
        waitFor(() -> count(list) == 25);
        loadMore(list);// page 3 is empty: no more
        waitFor(() -> "已经全部为你呈现了".equals(footer(list)));
        assertEquals(25, count(list));

        // a new record, then pull down: page 1 again, newest first
        JsonArray newest = new JsonArray();
        // The new record is put first in a fresh array that replaces records, so the reload must
        // show it as row 0.
        newest.add(record("签到奖励", 5, "2024-07-01 08:00:00"));
        newest.addAll(records);
        user.add("records", newest);
        // Scrolled to the top and laid out so the drag below reaches the pull-to-refresh header
        // instead of scrolling the list.
        list.scrollToPosition(0);
        layout(list);
        long t = SystemClock.uptimeMillis();
        // Down, a 300-pixel move down, then up: the refresh goes back to page 1, so 20 rows with
        // +5 on top.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400, 0));
        waitFor(() -> count(list) == 20 && "+5".equals(itemText(list, 0, R.id.tv_gold)));

        // nothing spent: the empty view
        ad.findViewById(R.id.lin_3).performClick();
        Intent spent = shadowOf(ad).getNextStartedActivity();
        AdGoldListMainActivity empty = Robolectric.buildActivity(AdGoldListMainActivity.class, spent).setup().get();
        waitFor(() -> empty.findViewById(R.id.rel_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(empty.findViewById(R.id.list)));

        // recreated (rotation): still one list in the container
        org.robolectric.android.controller.ActivityController<AdGoldListMainActivity> turned =
                Robolectric.buildActivity(AdGoldListMainActivity.class, spent).setup().recreate();
        // After recreation goldFy still holds one child, so the list is not added a second time.
        assertEquals(1, ((ViewGroup) turned.get().findViewById(R.id.goldFy)).getChildCount());
    }

    @Test
    public void signInReminderAndRewardCheck() {
        TestServer.login("10003");
        AdMainActivity ad = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        TextView sign = ad.findViewById(R.id.tv_sign);
        waitFor(sign::isEnabled);// GOLD_CHECKSIGN: 可签到
        sign.performClick();
        // Once signed, the button shows 已签到 and stays disabled.
        waitFor(() -> "已签到".equals(sign.getText().toString()));
        assertFalse(sign.isEnabled());
        assertEquals(65, TestServer.start().user("10003").get("gold").getAsInt());// day 1 of the streak: 5

        ad.findViewById(R.id.tv_sign_remind).performClick();
        // The reminder toggle is saved on the server as remind "1" and the label follows it.
        waitFor(() -> "签到提醒：已开启".equals(text(ad, R.id.tv_sign_remind)));
        assertEquals("1", TestServer.start().user("10003").get("remind").getAsString());

        ad.findViewById(R.id.tv_gold_doad).performClick();
        // tv_gold_doad is clicked and then polled until it shows the reward text from the server.
        waitFor(() -> "看一个广告得10金币，下一个得15金币".equals(text(ad, R.id.tv_gold_doad)));
    }

    //=============helpers=============

    private static JsonObject record(String remark, int gold, String createtime) {
        JsonObject rec = new JsonObject();
        // createtime doubles as the id, so records made with the same time would share an id.
        rec.addProperty("id", createtime);
        rec.addProperty("remark", remark);
        rec.addProperty("gold", gold);
        rec.addProperty("createtime", createtime);
        return rec;
    }

    /** The hint the list's footer (its last row) shows. */
    private static String footer(LRecyclerView list) {
        // Scrolling and laying out make the last row bound; the hint is its item view's second
        // child, and "" comes back while it is unbound, so waitFor keeps polling.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? "" : ((TextView) ((ViewGroup) holder.itemView).getChildAt(1)).getText().toString();
    }
}
