package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchResultmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：按 key（可空）、平台 type（空为全部平台）、分类 cid 查 DAOGOU_GOODS_LIST，可按销量 / 券后价排序；
 * 下拉刷新回到第一页，上拉加载下一页。拼多多时显示授权状态
 */
public class SearchResultActivity extends BasePresenterActivity implements SearchPageView {

    public static final int PAGE_SIZE = 10;

    private TextView tv_title, tv_sort_default, tv_sort_sales, tv_sort_price, tv_pdd_auth, tv_empty;
    private LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private GoodsListAdapter mDataAdapter;
    private LoadingNewDialog loadingDialog;

    private SearchResultmpl basePresenter;
    private String key, type, cid;
    private String sort = "", order = "";
    private int page = 1;
    private String pddAuthUrl;

    public static Intent getIntent(Context context, String key, String type, String cid) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("type", type);
        intent.putExtra("cid", cid);
        return intent;
    }

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_sort_default = findViewById(R.id.tv_sort_default);
        tv_sort_sales = findViewById(R.id.tv_sort_sales);
        tv_sort_price = findViewById(R.id.tv_sort_price);
        tv_pdd_auth = findViewById(R.id.tv_pdd_auth);
        tv_empty = findViewById(R.id.tv_empty);
        mRecyclerView = findViewById(R.id.list);
        loadingDialog = new LoadingNewDialog(this);

        key = getIntent().getStringExtra("key");
        type = getIntent().getStringExtra("type");
        cid = getIntent().getStringExtra("cid");
        tv_title.setText(TextUtils.isEmpty(key) ? "全部商品" : key);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataAdapter = new GoodsListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    public void init() {
        basePresenter = new SearchResultmpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        mRecyclerView.setOnRefreshListener(() -> load(1));
        mRecyclerView.setOnLoadMoreListener(() -> load(page + 1));
        load(1);
        if ("pdd".equals(type)) basePresenter.getPddAuth();
    }

    @Override
    public void clickEvent() {
        tv_sort_default.setOnClickListener(v -> sort("", ""));
        tv_sort_sales.setOnClickListener(v -> sort("sales", "desc"));
        tv_sort_price.setOnClickListener(v -> sort("coupon_price", "asc"));
        tv_pdd_auth.setOnClickListener(v -> {
            if (TextUtils.isEmpty(pddAuthUrl)) return;
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", pddAuthUrl);
            startActivity(intent);
        });
    }

    private void sort(String sort, String order) {
        this.sort = sort;
        this.order = order;
        load(1);
    }

    private void load(int page) {
        this.page = page;
        basePresenter.searchcontentresult(type, page + "", PAGE_SIZE + "", key, sort, order, cid);
    }

    @Override
    public void resultObject(Object object) {
        if (object instanceof List) {
            List<JdShopListBean> list = new ArrayList<>();
            for (Object item : (List) object) list.add((JdShopListBean) item);
            if (page == 1) mDataAdapter.clear();
            // 空的下一页：回到上一页
            if (list.isEmpty() && page > 1) page--;
            mDataAdapter.addAll(list);
            mRecyclerView.setNoMore(list.size() < PAGE_SIZE);
            lRecyclerViewAdapter.notifyDataSetChanged();
            tv_empty.setVisibility(mDataAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (object instanceof PddAuthBean) {
            PddAuthBean bean = (PddAuthBean) object;
            pddAuthUrl = bean.getIsAuth() == 1 ? null : bean.getUrl();
            tv_pdd_auth.setText(bean.getIsAuth() == 1 ? "拼多多已授权" : "去拼多多授权");
            tv_pdd_auth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
        mRecyclerView.refreshComplete(PAGE_SIZE);
    }
}
