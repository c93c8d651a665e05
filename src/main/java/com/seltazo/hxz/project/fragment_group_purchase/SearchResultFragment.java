package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchResultListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchResultFragmentmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchResultListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果（碎片）：arguments "key"（可空）、"type"（空为全部平台），每页 SearchResultActivity.PAGE_SIZE 件；
 * 下拉刷新回到第一页，上拉加载下一页
 */
public class SearchResultFragment extends BasePresenterFragment implements SearchPageView {

    private TextView tv_empty;
    private LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SearchResultListAdapter mDataAdapter;
    private LoadingNewDialog loadingDialog;

    private SearchResultFragmentmpl basePresenter;
    private String key, type;
    private int page = 1;

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tv_empty = rootView.findViewById(R.id.tv_empty);
        mRecyclerView = rootView.findViewById(R.id.list);
        loadingDialog = new LoadingNewDialog(getActivity());

        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        key = args.getString("key");
        type = args.getString("type");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataAdapter = new SearchResultListAdapter(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new SearchResultFragmentmpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        mRecyclerView.setOnRefreshListener(() -> load(1));
        mRecyclerView.setOnLoadMoreListener(() -> load(page + 1));
        load(1);
    }

    @Override
    public void clickEvent() {

    }

    private void load(int page) {
        this.page = page;
        basePresenter.searchresult(type, page + "", SearchResultActivity.PAGE_SIZE + "", key, null, null, null);
    }

    @Override
    public void resultObject(Object object) {
        if (object instanceof List) {
            List<SearchResultListBean> list = new ArrayList<>();
            for (Object item : (List) object) list.add((SearchResultListBean) item);
            if (page == 1) mDataAdapter.clear();
            // 空的下一页：回到上一页
            if (list.isEmpty() && page > 1) page--;
            mDataAdapter.addAll(list);
            mRecyclerView.setNoMore(list.size() < SearchResultActivity.PAGE_SIZE);
            lRecyclerViewAdapter.notifyDataSetChanged();
            tv_empty.setVisibility(mDataAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
        mRecyclerView.refreshComplete(SearchResultActivity.PAGE_SIZE);
    }
}
