/*
 * Stacks one background image per banner item inside a RelativeLayout, each loaded with Glide, and
 * hands out the list so callers can pick which one shows. setBannerBackBg rebuilds the whole stack
 * on every call and brings the first item to the front.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.seltazo.hxz.MyApp;
import com.wikikii.bannerlib.banner.util.DensityUtil;
import com.wikikii.bannerlib.banner.view.BannerBgView;

import java.util.ArrayList;
import java.util.List;

public class MyBannerBgContainer extends RelativeLayout {
    private List<BannerBgView> bannerBgViews = new ArrayList<>();

    public MyBannerBgContainer(Context context) {
        super(context);
    }

    public MyBannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBannerBgContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<BannerBgView> getBannerBgViews() {
        return bannerBgViews;
    }

    public void clearBanerBgView(){
        bannerBgViews.clear();
    }

    public void setBannerBackBg(Context context, List<Object> array) {
        // With a null context the existing backgrounds are kept untouched.
        if (context == null) {
            return;
        }
        bannerBgViews.clear();
        removeAllViews();
        // Every view shares these params: 240dp tall and stretched 20dp past each side by negative
        // margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(240));
        layoutParams.leftMargin = -DensityUtil.dp2px(20);
        layoutParams.rightMargin = -DensityUtil.dp2px(20);

        for (Object imageUrl : array) {
            // Views and Glide requests use the application context, not the context passed in.
            BannerBgView bannerBgView = new BannerBgView(MyApp.getAppContext());
            bannerBgView.setLayoutParams(layoutParams);
            Glide.with(MyApp.getAppContext()).load(imageUrl).into(bannerBgView.getImageView());
            bannerBgViews.add(bannerBgView);
            addView(bannerBgView);
        }
        if (!bannerBgViews.isEmpty()) {
            // Later children are drawn on top, so without this the last image would show first.
            bannerBgViews.get(0).bringToFront();
        }
    }
}
