/*
 * Contract for the group-purchase presenter: a category load, a page-layout load by name, and a
 * paged list load against a caller-chosen url.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.base.BasePresenter;

public interface FragmentGroupPurchasePresenter extends BasePresenter {

    void getMenuCategory(String cid);

    void getMenuData(String pageName, boolean isShowLoading);

    void getMenuListData(int page, String cid, int size, String type, String url);
}
