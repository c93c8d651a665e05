/* Stand-in for com.wikikii.bannerlib: BannerBgView, a banner background: a frame holding one centre-cropped ImageView. */
package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BannerBgView extends FrameLayout {
    private final ImageView imageView;

    public BannerBgView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }
}
