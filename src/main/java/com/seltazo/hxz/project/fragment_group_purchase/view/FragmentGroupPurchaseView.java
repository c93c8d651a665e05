/*
 * View callbacks through which a presenter delivers lists of JdShopListBean goods, CateBean header
 * categories and ComponenstBean header components, passes a DragIconInfo to clickHeadItem, and
 * calls inrefreshListView.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.project.fragment_group_purchase.headgridview.model.DragIconInfo;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponenstBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;

import java.util.List;

public interface FragmentGroupPurchaseView extends BaseView{

    void resultGoodsBean(List<JdShopListBean> jdShopListBeans);

    void resultHeadCategory(List<CateBean> categoryBeans);

    void resultHeadBean(List<ComponenstBean> componenstBeans);

    /**
     * Unlike the three result methods, this takes one DragIconInfo instead of a list.
     */
    void clickHeadItem(DragIconInfo dragIconInfo);

    void inrefreshListView();
}
