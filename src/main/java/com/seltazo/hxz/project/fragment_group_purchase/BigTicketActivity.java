package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.BigTicketBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.GoodTicketBroadcastBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.BigTicketmpl;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.GoodTicketBroadcastmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.BigTicketView;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodTicketBroadcastView;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;

import java.util.List;

/**
 * 专题商品列表（DAOGOU_GOODS_LISTV）：sid 选专题；extra broadcast 为 true 时是好券直播（GoodTicketBroadcastmpl），
 * 否则是大额券（BigTicketmpl）。下拉刷新回到第一页，上拉加载下一页
 */
public class BigTicketActivity extends BasePresenterActivity implements BigTicketView, GoodTicketBroadcastView {

    private ImageView navBtnBack;
    private TextView tv_title;
    private LRecyclerView mRecyclerView;
    private GoodsListAdapter mDataAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private LoadingNewDialog loadingDialog;
    private BigTicketmpl bigTicketmpl;
    private GoodTicketBroadcastmpl goodTicketBroadcastmpl;
    private boolean broadcast;
    private String sid;
    private int page = 1;
    private int pageSize = 10;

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
        mRecyclerView = findViewById(R.id.list);
        loadingDialog = new LoadingNewDialog(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataAdapter = new GoodsListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    public void init() {
        sid = getIntent().getStringExtra("sid");
        broadcast = getIntent().getBooleanExtra("broadcast", false);
        if (broadcast) {
            goodTicketBroadcastmpl = new GoodTicketBroadcastmpl(this, new RetrofitManager(this.getClass().getName()));
            goodTicketBroadcastmpl.setViewListener(this);
        } else {
            bigTicketmpl = new BigTicketmpl(this, new RetrofitManager(this.getClass().getName()));
            bigTicketmpl.setViewListener(this);
        }
        mRecyclerView.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        mRecyclerView.setOnLoadMoreListener(() -> {
            page = page + 1;
            getData();
        });
        showLoading();
        getData();
    }

    @Override
    public void clickEvent() {
        navBtnBack.setOnClickListener(v -> finish());
    }

    private void getData() {
        if (broadcast) {
            goodTicketBroadcastmpl.getBigTicketData(page + "", pageSize + "", sid);
        } else {
            bigTicketmpl.getBigTicketData(page + "", pageSize + "", sid);
        }
    }

    @Override
    public void resultObject(Object data, Boolean isLoadmore) {
        String title;
        List<JdShopListBean> list;
        if (data instanceof BigTicketBean) {
            title = ((BigTicketBean) data).getTitle();
            list = ((BigTicketBean) data).getList();
        } else if (data instanceof GoodTicketBroadcastBean) {
            title = ((GoodTicketBroadcastBean) data).getTitle();
            list = ((GoodTicketBroadcastBean) data).getList();
        } else {
            return;
        }
        tv_title.setText(title);
        if (page == 1) {
            mDataAdapter.clear();
        }
        if (list == null || list.isEmpty()) {
            // 空的下一页：回到上一页，不再加载
            if (page > 1) {
                page--;
            }
        } else {
            mDataAdapter.addAll(list);
        }
        mRecyclerView.setNoMore(list == null || list.size() < pageSize);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
        mRecyclerView.refreshComplete(pageSize);
    }
}
