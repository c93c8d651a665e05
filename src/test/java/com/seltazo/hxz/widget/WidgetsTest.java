package com.seltazo.hxz.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponentBean;
import com.seltazo.hxz.project.public_bean.BankCardNewBean;
import com.seltazo.hxz.utils.DensityUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J20: the custom views of widget/, built in code or inflated, doing their job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void show(View view) {
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int exactly(int px) {
        return View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
    }

    private static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(0, 0, action, 0, y, 0);
    }

    @Test
    public void refreshableViewShowsPullTextsAndRefreshes() {
        RefreshableView view = new RefreshableView(activity);
        view.listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("a", "b", "c")));
        final List<String> calls = new ArrayList<>();
        view.setUpdateListener(new RefreshableView.UpdateListener() {
            @Override
            public void refresh() {
                calls.add("refresh");
            }

            @Override
            public void loadMore() {
                calls.add("loadMore");
            }
        });
        show(view);
        TextView description = view.findViewById(R.id.description_tv);
        TextView time = view.findViewById(R.id.time_tv);
        int head = DensityUtil.dip2px(activity, 63);
        int allow = head + 100;

        view.onTouch(view.listView, touch(MotionEvent.ACTION_DOWN, 0));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_MOVE, 2 * head + allow / 2));
        assertEquals("下拉可以刷新", description.getText().toString());
        assertEquals("暂未更新过", time.getText().toString());
        view.onTouch(view.listView, touch(MotionEvent.ACTION_MOVE, 2 * head + allow * 3 / 2));
        assertEquals("释放立即刷新", description.getText().toString());
        view.onTouch(view.listView, touch(MotionEvent.ACTION_UP, 2 * head + allow * 3 / 2));
        assertEquals("正在刷新…", description.getText().toString());
        assertEquals(Arrays.asList("refresh"), calls);
        // while it refreshes, a move back to the start and a second pull start no second refresh
        view.onTouch(view.listView, touch(MotionEvent.ACTION_DOWN, 0));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_MOVE, 0));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_MOVE, 2 * head + allow * 3 / 2));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_UP, 2 * head + allow * 3 / 2));
        assertEquals(Arrays.asList("refresh"), calls);

        view.finishRefreshing();
        // a plain tap after that pull is no pull
        view.onTouch(view.listView, touch(MotionEvent.ACTION_DOWN, 0));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_UP, 0));
        assertEquals(Arrays.asList("refresh"), calls);
        view.onTouch(view.listView, touch(MotionEvent.ACTION_DOWN, 0));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_MOVE, 10));
        assertEquals("刚刚更新", time.getText().toString());
        // dragged back above its start, the pull ends: header hidden, the list gets its touches
        view.onTouch(view.listView, touch(MotionEvent.ACTION_MOVE, -20));
        view.onTouch(view.listView, touch(MotionEvent.ACTION_UP, -20));
        assertEquals(-head, ((ViewGroup.MarginLayoutParams) view.getChildAt(0).getLayoutParams()).topMargin);
        assertFalse(view.onTouch(view.listView, touch(MotionEvent.ACTION_DOWN, 0)));
    }

    @Test
    public void customScrollViewReportsScrollsAroundThreshold() {
        CustomScrollView scrollView = new CustomScrollView(activity);
        View tall = new View(activity);
        tall.setMinimumHeight(2000);
        scrollView.addView(tall);
        final List<String> calls = new ArrayList<>();
        scrollView.setCustomScrollListener(new CustomScrollView.CustomScrollListener() {
            @Override
            public void showIssuerInfo() {
                calls.add("show");
            }

            @Override
            public void hideIssuerInfo() {
                calls.add("hide");
            }
        });
        scrollView.setCustomScrollChangedListener((x, y, oldx, oldy) -> calls.add(oldy + ">" + y));
        scrollView.measure(exactly(300), exactly(500));
        scrollView.layout(0, 0, 300, 500);

        scrollView.scrollTo(0, 200);
        scrollView.scrollTo(0, 400);
        assertEquals(Arrays.asList("hide", "0>200", "show", "200>400"), calls);

        calls.clear();
        CustomWebView webView = new CustomWebView(activity);
        webView.setCustomScrollListener(new CustomWebView.CustomScrollListener() {
            @Override
            public void showIssuerInfo() {
                calls.add("show");
            }

            @Override
            public void hideIssuerInfo() {
                calls.add("hide");
            }
        });
        webView.scrollTo(0, 200);
        webView.scrollTo(0, 400);
        assertEquals(Arrays.asList("hide", "show"), calls);
    }

    @Test
    public void appBarBehaviorStopsTheParentsRunningFling() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(activity, R.style.AppTheme);
        CoordinatorLayout coordinator = new CoordinatorLayout(themed);
        AppBarLayout appBar = new AppBarLayout(themed);
        CustomBehavior behavior = new CustomBehavior(themed, null);
        // the fling the AppBarLayout behaviour runs goes through HeaderBehavior's scroller
        Field parentField = AppBarLayout.Behavior.class.getSuperclass().getSuperclass().getDeclaredField("scroller");
        parentField.setAccessible(true);
        OverScroller fling = (OverScroller) parentField.get(behavior);
        fling.fling(0, 0, 0, -5000, 0, 0, -10000, 0);

        behavior.onNestedPreScroll(coordinator, appBar, coordinator, 0, 10, new int[2], ViewCompat.TYPE_TOUCH);
        assertTrue(fling.isFinished());
    }

    @Test
    public void flowLayoutWrapsRowsFromItsLeftPadding() {
        FlowLayout flow = new FlowLayout(activity);
        flow.setPadding(10, 0, 10, 0);
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(activity), new ViewGroup.LayoutParams(100, 40));
        }
        flow.measure(exactly(300), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());

        assertEquals(110, flow.getChildAt(1).getLeft());
        assertEquals(10, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
        assertEquals(80, flow.getMeasuredHeight());
        // a taller child that wraps leaves the row above at that row's own height
        flow.addView(new View(activity), new ViewGroup.LayoutParams(100, 40));
        flow.addView(new View(activity), new ViewGroup.LayoutParams(100, 60));
        flow.measure(exactly(300), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        assertEquals(80, flow.getChildAt(4).getTop());
        assertEquals(140, flow.getMeasuredHeight());
    }

    @Test
    public void progressBarDrawsReachedUnreachedAndCircleFromItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progress_reached_color, "#FFFF0000")
                .addAttribute(R.attr.progress_unreached_color, "#FF0000FF")
                .addAttribute(R.attr.progress_circle_color, "#FF00FF00")
                .addAttribute(R.attr.progress_reached_bar_height, "10px")
                .build();
        HorizontalProgressBarWithNumber bar = new HorizontalProgressBarWithNumber(activity, attrs);
        bar.setProgress(50);
        bar.measure(exactly(400), exactly(60));
        bar.layout(0, 0, 400, 60);
        Bitmap bitmap = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // track from x = paddingLeft; progress 50 puts the circle at the middle of the track
        int x0 = bar.getPaddingLeft();
        int middle = x0 + (400 - 2 * x0) / 2;
        assertEquals(Color.RED, bitmap.getPixel(x0 + 50, 30));
        assertEquals(Color.BLUE, bitmap.getPixel(x0 + 300, 30));
        assertEquals(Color.GREEN, bitmap.getPixel(middle, 16));
    }

    @Test
    public void bannerShowsCustomHolderPagesOverBackgrounds() {
        Banner banner = new Banner(activity);
        banner.setPages(Arrays.asList("file:///none/a.png", "file:///none/b.png"), new CustomViewHolder())
                .setAutoPlay(false).start();
        show(banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        assertEquals(ImageView.ScaleType.FIT_XY, page.getScaleType());
        assertEquals(pager.getWidth(), page.getWidth());

        MyBannerBgContainer backgrounds = new MyBannerBgContainer(activity);
        backgrounds.setBannerBackBg(activity, Arrays.<Object>asList("file:///none/1.png", "file:///none/2.png", "file:///none/3.png"));
        assertEquals(3, backgrounds.getChildCount());
        // the first background is raised above the others
        assertSame(backgrounds.getBannerBgViews().get(0), backgrounds.getChildAt(2));
    }

    private static List<ComponentBean> components(int n) {
        List<ComponentBean> beans = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ComponentBean bean = new ComponentBean();
            bean.setName("item" + i);
            bean.setImage("file:///none/" + i + ".png");
            beans.add(bean);
        }
        return beans;
    }

    @Test
    public void headerBlocksShowTheirItemsAndReportTaps() {
        List<ComponentBean> beans = components(20);
        final List<ComponentBean> tapped = new ArrayList<>();
        ImageLinearLayout images = new ImageLinearLayout(activity, beans, 3, "1", tapped::add);
        assertEquals(View.VISIBLE, images.findViewById(R.id.view).getVisibility());
        assertTrue(images.findViewById(R.id.im3) instanceof AdaptiveImageView);
        images.findViewById(R.id.im2).performClick();
        assertSame(beans.get(1), tapped.get(0));

        MenuLinearLayout menu = new MenuLinearLayout(activity);
        menu.setHeadLineGidviewComeback(tapped::add);
        menu.refurbishPagerData(beans);
        menu.refurbishMagicIndicator(Arrays.asList("热门", "推荐"));
        show(menu);
        ViewPager pager = menu.findViewById(R.id.vPager);
        assertEquals(2, pager.getAdapter().getCount());
        GridView first = (GridView) pager.getChildAt(0);
        GridView second = (GridView) pager.getChildAt(1);
        assertEquals(15, first.getAdapter().getCount());
        assertEquals(5, second.getAdapter().getCount());
        first.getChildAt(3).findViewById(R.id.lin_root).performClick();
        assertSame(beans.get(3), tapped.get(1));
        MagicIndicator pointer = menu.findViewById(R.id.magic_indicator1);
        assertEquals(DensityUtil.dip2px(activity, 25), pointer.getLayoutParams().width);

        // new data of three pages: three pages and three dots
        menu.refurbishPagerData(components(40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(DensityUtil.dip2px(activity, 40), pointer.getLayoutParams().width);
        assertEquals(3, ((CommonNavigator) pointer.getChildAt(0)).getTitleContainer().getChildCount());
    }

    @Test
    public void cardPickerReportsTheChosenCardAndType() {
        List<BankCardNewBean> cards = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            BankCardNewBean card = new BankCardNewBean();
            card.setId("" + i);
            card.setBank_name("银行" + i);
            card.setBank_card_no("622200000000000" + i);
            card.setCard_tail_no("000" + i);
            cards.add(card);
        }
        CustomLinearLayout picker = new CustomLinearLayout(activity, cards);
        final List<String> chosen = new ArrayList<>();
        picker.addLisen((id, type) -> chosen.add(id + "/" + type));
        show(picker);
        ListView list = picker.findViewById(R.id.listview);
        assertEquals("银行2（0002）", ((TextView) list.getChildAt(1).findViewById(R.id.tv_bankname)).getText().toString());

        picker.findViewById(R.id.btn_hk).performClick();
        list.getChildAt(1).performClick();
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals(Arrays.asList("2/repay"), chosen);
        assertTrue(cards.get(1).isSelect());
    }
}
