/*
 * Stand-in for com.ms.banner: Banner, pages made by a BannerViewHolder shown in a ViewPager, and a page
 * listener. Only style 0 (no indicator) and no auto play, as the app sets them, are drawn.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private BannerViewHolder<Object> holder;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The style is ignored in this stub, so no indicator is ever drawn, unlike the library, which
     * draws the indicator the style names.
     */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Ignored in this stub: pages never turn by themselves, even for true, whereas the library
     * turns them on a timer when auto play is on.
     */
    public Banner setAutoPlay(boolean autoPlay) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Banner setPages(List<? extends T> datas, BannerViewHolder<T> holder) {
        pages.clear();
        pages.addAll(datas);
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    public Banner start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = holder.createView(getContext(), position, pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener pageListener) {
        viewPager.addOnPageChangeListener(pageListener);
        return this;
    }
}
