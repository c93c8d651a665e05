/*
 * Pager adapter that serves a caller-supplied list of ready-made views, using each view itself as
 * the page key object.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HeadLineViewPagerAdapter extends PagerAdapter {
   /**
    * 页面数据
    */
   private List<View> mViewList;

   public HeadLineViewPagerAdapter(List<View> viewList) {
       mViewList = viewList;
   }

   /**
    * 页数
    */
   @Override
   public int getCount() {
       // A null list gives zero pages.
       return mViewList == null ? 0 : mViewList.size();
   }

   /**
    * position 对页数取模；视图已在容器中时先移除再添加
    */
   @Override
   public Object instantiateItem(ViewGroup container, int position) {
       position %= mViewList.size();
       View view = mViewList.get(position);
       if(container.equals(view.getParent())){
           container.removeView(view);
       }
       container.addView(view);
       return view;
   }

   /**
    * Leaves the view attached to the container; the same view object is reused when its page is
    * instantiated again.
    */
   @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

   /**
    * 每次调用notifyDataSetChanged，都会遍历刷新present中的所有view对象
    */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

   @Override
   public boolean isViewFromObject(View view, Object object) {
       // Matches by identity because instantiateItem returns the page view itself as the key.
       return view == object;
   }
}
