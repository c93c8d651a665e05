/*
 * Lists the goods of one platform, and optionally one category, in pages of 10 through a PagedList
 * whose loader calls the presenter. The host sets type before attaching the fragment, and cid is
 * set later through setCid; both are read each time a page is requested. Pages come back through
 * resultObject as a List. Request completion comes through hideLoading, which ends the list's
 * loading state.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.JdParticularsFragmentImpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;

import java.util.List;

/**
 * 一个平台、一个分类的商品列表（JdParticularsFragmentImpl.JdShopList，DAOGOU_GOODS_LIST），每页 10 件：
 * 先列出平台的全部商品，setCid 换分类后从第一页重新加载
 */
public class JdParticularsFragment extends BasePresenterFragment implements JdParticularsView {

    private PagedList<JdShopListBean> goodsList;
    private JdParticularsFragmentImpl basePresenter;
    private String type;
    /**
     * cid stays null until setCid is called, so the first load passes a null category.
     */
    private String cid;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * goodsList is built in initView, so calling setCid before the view exists throws a
     * NullPointerException. After setting cid it restarts from page 1.
     */
    public void setCid(String cid) {
        this.cid = cid;
        goodsList.load(1);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jd_particulars, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        goodsList = new PagedList<>(rootView.findViewById(R.id.list), new GoodsListAdapter(getActivity()), 10);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new JdParticularsFragmentImpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        goodsList.setPageLoader((page, pageSize) ->
                basePresenter.JdShopList(type, page + "", pageSize + "", null, null, null, cid));
        goodsList.load(1);
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void resultObject(Object data) {
        // Results that are not a List are ignored.
        if (!(data instanceof List)) {
            return;
        }
        goodsList.setPageData((List) data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // No dialog is used here; a finished request only tells the list that loading has ended.
        goodsList.refreshComplete();
    }
}
