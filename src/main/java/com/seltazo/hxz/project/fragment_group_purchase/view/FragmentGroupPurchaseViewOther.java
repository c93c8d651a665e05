/*
 * Same callbacks as FragmentGroupPurchaseView apart from clickHeadItem: a presenter delivers
 * goods, header category and header component lists and calls inrefreshListView, all without any
 * DragIconInfo.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponenstBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;

import java.util.List;

public interface FragmentGroupPurchaseViewOther extends BaseView{

    void resultGoodsBean(List<JdShopListBean> jdShopListBeans);

    void resultHeadCategory(List<CateBean> categoryBeans);

    void resultHeadBean(List<ComponenstBean> componenstBeans);

    void inrefreshListView();
}
