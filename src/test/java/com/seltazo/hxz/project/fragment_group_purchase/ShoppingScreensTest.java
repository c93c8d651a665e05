/*
 * Drives the shopping screens end to end under Robolectric. Each test builds an activity, either
 * from the Intent that startAndroidActivity resolves for a bridge path or from a hand-made one. It
 * waits with waitFor until the rows loaded from TestServer appear, then clicks through and checks
 * both the views and TestServer's live JSON state. setUp resets the server and logs in user 10001
 * before every test, so favourites and specials start from the same fixture each time. Lists are
 * read through the MainScreen helpers count, item and itemText, which look at adapter rows.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static com.seltazo.hxz.MainScreen.count;
import static com.seltazo.hxz.MainScreen.item;
import static com.seltazo.hxz.MainScreen.itemText;
import static com.seltazo.hxz.MainScreen.layout;
import static com.seltazo.hxz.MainScreen.loadMore;
import static com.seltazo.hxz.MainScreen.startAndroidActivity;
import static com.seltazo.hxz.MainScreen.text;
import static com.seltazo.hxz.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * J18 part 1: goods lists, goods detail and favourites, opened as the bridge opens them and loaded from the
 * app server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingScreensTest {

    @Before
    public void setUp() throws Exception {
        // Resetting first means favourites or specials changed by an earlier test never carry over
        // into this one.
        TestServer.start().reset();
        TestServer.login("10001");
    }

    @Test
    public void goodTicketListFromBridgeLoadsAndPages() {
        // The route is checked first, then the activity is built from this same Intent, so the sid
        // extra set by the bridge is what the screen reads.
        Intent intent = startAndroidActivity("good_ticket?sid=2");
        assertEquals(BigTicketActivity.class.getName(), intent.getComponent().getClassName());
        BigTicketActivity activity = Robolectric.buildActivity(BigTicketActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        // waitFor polls because the first page arrives asynchronously; 10 rows is one full first
        // page.
        waitFor(() -> count(list) == 10);
        assertEquals("好券直播", text(activity, R.id.tv_title));
        // 加载第二页失败（专题暂时不在，服务器答错误码）：行不变；再拉到底仍要第二页，14 件好券商品全部列出
        JsonArray specials = TestServer.start().state().getAsJsonArray("specials");
        // specials is the server's live array, so removing index 1 takes effect on the very next
        // request; the element is kept so it can be put back in the same slot range later.
        JsonElement special = specials.remove(1);
        // The trampoline makes IO work run on the calling thread, so loadMore returns only after
        // the answer, and idleMainLooper then flushes the posted UI updates; the finally block
        // restores the default schedulers for later tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());// 请求在拉到底时就做完
        try {
            loadMore(list);
            ShadowLooper.idleMainLooper();
            // Still 10 shows the failed page neither appended rows nor cleared the list.
            assertEquals(10, count(list));
            specials.add(special);
            loadMore(list);
            ShadowLooper.idleMainLooper();
            // 14 is 10 plus the 4 rows of page 2, which shows the page number did not move past
            // the failed page.
            assertEquals(14, count(list));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void categoryGoodsSortByPrice() {
        // The category screen reads the platform type and category id straight from extras,
        // without going through the bridge.
        Intent intent = new Intent().putExtra("type", "tb").putExtra("cid", "1");
        CommodiTypeActivity activity = Robolectric.buildActivity(CommodiTypeActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> count(list) == 3);
        // The first row's name changing is the sign the re-sorted list has arrived; the coupon
        // price check then ties that row to its after-coupon price.
        activity.findViewById(R.id.tv_sort_price).performClick();
        waitFor(() -> "矿泉水 24瓶".equals(itemText(list, 0, R.id.tv_goods_name)));
        assertEquals("券后¥34.90", itemText(list, 0, R.id.tv_coupon_price));
    }

    @Test
    public void platformCategoriesFilterGoodsAndPddAuthLinks() {
        Intent intent = new Intent().putExtra("type", "pdd");
        JdParticularsActivity activity = Robolectric.buildActivity(JdParticularsActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_type);
        LRecyclerView list = activity.findViewById(R.id.list);
        // Both conditions are polled together because the category adapter and the goods rows
        // arrive separately.
        waitFor(() -> types.getAdapter() != null && count(list) == 4);
        assertEquals(3, types.getAdapter().getItemCount());

        TextView auth = activity.findViewById(R.id.tv_pdd_auth);
        // The label is filled in later from an answer, hence waitFor; clicking it must open
        // WebViewActivity with the platform's auth link.
        waitFor(() -> auth.getText().toString().contains("未授权"));
        auth.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("c=Pinduoduo&a=auth"));

        // 点"日用"：只列日用下的拼多多商品
        layout(types);
        // Child 1 exists only after the layout call above, since RecyclerView creates no child
        // views until it is laid out.
        types.getChildAt(1).performClick();
        waitFor(() -> count(list) == 2);

        // goods_category 没给 type：所有平台的分类
        JdParticularsActivity all = Robolectric.buildActivity(JdParticularsActivity.class).setup().get();
        RecyclerView allTypes = all.findViewById(R.id.rv_type);
        waitFor(() -> allTypes.getAdapter() != null && allTypes.getAdapter().getItemCount() == 4);
    }

    @Test
    public void detailCollectsUncollectsAndOpensBuyLink() {
        Intent intent = startAndroidActivity("goods_detail?type=tb&gid=g101");
        CommodityParticularsActivity activity = Robolectric.buildActivity(CommodityParticularsActivity.class, intent).setup().get();
        waitFor(() -> "坚果礼盒 1kg".equals(text(activity, R.id.tv_goods_name)));
        RecyclerView guess = activity.findViewById(R.id.rv_guess);
        // 6 guess-you-like items come from the same detail load.
        waitFor(() -> guess.getAdapter().getItemCount() == 6);
        // This is the server's live user object, so later reads see whatever the collect requests
        // wrote.
        JsonObject user = TestServer.start().user("10001");

        TextView collect = activity.findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());
        // Collect toggles: the first click stores g101 as the first favourite, and the second
        // removes it again, leaving 0.
        collect.performClick();
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("g101", user.getAsJsonArray("favourites").get(0).getAsJsonObject().get("itemId").getAsString());
        collect.performClick();
        waitFor(() -> "收藏".equals(collect.getText().toString()));
        assertEquals(0, user.getAsJsonArray("favourites").size());

        activity.findViewById(R.id.tv_buy).performClick();
        // peek waits without consuming, and get then takes the Intent; the buy link must carry
        // both the goods id and the logged-in uid.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("itemId=g101"));
        assertTrue(web.getStringExtra("url").contains("uid=10001"));
    }

    @Test
    public void favouritesListCancelsOneAndDeletesSelected() {
        // Favourites are written into server state before the screen opens, so its first load
        // shows both rows.
        JsonArray favourites = TestServer.start().user("10001").getAsJsonArray("favourites");
        favourites.add(favourite("f1", "g101", "tb"));
        favourites.add(favourite("f2", "g202", "jd"));
        Intent intent = startAndroidActivity("collect");
        ShoppingCollectActivity activity = Robolectric.buildActivity(ShoppingCollectActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> count(list) == 2);

        // 一行的"取消收藏"：列表随 ShoppingCollectEvent 刷新
        item(list, 0).findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> count(list) == 1);
        // After row 0 (f1, goods g101) is cancelled, the only row left is f2's goods.
        assertEquals("无线耳机", itemText(list, 0, R.id.tv_goods_name));

        // 编辑、勾选、删除
        activity.findViewById(R.id.tv_edit).performClick();
        ((CheckBox) item(list, 0).findViewById(R.id.cb_select)).setChecked(true);
        // In edit mode the rows show checkboxes; deleting the one ticked row empties the list,
        // shows rel_empty and clears the server's favourites.
        activity.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> count(list) == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_empty).getVisibility());
        assertEquals(0, TestServer.start().user("10001").getAsJsonArray("favourites").size());
    }

    //=============helpers=============

    private static JsonObject favourite(String id, String itemId, String type) {
        // Builds a favourite in the shape the server state keeps: its own id, the goods itemId,
        // the platform type, an empty sub_type and a fixed createtime.
        JsonObject fav = new JsonObject();
        fav.addProperty("id", id);
        fav.addProperty("itemId", itemId);
        fav.addProperty("type", type);
        fav.addProperty("sub_type", "");
        fav.addProperty("createtime", "2024-06-01 10:00:00");
        return fav;
    }
}
