/*
 * Builds a paged menu header: a ViewPager of GridViews, fifteen ComponentBean items per page, with
 * a strip of titles and a short line indicator that tracks the page. refurbishPagerData fills the
 * pages and recomputes pageCount. refurbishMagicIndicator fills the titles, and on its first call
 * it creates both indicators and binds them to the ViewPager. The pointer indicator reads
 * pageCount, so its width and item count follow whichever data call ran last.
 */
package com.seltazo.hxz.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponentBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.HeadLineGridViewAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.HeadLineViewPagerAdapter;
import com.seltazo.hxz.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 标题栏视图
 */
public class MenuLinearLayout extends LinearLayout {
    /**
     * An Activity rather than a plain Context, because initView reads the display metrics through
     * its window manager.
     */
    Activity context;
    private LinearLayout lin_ims;
    private ViewPager vPager;     // 水平滑动

    //Magicindicator 仅当是标题时需要初始化
    MagicIndicator magicIndicatorTitle;
    CommonNavigator commonNavigator;
    CommonNavigatorAdapter commonNavigatorAdapterTitle;

    //Magicindicator 仅当是小圆点时需要初始化
    MagicIndicator magicIndicatorPointer;
    CommonNavigatorAdapter commonNavigatorAdapterPointer;

    //头条
    private HeadLineViewPagerAdapter headLineViewPagerAdapter;// 头条图
    private HeadLineGridViewAdapter headLineGridViewAdapter;// 水平滑动ViewPager 数据适配器
    private HeadLineGridViewAdapter.HeadLineGidviewComeback headLineGidviewComeback;// 菜单项点击回调
    /**标题 */
    private List<String> mDataList = new ArrayList<>();
    /**
     * One GridView per page; rebuilt only when the number of pages changes.
     */
    private List<View> mPagerList = new ArrayList<>();
    private List<ComponentBean> mDatas = new ArrayList<>();
    /** 每一页展示多少条数据 */
    private int CountSize = 15;
    /** 总共显示多少页 */
    private int pageCount;

    public MenuLinearLayout(Activity context) {
        super(context);
        this.context = context;
        // The layout must be inflated into this view before initView, since the findViewById calls
        // search its children.
        LayoutInflater.from(context).inflate(R.layout.head_linearlyou_menu, this);
        initView();
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率宽高
        int mScreenHeight = dm.heightPixels;

        vPager = findViewById(R.id.vPager);

        magicIndicatorTitle = findViewById(R.id.magic_indicator4);
        magicIndicatorPointer = findViewById(R.id.magic_indicator1);
    }

    public void setHeadLineGidviewComeback(HeadLineGridViewAdapter.HeadLineGidviewComeback headLineGidviewComeback) {
        this.headLineGidviewComeback = headLineGidviewComeback;
    }

    /**刷新ViewPager距据数据 */
    public void refurbishPagerData(List<ComponentBean> datas) {
        mDatas.clear();
        // mDatas is updated in place rather than replaced, because this same list object is the
        // one each grid adapter is given.
        mDatas.addAll(datas);
        initVPagerData();
    }

    /**刷新MagicIndicator距据数据 */
    public void refurbishMagicIndicator(List<String> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        // A null title adapter means the indicators were never built. initTitleContainer must
        // follow initMagicIndicatorTitle, which attaches the navigator that owns the title
        // container.
        if (commonNavigatorAdapterTitle == null) {
            initMagicIndicatorTitle();
            initMagicIndicatorPointer();
            initTitleContainer();
        } else {
            // Later calls only refresh both adapters and reapply the divider settings.
            commonNavigatorAdapterTitle.notifyDataSetChanged();
            commonNavigatorAdapterPointer.notifyDataSetChanged();
            initTitleContainer();
        }
    }

    /**初始化水平滑动ViewPager */
    private void initVPagerData() {
        // 前五条显示为大图
        for (int i = 0; i <= 4 && i < mDatas.size(); i++) {
            // Indices 0 to 4, or fewer if the list is shorter, are flagged to show as big items.
            mDatas.get(i).setIsshowbig("isbig");
        }
        // The 1.0 forces floating division before rounding up, e.g. 31 items give ceil(2.07) = 3
        // pages, and 0 items give 0 pages.
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / CountSize);
        // The pointer adapter exists only after refurbishMagicIndicator has run once; until then
        // the dot strip is left alone.
        if (commonNavigatorAdapterPointer != null) { // 小圆点随页数变化
            setPointerWidth(magicIndicatorPointer);
            commonNavigatorAdapterPointer.notifyDataSetChanged();
        }
        // 页数变了就重建各页
        if (headLineGridViewAdapter == null || mPagerList.size() != pageCount) {
            mPagerList.clear();
            for (int i = 0; i < pageCount; i++) {
                // 每个页面都是inflate出一个新实例
                GridView gridView = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.headline_gridview, null);
                // Each page's adapter gets the whole list together with its page index and the
                // page size.
                headLineGridViewAdapter = new HeadLineGridViewAdapter(context, mDatas, i, CountSize, headLineGidviewComeback);
                // 每一个GridView作为一个View对象添加到ViewPager集合中
                gridView.setAdapter(headLineGridViewAdapter);
                mPagerList.add(gridView);
            }
            // A fresh pager adapter wraps the new page list, so the ViewPager drops the old pages.
            headLineViewPagerAdapter =new HeadLineViewPagerAdapter(mPagerList);
            vPager.setAdapter(headLineViewPagerAdapter);
        } else {
            headLineGridViewAdapter.notifyDataSetChanged();
            headLineViewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**初始化MagicIndicatorTitle */
    private void initMagicIndicatorTitle() {
        // This is the same view already held in magicIndicatorTitle.
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);

        // 标题
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapterTitle = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFEF7243"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                // Titles and pages share an index, so tapping title i jumps the ViewPager to page
                // i.
                colorTransitionPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFEF7243"));
                indicator.setLineWidth(DensityUtil.dip2px(context, 25));
                // MODE_EXACTLY draws the line at the fixed 25dp width set above, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(5);
                indicator.setLineHeight(DensityUtil.dip2px(context, 2));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapterTitle);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the title strip follow the ViewPager's scrolling and page changes.
        ViewPagerHelper.bind(magicIndicator, vPager);

    }

    /**
     * 初始化TitleContainer
     */
    private void initTitleContainer() {
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // The dividers go between titles only, not at the ends, inset 15dp at top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(context, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
    }

    /**初始化MagicIndicatorPointer */
    private void initMagicIndicatorPointer() {
        magicIndicatorPointer = findViewById(R.id.magic_indicator1);
        // The width is taken from the current pageCount, before the navigator exists;
        // initVPagerData resets it when the count changes.
        setPointerWidth(magicIndicatorPointer);
        magicIndicatorPointer.setBackgroundColor(Color.parseColor("#FFF4F5F9"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapterPointer = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One segment per page.
                return pageCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title views are empty placeholders that only split the width, so the line
                // indicator moves across equal slots.
                DummyPagerTitleView dummyPagerTitleView = new DummyPagerTitleView(context);
                return dummyPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(DensityUtil.dip2px(context, 4));
                linePagerIndicator.setRoundRadius(5);
                linePagerIndicator.setColors(Color.parseColor("#FFEF7243"));

                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapterPointer);
        magicIndicatorPointer.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorPointer, vPager);
    }

    /**根据分页数量设置指示器的宽度*/
    private void setPointerWidth(MagicIndicator indicator) {
        // The cast relies on the indicator sitting directly inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) indicator.getLayoutParams();
        // Widths grow by 15dp per page: 2 pages give 25dp and 5 give 70dp. A count of 0, 1 or more
        // than 5 keeps 0, which gives the indicator zero width.
        int width = 0;
        if (pageCount == 2) {
            width = 25;
        }
        if (pageCount == 3) {
            width = 40;
        }
        if (pageCount == 4) {
            width = 55;
        }
        if (pageCount == 5) {
            width = 70;
        }
        layoutParams.width = DensityUtil.dip2px(context, width);
        // The height matches the 4dp line height the pointer indicator draws.
        layoutParams.height = DensityUtil.dip2px(context, 4);
        indicator.setLayoutParams(layoutParams);
    }
}
