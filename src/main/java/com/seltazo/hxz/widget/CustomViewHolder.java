/*
 * Creates each banner page as a full-size ImageView and loads into it the image whose address is
 * obj.toString(), using the shared loader with its options9 display settings.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltazo.hxz.utils.ImageLoaderTools;
import com.ms.banner.holder.BannerViewHolder;

/**
 * 自定义的Holder，比较灵活
 */

public class CustomViewHolder implements BannerViewHolder<Object> {


    @Override
    public View createView(Context context, int position, Object obj) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        // FIT_XY stretches the image to fill the page in both directions, ignoring its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoaderTools.getImageLoader(context).displayImage(obj.toString(), imageView,
                ImageLoaderTools.getOptions9());
        return imageView;
    }
}
