/*
 * Shows paged search results for a key, platform type and category, with three sort choices.
 * getIntent packs the three extras, and initView reads them and sets the title. init installs the
 * page loader, which reads key, type, cid, sort and order on each call, then loads page 1. A sort
 * tap rewrites sort and order and reloads from page 1. Goods pages and the pdd authorization state
 * both arrive in resultObject. hideLoading closes the dialog and ends the list's loading state.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchResultmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;

import java.util.List;

/**
 * 搜索结果：按 key（可空）、平台 type（空为全部平台）、分类 cid 查 DAOGOU_GOODS_LIST，可按销量 / 券后价排序；
 * 下拉刷新回到第一页，上拉加载下一页。拼多多时显示授权状态
 */
public class SearchResultActivity extends BasePresenterActivity implements SearchPageView {

    /**
     * Also used by GroupPurchaseOtherFragment as its page size.
     */
    public static final int PAGE_SIZE = 10;

    private TextView tv_title, tv_sort_default, tv_sort_sales, tv_sort_price, tv_pdd_auth;
    private PagedList<JdShopListBean> goodsList;
    private LoadingNewDialog loadingDialog;

    private SearchResultmpl basePresenter;
    private String key, type, cid;
    /**
     * Empty strings mean the default order, and they are sent as they are with every request.
     */
    private String sort = "", order = "";

    /**
     * Any of the three may be null; a null or empty key shows 全部商品 as the title.
     */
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
        loadingDialog = new LoadingNewDialog(this);

        key = getIntent().getStringExtra("key");
        type = getIntent().getStringExtra("type");
        // type is not defaulted here; the pdd check in init uses "pdd".equals, which is safe for
        // null.
        cid = getIntent().getStringExtra("cid");
        tv_title.setText(TextUtils.isEmpty(key) ? "全部商品" : key);

        goodsList = new PagedList<>(findViewById(R.id.list), new GoodsListAdapter(this), PAGE_SIZE);
        goodsList.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    public void init() {
        basePresenter = new SearchResultmpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // The loader must be installed before load(1). Page and size are sent as strings.
        goodsList.setPageLoader((page, pageSize) ->
                basePresenter.searchcontentresult(type, page + "", pageSize + "", key, sort, order, cid));
        goodsList.load(1);
        if ("pdd".equals(type)) basePresenter.getPddAuth();
    }

    @Override
    public void clickEvent() {
        tv_sort_default.setOnClickListener(v -> sort("", ""));
        // For example, tapping sales sends sort "sales" with order "desc" for page 1 and for later
        // pages, until another sort is chosen.
        tv_sort_sales.setOnClickListener(v -> sort("sales", "desc"));
        // The price sort is ascending on coupon_price.
        tv_sort_price.setOnClickListener(v -> sort("coupon_price", "asc"));
    }

    private void sort(String sort, String order) {
        this.sort = sort;
        this.order = order;
        // The fields are updated before the reload because the loader reads them at request time.
        goodsList.load(1);
    }

    @Override
    public void resultObject(Object object) {
        // Any List is handed to the list as the next page of goods.
        if (object instanceof List) {
            goodsList.setPageData((List) object);
        } else if (object instanceof PddAuthBean) {
            JdParticularsActivity.showPddAuth(tv_pdd_auth, (PddAuthBean) object, "去拼多多授权");
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
        // Ends both the dialog and the list's loading state, whichever request finished.
        goodsList.refreshComplete();
    }
}
