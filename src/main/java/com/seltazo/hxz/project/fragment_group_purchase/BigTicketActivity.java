/*
 * Product list screen for one topic. init picks one of two presenters by the "broadcast" extra and
 * gives it to a PagedList as the page loader, with sid from the intent sent on every request. Both
 * presenters report back through resultObject, which sets the title and feeds the page into the
 * list, and through hideLoading, which closes the dialog and ends the list's refresh state.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.BigTicketBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.BigTicketmpl;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.GoodTicketBroadcastmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.BigTicketView;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodTicketBroadcastView;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;

/**
 * 专题商品列表（DAOGOU_GOODS_LISTV）：sid 选专题；extra broadcast 为 true 时是好券直播（GoodTicketBroadcastmpl），
 * 否则是大额券（BigTicketmpl）。下拉刷新回到第一页，上拉加载下一页
 */
public class BigTicketActivity extends BasePresenterActivity implements BigTicketView, GoodTicketBroadcastView {

    private ImageView navBtnBack;
    private TextView tv_title;
    private PagedList<JdShopListBean> goodsList;
    private LoadingNewDialog loadingDialog;
    private String sid;

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_big_ticket;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        tv_title = findViewById(R.id.tv_title);
        loadingDialog = new LoadingNewDialog(this);
        // Pages hold 10 items; the page loader receives the page number and this size.
        goodsList = new PagedList<>(findViewById(R.id.list), new GoodsListAdapter(this), 10);
    }

    @Override
    public void init() {
        // sid is null when the extra is missing and is sent as it is.
        sid = getIntent().getStringExtra("sid");
        if (getIntent().getBooleanExtra("broadcast", false)) {
            GoodTicketBroadcastmpl goodTicketBroadcastmpl = new GoodTicketBroadcastmpl(this, new RetrofitManager(this.getClass().getName()));
            goodTicketBroadcastmpl.setViewListener(this);
            // Page number and size go to the presenter as strings, e.g. page 2 of 10 becomes "2"
            // and "10".
            goodsList.setPageLoader((page, pageSize) -> goodTicketBroadcastmpl.getBigTicketData(page + "", pageSize + "", sid));
        } else {
            BigTicketmpl bigTicketmpl = new BigTicketmpl(this, new RetrofitManager(this.getClass().getName()));
            bigTicketmpl.setViewListener(this);
            goodsList.setPageLoader((page, pageSize) -> bigTicketmpl.getBigTicketData(page + "", pageSize + "", sid));
        }
        // The dialog is shown before the first page request; hideLoading closes it when the
        // presenter reports completion.
        showLoading();
        goodsList.load(1);
    }

    @Override
    public void clickEvent() {
        navBtnBack.setOnClickListener(v -> finish());
    }

    @Override
    public void resultObject(Object data, Boolean isLoadmore) {
        // 好券直播的 GoodTicketBroadcastBean 也是 BigTicketBean
        if (!(data instanceof BigTicketBean)) {
            return;
        }
        // Results that are not a BigTicketBean are ignored; the title is set again from every
        // page's bean, and isLoadmore is not used.
        tv_title.setText(((BigTicketBean) data).getTitle());
        goodsList.setPageData(((BigTicketBean) data).getList());
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hide leaves the dialog object in place, so later showLoading calls can reuse it.
        loadingDialog.hide();
        goodsList.refreshComplete();
    }
}
