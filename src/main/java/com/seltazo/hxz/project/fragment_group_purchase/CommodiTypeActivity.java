/*
 * Category product list. init reads type, cid and key from the intent and wires a PagedList of 10
 * whose loader calls getCommodiData with the current sort and order. Each sort tab stores a new
 * sort pair and reloads from page 1. Results come back as a plain List through resultObject, and
 * hideLoading closes the dialog and ends the list's refresh.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.CommodiTypelarsmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;

import java.util.List;

/**
 * 一个分类的商品（CommodiTypelarsmpl，DAOGOU_GOODS_LIST）：extra type 平台、cid 分类、key 关键词；
 * 综合 / 销量（多的在前）/ 价格（低的在前）排序，下拉刷新，上拉加载下一页
 */
public class CommodiTypeActivity extends BasePresenterActivity implements JdParticularsView {

    private ImageView navBtnBack;
    private TextView tv_sort_all, tv_sort_sales, tv_sort_price;
    private PagedList<JdShopListBean> goodsList;
    private LoadingNewDialog loadingDialog;
    private CommodiTypelarsmpl basePresenter;
    private String type, cid, key;
    /**
     * Empty sort and order mean the default ordering; the chosen pair stays set, so later pages
     * follow the same sort.
     */
    private String sort = "", order = "";

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_commodi_type;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        tv_sort_all = findViewById(R.id.tv_sort_all);
        tv_sort_sales = findViewById(R.id.tv_sort_sales);
        tv_sort_price = findViewById(R.id.tv_sort_price);
        loadingDialog = new LoadingNewDialog(this);
        goodsList = new PagedList<>(findViewById(R.id.list), new GoodsListAdapter(this), 10);
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        cid = getIntent().getStringExtra("cid");
        key = getIntent().getStringExtra("key");
        basePresenter = new CommodiTypelarsmpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        // The loader reads sort and order each time a page is requested, so a change made by
        // sortBy applies to the reload it triggers and to every page after it.
        goodsList.setPageLoader((page, pageSize) ->
                basePresenter.getCommodiData(type, page + "", pageSize + "", key, sort, order, cid));
        showLoading();
        goodsList.load(1);
    }

    @Override
    public void clickEvent() {
        navBtnBack.setOnClickListener(v -> finish());
        tv_sort_all.setOnClickListener(v -> sortBy("", ""));
        tv_sort_sales.setOnClickListener(v -> sortBy("sales", "desc"));
        tv_sort_price.setOnClickListener(v -> sortBy("coupon_price", "asc"));
    }

    /**
     * Changing the sort restarts at page 1 because the pages already shown were ordered
     * differently.
     */
    private void sortBy(String sort, String order) {
        this.sort = sort;
        this.order = order;
        showLoading();
        goodsList.load(1);
    }

    @Override
    public void resultObject(Object data) {
        // Anything other than a List is ignored.
        if (!(data instanceof List)) {
            return;
        }
        // Raw List cast: the element type is not checked, so the presenter must deliver
        // JdShopListBean items.
        goodsList.setPageData((List) data);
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
