/*
 * Shows one category's goods, with a horizontal strip of its subcategories above them, and reuses
 * the goods list, loading dialog and shared fields of GroupPurchaseFragment. initView reads the
 * parent cid and type from the arguments and starts with cid equal to the parent, so the first
 * page lists the whole category. init then asks the presenter for the subcategory strip and loads
 * page 1. Picking a strip item swaps cid and reloads from page 1. Every page request reads cid and
 * type at the moment it is made.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.FragmentGroupPurchaseOtherPresenterImpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.FragmentGroupPurchaseViewOther;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.MainHeaderAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;
import com.seltazo.hxz.widget.AutoAdjustRecylerView;

import java.util.List;

/**
 * 分类页：分类 cid 的子分类（MainHeaderAdapter，第一项“全部”）和所选分类的商品，分页列出。
 * arguments: "cid" 分类、"type" 平台类型（空时不取子分类）。商品列表和加载框同首页（继承 GroupPurchaseFragment）
 */
public class GroupPurchaseOtherFragment extends GroupPurchaseFragment implements FragmentGroupPurchaseViewOther {

    private AutoAdjustRecylerView rv_cate;

    private FragmentGroupPurchaseOtherPresenterImpl basePresenter;
    private MainHeaderAdapter cateAdapter;
    private String parentCid;

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_purchase_other, container, false);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        rv_cate = rootView.findViewById(R.id.rv_cate);
        loadingDialog = new LoadingNewDialog(getActivity());

        // Missing arguments are treated as an empty bundle, so parentCid becomes null instead of
        // throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        parentCid = args.getString("cid");
        type = args.getString("type");
        if (type == null) type = "";
        cid = parentCid;

        rv_cate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cateAdapter = new MainHeaderAdapter(rv_cate, cateList, getActivity());
        rv_cate.setAdapter(cateAdapter);
        // 点一项即选中它并列出它的商品
        rv_cate.setOnItemClickListener(this::selectCate);
        // Pages hold SearchResultActivity.PAGE_SIZE items, which is 10.
        goodsList = new PagedList<>(rootView.findViewById(R.id.list), new GoodsListAdapter(getActivity()), SearchResultActivity.PAGE_SIZE);
        goodsList.setEmptyView(rootView.findViewById(R.id.tv_empty));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new FragmentGroupPurchaseOtherPresenterImpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // The loader must be set before load(1) below. It reads the cid field on each call, so a
        // later selectCate changes which category the next page comes from.
        goodsList.setPageLoader((page, pageSize) ->
                basePresenter.getMenuListData(page, cid, type, pageSize, Constant.DAOGOU_GOODS_LIST));
        basePresenter.getMenuCategory(parentCid, type);
        goodsList.load(1);
    }

    private void selectCate(int position) {
        // If the list is still empty because resultHeadCategory has not filled it yet, or the
        // position is out of range, nothing changes.
        if (position < 0 || position >= cateList.size()) return;
        // Exactly one item ends up selected. For example, with [全部, A, B] and position 2, only B
        // is marked.
        for (int i = 0; i < cateList.size(); i++) cateList.get(i).setSelect(i == position);
        cateAdapter.notifyDataSetChanged();
        // Choosing 全部 at position 0 sets cid back to parentCid, so the full category is listed
        // again.
        cid = cateList.get(position).getId();
        goodsList.load(1);
    }

    @Override
    public void resultHeadCategory(List<CateBean> categoryBeans) {
        // The list is rebuilt from scratch each time with a synthetic 全部 item first. Server item k
        // therefore lands at position k+1, and the strip always starts with 全部 selected.
        cateList.clear();
        CateBean all = new CateBean();
        all.setId(parentCid);
        all.setName("全部");
        all.setSelect(true);
        cateList.add(all);
        cateList.addAll(categoryBeans);
        cateAdapter.notifyDataSetChanged();
    }
}
