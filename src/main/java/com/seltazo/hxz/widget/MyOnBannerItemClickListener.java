/*
 * Callback for a click on a banner item, given its position and the banner list.
 */
package com.seltazo.hxz.widget;

import com.seltazo.hxz.project.fragment_group_purchase.model.BanerBean;

import java.util.ArrayList;

public interface MyOnBannerItemClickListener {
    void onBannerClick(int position, ArrayList<BanerBean> banners);
}
