/*
 * Serves a fixed list of ready-made fragments to a ViewPager by position. The page count follows
 * the list's size, and each page is the stored instance, not a new one, so the caller's list
 * decides what every page shows.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seltazo.hxz.core.base.BasePresenterFragment;

import java.util.ArrayList;

public class TopTagPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BasePresenterFragment> fragmentsList;

    public TopTagPagerAdapter(FragmentManager fm, ArrayList<BasePresenterFragment> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
    }

    //这个是来返回页面的总数的
    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    //这是来得到需要显示的fragment
    @Override
    public BasePresenterFragment getItem(int position) {
        return fragmentsList.get(position);
    }
}
