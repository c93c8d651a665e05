package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.base.BasePresenter;

public interface FragmentGroupPurchasePresenter extends BasePresenter {

    void getMenuCategory(String PageId);

    void getMenuData(String PageId, boolean isShowLoading);

    void getMenuListData(int Page, String PageId, int Size, String type, String url);
}
