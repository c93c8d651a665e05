/*
 * Embeds the search history screen as a fragment, with no category strip or authorization label,
 * only the SearchHistory box and clouds on the fragment's root view. initView stores the root view
 * and the type argument, and init then builds SearchHistory on them and asks for the server
 * history, so initView must run first. Searching opens ShoppingHostActivity hosting
 * SearchResultFragment, with the key and type as extras. A SearchDeleteEvent refetches the server
 * history while the view exists.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.SearchDeleteEvent;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchPageFragmentmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 搜索页（碎片）：搜索历史（SearchHistory：服务器 / 本机）和热门搜索，搜索打开 SearchResultFragment。
 * arguments: "type" 平台类型（空为全部平台）
 */
public class SearchPageFragment extends BasePresenterFragment implements SearchPageView {

    /**
     * Kept from initView because SearchHistory is only built later, in init.
     */
    private View rootView;
    private LoadingNewDialog loadingDialog;

    private SearchPageFragmentmpl basePresenter;
    private SearchHistory searchHistory;
    private String type;

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_page, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        this.rootView = rootView;
        loadingDialog = new LoadingNewDialog(getActivity());

        // Missing arguments or a missing "type" both give an empty type.
        type = getArguments() == null ? null : getArguments().getString("type");
        if (type == null) type = "";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new SearchPageFragmentmpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        searchHistory = new SearchHistory(rootView, type, basePresenter::searchitemedit, key -> {
            Intent intent = ShoppingHostActivity.getIntent(getActivity(), SearchResultFragment.class, key);
            // The key is both passed to getIntent and put as an extra; type is sent only as an
            // extra.
            intent.putExtra("key", key);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        // 服务器上的记录改动后重新取
        MyRxBus.getDefault().take(SearchDeleteEvent.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> basePresenter.searchitemlist(SPUtil.getString("user_id"), type, SearchPageActivity.HISTORY_SIZE));
        // This first request fills the history. The bus subscription above is bound to
        // DESTROY_VIEW, so it stops together with the views SearchHistory draws into.
        basePresenter.searchitemlist(SPUtil.getString("user_id"), type, SearchPageActivity.HISTORY_SIZE);
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void resultObject(Object object) {
        // Only SearchPageBean is handled; other results are dropped.
        if (object instanceof SearchPageBean) {
            searchHistory.showSearchPage((SearchPageBean) object);
        }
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
