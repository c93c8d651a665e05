package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.JdParticularsFragmentImpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;

import java.util.List;

/**
 * 一个平台、一个分类的商品列表（JdParticularsFragmentImpl.JdShopList，DAOGOU_GOODS_LIST），每页 10 件：
 * 先列出平台的全部商品，setCid 换分类后从第一页重新加载
 */
public class JdParticularsFragment extends BasePresenterFragment implements JdParticularsView {

    private LRecyclerView mRecyclerView;
    private GoodsListAdapter mDataAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private JdParticularsFragmentImpl basePresenter;
    private String type;
    private String cid;
    private int page = 1;
    private int pageSize = 10;

    public void setType(String type) {
        this.type = type;
    }

    public void setCid(String cid) {
        this.cid = cid;
        page = 1;
        getData();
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
        mRecyclerView = rootView.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataAdapter = new GoodsListAdapter(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new JdParticularsFragmentImpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        mRecyclerView.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        mRecyclerView.setOnLoadMoreListener(() -> {
            page = page + 1;
            getData();
        });
        getData();
    }

    @Override
    public void clickEvent() {

    }

    private void getData() {
        basePresenter.JdShopList(type, page + "", pageSize + "", null, null, null, cid);
    }

    @Override
    public void resultObject(Object data) {
        if (!(data instanceof List)) {
            return;
        }
        List list = (List) data;
        if (page == 1) {
            mDataAdapter.clear();
        }
        if (list.isEmpty()) {
            // 空的下一页：回到上一页，不再加载
            if (page > 1) {
                page--;
            }
        } else {
            mDataAdapter.addAll(list);
        }
        mRecyclerView.setNoMore(list.size() < pageSize);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mRecyclerView.refreshComplete(pageSize);
    }
}
