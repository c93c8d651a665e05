/*
 * Exercises the shopping search, search results and home screens. Each is built under Robolectric
 * from the intent that startAndroidActivity makes for a bridge route such as "search?type=tb", and
 * its data comes from a reset server for user 10001. Loading is asynchronous, so every check polls
 * waitFor on view counts: count and itemText read LRecyclerView lists, loadMore asks for the next
 * page, and layout lays a view out so its children exist before they are clicked. Search history
 * is kept in two places, the server's user record and the device database read through
 * XutilsDbTools, and the tests check both.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import static com.seltazo.hxz.MainScreen.count;
import static com.seltazo.hxz.MainScreen.itemText;
import static com.seltazo.hxz.MainScreen.layout;
import static com.seltazo.hxz.MainScreen.loadMore;
import static com.seltazo.hxz.MainScreen.startAndroidActivity;
import static com.seltazo.hxz.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.seltazo.hxz.R;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.tools.XutilsDbTools;
import com.seltazo.hxz.widget.FlowLayout;
import com.seltazo.hxz.widget.ImageLinearLayout;
import com.seltazo.hxz.widget.MenuLinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J18 part 2: search with its history (server and device), search results paging, the home page with
 * its headers, tabs and list, each opened as the bridge opens it and loaded from the app server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndHomeTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start().reset();
        TestServer.login("10001");
    }

    @Test
    public void searchKeepsHistoryOnServerAndDevice() {
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class, startAndroidActivity("search?type=tb")).setup().get();
        FlowLayout hot = page.findViewById(R.id.fl_hot);
        FlowLayout history = page.findViewById(R.id.fl_history);
        // Waits for the four hot entries from the server, so the page has finished loading before
        // the test types.
        waitFor(() -> hot.getChildCount() == 4);

        ((EditText) page.findViewById(R.id.et_search)).setText(" 纸巾 ");
        page.findViewById(R.id.tv_search).performClick();
        // Clicking search must start SearchResultActivity with the "key" extra and write the
        // device record under type tb.
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("纸巾", result.getStringExtra("key"));
        assertEquals("纸巾", XutilsDbTools.getHistoryRecord("tb", null).get(0).getContent());
        // 服务器保存后发 SearchDeleteEvent，页面重新取记录
        waitFor(() -> history.getChildCount() == 1);
        JsonArray kept = TestServer.start().user("10001").getAsJsonArray("history");
        assertEquals("纸巾", kept.get(0).getAsJsonObject().get("content").getAsString());

        // 碎片版的搜索页：同一用户的服务器记录和本机记录；长按删掉服务器上的这条
        ShoppingHostActivity host = Robolectric.buildActivity(ShoppingHostActivity.class, startAndroidActivity("search_fragment?type=tb")).setup().get();
        FlowLayout fragmentHistory = host.findViewById(R.id.fl_history);
        waitFor(() -> fragmentHistory.getChildCount() == 1);
        // fl_local shows the device record written by the first page, so the fragment reads the
        // same database.
        assertEquals(1, ((FlowLayout) host.findViewById(R.id.fl_local)).getChildCount());
        fragmentHistory.getChildAt(0).performLongClick();
        waitFor(() -> fragmentHistory.getChildCount() == 0);
        // The long click removes only the server record; the device record stays until tv_clear.
        assertEquals(0, TestServer.start().user("10001").getAsJsonArray("history").size());

        // tv_clear on the first page empties both the device history for tb and that page's local
        // view.
        page.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, XutilsDbTools.getHistoryRecord("tb", null).size());
        assertEquals(0, ((FlowLayout) page.findViewById(R.id.fl_local)).getChildCount());
    }

    @Test
    public void searchResultsPage() {
        int total = TestServer.start().state().getAsJsonArray("goods").size();
        // The total must be more than one page, or loadMore proves nothing; since a single
        // loadMore must then reach the total, the fixture can hold at most two pages.
        assertTrue(total > SearchResultActivity.PAGE_SIZE);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, startAndroidActivity("search_result")).setup().get();
        LRecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> count(list) == SearchResultActivity.PAGE_SIZE);
        loadMore(list);
        waitFor(() -> count(list) == total);

        // The fragment route takes type and key from its query; the four items and the first shop
        // name come from the server fixture.
        ShoppingHostActivity host = Robolectric.buildActivity(ShoppingHostActivity.class, startAndroidActivity("search_result_fragment?type=jd&key=京东")).setup().get();
        LRecyclerView fragmentList = host.findViewById(R.id.list);
        waitFor(() -> count(fragmentList) == 4);
        assertEquals("京东数码", itemText(fragmentList, 0, R.id.tv_shop_name));
    }

    @Test
    public void homeShowsHeadersTabsAndListAndOpensCategory() {
        ShoppingHostActivity home = Robolectric.buildActivity(ShoppingHostActivity.class, startAndroidActivity("home?type=tb")).setup().get();
        LinearLayout head = home.findViewById(R.id.lin_head);
        RecyclerView tabs = home.findViewById(R.id.rv_tab);
        LRecyclerView list = home.findViewById(R.id.list);
        // The header, the tabs and the list load independently, so the test waits for all three
        // together.
        waitFor(() -> head.getChildCount() == 2 && tabs.getAdapter().getItemCount() == 4 && count(list) == 3);
        assertTrue(head.getChildAt(0) instanceof MenuLinearLayout);
        assertTrue(head.getChildAt(1) instanceof ImageLinearLayout);

        // 点"日用"标签：只列日用下的淘宝商品
        layout(tabs);
        // layout(tabs) above creates the tab views; the tab at index 1 must narrow the list to 2
        // goods.
        tabs.getChildAt(1).performClick();
        waitFor(() -> count(list) == 2);
        assertEquals("抽纸 18包", itemText(list, 0, R.id.tv_goods_name));

        // 点菜单的"食品"：打开食品的分类页
        layout(head);
        // The menu header's ViewPager shows a GridView as its first child; the grid is laid out
        // before its first item is clicked.
        GridView grid = (GridView) ((ViewPager) head.getChildAt(0).findViewById(R.id.vPager)).getChildAt(0);
        layout(grid);
        grid.getChildAt(0).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        // The category opens in a new ShoppingHostActivity that hosts the fragment named in the
        // "fragment" extra, and the test builds it from the captured intent.
        assertEquals(GroupPurchaseOtherFragment.class.getName(), category.getStringExtra("fragment"));
        ShoppingHostActivity other = Robolectric.buildActivity(ShoppingHostActivity.class, category).setup().get();
        RecyclerView cates = other.findViewById(R.id.rv_cate);
        LRecyclerView otherList = other.findViewById(R.id.list);
        // "全部" 和食品下有淘宝商品的零食、饮料
        waitFor(() -> cates.getAdapter().getItemCount() == 3 && count(otherList) == 3);
        layout(cates);
        // Choosing the category at position 2 must narrow the list from 3 goods to 2.
        cates.getChildAt(2).performClick();
        waitFor(() -> count(otherList) == 2);
        assertEquals("柠檬茶 24瓶", itemText(otherList, 0, R.id.tv_goods_name));
    }
}
