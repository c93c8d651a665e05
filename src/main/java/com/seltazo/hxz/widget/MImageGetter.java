/*
 * Supplies placeholder images for HTML text shown in a TextView. Each image source is handed to
 * Universal Image Loader, and an empty drawable is returned at once. When the bitmap arrives, the
 * drawable gets it and its size, and the TextView's text is set again so it lays out the images at
 * their real size.
 */
package com.seltazo.hxz.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class MImageGetter implements Html.ImageGetter {
    TextView mTextView;

    public MImageGetter(TextView tv) {
        mTextView = tv;
    }

    @Override
    public Drawable getDrawable(String s) {
        //获取图片
        final URLDrawable urlDrawable = new URLDrawable();
        ImageLoader.getInstance().loadImage(s, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                urlDrawable.bitmap = loadedImage;
                // The bounds start empty, so the placeholder takes no space until this runs.
                urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                mTextView.invalidate();
                // Setting the same text again makes the TextView measure the image spans anew;
                // invalidate alone would only redraw at the old size.
                mTextView.setText(mTextView.getText());
            }
        });
        //为了占位
        return urlDrawable;
    }

    public class URLDrawable extends BitmapDrawable {

        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                // Nothing is drawn until a bitmap has been loaded.
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }

    }
}
