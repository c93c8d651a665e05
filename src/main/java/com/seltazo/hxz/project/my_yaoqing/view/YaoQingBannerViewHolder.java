/*
 * Builds each page of an image carousel from a URL string: createView inflates the item layout,
 * hands the string to the image loader for the picture view, and records the page's container view
 * under its position in the shared views map so other code can reach it by index.
 */
package com.seltazo.hxz.project.my_yaoqing.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltazo.hxz.R;
import com.seltazo.hxz.utils.ImageLoaderTools;
import com.ms.banner.holder.BannerViewHolder;

import java.util.HashMap;

/**
 * 轮播图ViewHolder
 */
public class YaoQingBannerViewHolder implements BannerViewHolder<String> {
    /**
     * Maps a position to its container view. A repeated position overwrites the earlier entry, and
     * nothing in this class removes entries.
     */
    public HashMap<Integer, View> views = new HashMap<>();
    @Override
    public View createView(Context context, int position, String data) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.point_yaoqing_item_info,null);
        ConstraintLayout rel_image = view.findViewById(R.id.rel_image);
        ImageView mImageView = view.findViewById(R.id.im_pic);

        //显示图片
        ImageLoaderTools.getImageLoader(context).displayImage(data,mImageView,
                ImageLoaderTools.getOptions5());
        views.put(position,rel_image);
        return view;
    }
}
