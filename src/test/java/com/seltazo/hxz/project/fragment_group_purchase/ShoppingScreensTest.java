package com.seltazo.hxz.project.fragment_group_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * J18 part 1: goods lists, goods detail and favourites, opened as the bridge opens them and loaded from the
 * app server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingScreensTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        TestServer.start().reset();
        TestServer.login("10001");
    }

    @Test
    public void goodTicketListFromBridgeLoadsAndPages() {
        Intent intent = bridge("good_ticket?sid=2");
        assertEquals(BigTicketActivity.class.getName(), intent.getComponent().getClassName());
        BigTicketActivity activity = Robolectric.buildActivity(BigTicketActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        await(() -> count(list) == 10);
        assertEquals("好券直播", text(activity, R.id.tv_title));
        // 拉到底：加载第二页，14 件好券商品全部列出
        loadMore(list);
        await(() -> count(list) == 14);
    }

    @Test
    public void bigTicketListHoldsBigCoupons() {
        Intent intent = new Intent().putExtra("sid", "1");
        BigTicketActivity activity = Robolectric.buildActivity(BigTicketActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        await(() -> count(list) == 5);
        assertEquals("大额券", text(activity, R.id.tv_title));
        assertEquals("50元券", itemText(list, 0, R.id.tv_coupon));
    }

    @Test
    public void categoryGoodsSortByPrice() {
        Intent intent = new Intent().putExtra("type", "tb").putExtra("cid", "1");
        CommodiTypeActivity activity = Robolectric.buildActivity(CommodiTypeActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        await(() -> count(list) == 3);
        activity.findViewById(R.id.tv_sort_price).performClick();
        await(() -> "矿泉水 24瓶".equals(itemText(list, 0, R.id.tv_goods_name)));
        assertEquals("券后¥34.90", itemText(list, 0, R.id.tv_coupon_price));
    }

    @Test
    public void platformCategoriesFilterGoodsAndPddAuthLinks() {
        Intent intent = new Intent().putExtra("type", "pdd");
        JdParticularsActivity activity = Robolectric.buildActivity(JdParticularsActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_type);
        LRecyclerView list = activity.findViewById(R.id.list);
        await(() -> types.getAdapter() != null && count(list) == 4);
        assertEquals(3, types.getAdapter().getItemCount());

        TextView auth = activity.findViewById(R.id.tv_pdd_auth);
        await(() -> auth.getText().toString().contains("未授权"));
        auth.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("c=Pinduoduo&a=auth"));

        // 点"日用"：只列日用下的拼多多商品
        layout(types);
        types.getChildAt(1).performClick();
        await(() -> count(list) == 2);
    }

    @Test
    public void detailCollectsUncollectsAndOpensBuyLink() {
        Intent intent = bridge("goods_detail?type=tb&gid=g101");
        CommodityParticularsActivity activity = Robolectric.buildActivity(CommodityParticularsActivity.class, intent).setup().get();
        await(() -> "坚果礼盒 1kg".equals(text(activity, R.id.tv_goods_name)));
        RecyclerView guess = activity.findViewById(R.id.rv_guess);
        await(() -> guess.getAdapter().getItemCount() == 6);
        JsonObject user = TestServer.start().user("10001");

        TextView collect = activity.findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        await(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("g101", user.getAsJsonArray("favourites").get(0).getAsJsonObject().get("itemId").getAsString());
        collect.performClick();
        await(() -> "收藏".equals(collect.getText().toString()));
        assertEquals(0, user.getAsJsonArray("favourites").size());

        activity.findViewById(R.id.tv_buy).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("itemId=g101"));
        assertTrue(web.getStringExtra("url").contains("uid=10001"));
    }

    @Test
    public void favouritesListCancelsOneAndDeletesSelected() {
        JsonArray favourites = TestServer.start().user("10001").getAsJsonArray("favourites");
        favourites.add(favourite("f1", "g101", "tb"));
        favourites.add(favourite("f2", "g202", "jd"));
        Intent intent = bridge("collect");
        ShoppingCollectActivity activity = Robolectric.buildActivity(ShoppingCollectActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        await(() -> count(list) == 2);

        // 一行的"取消收藏"：列表随 ShoppingCollectEvent 刷新
        item(list, 0).findViewById(R.id.tv_cancel).performClick();
        await(() -> count(list) == 1);
        assertEquals("无线耳机", itemText(list, 0, R.id.tv_goods_name));

        // 编辑、勾选、删除
        activity.findViewById(R.id.tv_edit).performClick();
        ((CheckBox) item(list, 0).findViewById(R.id.cb_select)).setChecked(true);
        activity.findViewById(R.id.tv_delete).performClick();
        await(() -> count(list) == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_empty).getVisibility());
        assertEquals(0, TestServer.start().user("10001").getAsJsonArray("favourites").size());
    }

    //=============helpers=============

    /** openAndroid.startAndroidActivity(type) on the main screen; returns the intent it started. */
    private static Intent bridge(String type) {
        SysNewPigWebViewActivity main = Robolectric.buildActivity(SysNewPigWebViewActivity.class).setup().get();
        WebView webView = main.findViewById(R.id.webview1);
        ((SysNewPigWebViewActivity.OpenAndroid) shadowOf(webView).getJavascriptInterface("openAndroid")).startAndroidActivity(type);
        Intent started = shadowOf(main).getNextStartedActivity();
        // 主界面自己启动的其它页面（如定位权限）不留给后面的检查
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return started;
    }

    private static JsonObject favourite(String id, String itemId, String type) {
        JsonObject fav = new JsonObject();
        fav.addProperty("id", id);
        fav.addProperty("itemId", itemId);
        fav.addProperty("type", type);
        fav.addProperty("sub_type", "");
        fav.addProperty("createtime", "2024-06-01 10:00:00");
        return fav;
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static int count(LRecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    /** The row of the inner list item at position (the wrapping adapter puts the refresh header first). */
    private static View item(LRecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    private static String itemText(LRecyclerView list, int position, int id) {
        return ((TextView) item(list, position).findViewById(id)).getText().toString();
    }

    /** Scrolls to the end of the list and lets it settle, as a finger does. */
    private static void loadMore(LRecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
