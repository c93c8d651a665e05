/*
 * Shows one search's goods in a paged list. initView reads the query from the arguments and builds
 * a PagedList around GoodsListAdapter. init then points the list's page requests at
 * SearchResultFragmentmpl.searchresult and asks for page 1. The presenter answers through
 * resultObject, whose list becomes the requested page. It also calls showLoading and hideLoading,
 * and hideLoading closes the list's refresh header or load-more footer as well as the dialog.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchResultFragmentmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;

import java.util.List;

/**
 * 搜索结果（碎片）：arguments "key"（可空）、"type"（空为全部平台），每页 SearchResultActivity.PAGE_SIZE 件
 * （SearchResultListBean，条目同 GoodsListAdapter）；下拉刷新回到第一页，上拉加载下一页
 */
public class SearchResultFragment extends BasePresenterFragment implements SearchPageView {

    private PagedList<JdShopListBean> goodsList;
    private LoadingNewDialog loadingDialog;

    private SearchResultFragmentmpl basePresenter;
    private String key, type;

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        loadingDialog = new LoadingNewDialog(getActivity());

        // A missing arguments bundle is treated as empty, so key and type both end up null instead
        // of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        key = args.getString("key");
        type = args.getString("type");

        goodsList = new PagedList<>(rootView.findViewById(R.id.list), new GoodsListAdapter(getActivity()), SearchResultActivity.PAGE_SIZE);
        goodsList.setEmptyView(rootView.findViewById(R.id.tv_empty));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // goodsList must already exist here, because the page loader is attached to it and page 1
        // is requested at once.
        basePresenter = new SearchResultFragmentmpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // page and pageSize go out as strings; after a fresh start, the second load-more asks for
        // page "3" with SearchResultActivity.PAGE_SIZE as the size.
        goodsList.setPageLoader((page, pageSize) ->
                basePresenter.searchresult(type, page + "", pageSize + "", key, null, null, null));
        goodsList.load(1);
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void resultObject(Object object) {
        // Only List results are passed on and any other object is ignored; the unchecked cast
        // takes the elements as JdShopListBean.
        if (object instanceof List) {
            goodsList.setPageData((List) object);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
        goodsList.refreshComplete();
    }
}
