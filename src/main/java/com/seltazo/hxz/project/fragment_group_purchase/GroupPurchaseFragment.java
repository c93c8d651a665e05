/*
 * Home tab fragment built from three presenter results. getMenuData fills the header through
 * resultHeadBean and getMenuCategory fills the horizontal category tags through
 * resultHeadCategory. Selecting the first or a tapped category reloads the goods PagedList from
 * page 1 with that cid. The goods loader sends the current cid and the "type" argument on every
 * page request, and header taps go through clickHeadItem to either a category page or
 * WebViewActivity.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.headgridview.model.DragIconInfo;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponenstBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponentBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.FragmentGroupPurchasePresenterImpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.FragmentGroupPurchaseView;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;
import com.seltazo.hxz.project.fragment_group_purchase.view.TopTagDataAdapter;
import com.seltazo.hxz.widget.ImageLinearLayout;
import com.seltazo.hxz.widget.MenuLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页：APP_PAGE 的模块做头部（菜单 MenuLinearLayout、图片 ImageLinearLayout），
 * 分类做标签（TopTagDataAdapter），选中分类的商品分页列出。arguments: "type" 平台类型（空为全部平台）
 */
public class GroupPurchaseFragment extends BasePresenterFragment implements FragmentGroupPurchaseView {

    /** APP_PAGE 的页面名 */
    public static final String PAGE_NAME = "home";

    private LinearLayout lin_head;
    private RecyclerView rv_tab;

    private FragmentGroupPurchasePresenterImpl basePresenter;
    /**
     * The tag adapter holds this same list, so it is refilled in place rather than reassigned.
     */
    final List<CateBean> cateList = new ArrayList<>();
    private TopTagDataAdapter tagAdapter;
    PagedList<JdShopListBean> goodsList;
    LoadingNewDialog loadingDialog;
    String type;
    /**
     * Empty until the categories arrive, then the id of the selected category; the page loader
     * reads it on every request.
     */
    String cid = "";

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_purchase, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        lin_head = rootView.findViewById(R.id.lin_head);
        rv_tab = rootView.findViewById(R.id.rv_tab);
        loadingDialog = new LoadingNewDialog(getActivity());

        type = getArguments() == null ? null : getArguments().getString("type");
        // A missing arguments bundle or key becomes "", which is passed on as it is to requests
        // and category pages.
        if (type == null) type = "";

        rv_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A tag tap stores its cid and reloads page 1; the callback reads goodsList at tap time,
        // after it is created below.
        tagAdapter = new TopTagDataAdapter(getActivity(), cateList, (cateBean, position, isLight) -> {
            cid = cateBean.getId();
            goodsList.load(1);
        });
        rv_tab.setAdapter(tagAdapter);
        goodsList = new PagedList<>(rootView.findViewById(R.id.list), new GoodsListAdapter(getActivity()), SearchResultActivity.PAGE_SIZE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new FragmentGroupPurchasePresenterImpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // page and pageSize are passed here without string conversion, together with
        // Constant.DAOGOU_GOODS_LIST.
        goodsList.setPageLoader((page, pageSize) ->
                basePresenter.getMenuListData(page, cid, pageSize, type, Constant.DAOGOU_GOODS_LIST));
        basePresenter.getMenuData(PAGE_NAME, true);
        // No goods request is made here; the first page loads only once categories arrive and one
        // is selected.
        basePresenter.getMenuCategory(null);
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void resultHeadBean(List<ComponenstBean> componenstBeans) {
        // Old header views are cleared first, so a repeated result replaces the header instead of
        // duplicating it.
        lin_head.removeAllViews();
        for (ComponenstBean module : componenstBeans) {
            List<ComponentBean> items = module.getList();
            // Modules without items are skipped, as are types other than menu and image.
            if (items == null || items.isEmpty()) continue;
            if ("menu".equals(module.getType())) {
                MenuLinearLayout menu = new MenuLinearLayout(getActivity());
                menu.setHeadLineGidviewComeback(bean -> clickHeadItem(toDragIconInfo(bean)));
                lin_head.addView(menu);
                menu.refurbishPagerData(items);
                menu.refurbishMagicIndicator(Collections.singletonList(module.getTitle()));
            } else if ("image".equals(module.getType()) && items.size() <= 5) {
                // Image modules are only built when they hold at most five items, e.g. three items
                // give an ImageLinearLayout with 3 as its count.
                lin_head.addView(new ImageLinearLayout(getActivity(), items, items.size(), module.getTop_margin(),
                        bean -> clickHeadItem(toDragIconInfo(bean))));
            }
        }
    }

    private DragIconInfo toDragIconInfo(ComponentBean bean) {
        // Both header kinds map their items to a DragIconInfo of name and url, so clickHeadItem
        // handles them the same way.
        return new DragIconInfo(bean.getName(), bean.getUrl());
    }

    /**
     * 头部图标 / 图片：url 为 "cid:分类id" 时打开该分类页，否则打开网页
     */
    @Override
    public void clickHeadItem(DragIconInfo dragIconInfo) {
        String url = dragIconInfo.getUrl();
        if (TextUtils.isEmpty(url)) return;
        Intent intent;
        // Example: "cid:25" opens GroupPurchaseOtherFragment titled with the item name, with cid
        // "25" and this fragment's type; any other non-empty url opens as a web page.
        if (url.startsWith("cid:")) {
            intent = ShoppingHostActivity.getIntent(getActivity(), GroupPurchaseOtherFragment.class, dragIconInfo.getName());
            intent.putExtra("cid", url.substring(4));
            intent.putExtra("type", type);
        } else {
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", url);
        }
        startActivity(intent);
    }

    @Override
    public void resultHeadCategory(List<CateBean> categoryBeans) {
        cateList.clear();
        cateList.addAll(categoryBeans);
        // With no categories the goods list is never loaded and cid keeps its previous value.
        if (cateList.isEmpty()) return;
        // 默认选中第一个分类
        cateList.get(0).setSelect(true);
        tagAdapter.notifyDataSetChanged();
        // Tag 0 is marked before the adapter is notified, and cid is set before load so that the
        // first request carries it.
        cid = cateList.get(0).getId();
        goodsList.load(1);
    }

    @Override
    public void resultGoodsBean(List<JdShopListBean> jdShopListBeans) {
        // A null result leaves the list untouched.
        if (jdShopListBeans == null) return;
        goodsList.setPageData(jdShopListBeans);
    }

    @Override
    public void inrefreshListView() {
        // Ends the list's refresh state, separately from hideLoading, which only closes the
        // dialog.
        goodsList.refreshComplete();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }
}
