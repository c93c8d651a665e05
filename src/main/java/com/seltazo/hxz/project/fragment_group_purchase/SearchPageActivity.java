/*
 * Runs the full search screen for one platform type. It asks the presenter for the category strip,
 * the user's server search history and, for pdd, the authorization state, then renders each result
 * in resultObject. SearchHistory is built in init on the activity's content view and handles
 * typing, local history and word taps. A searched word and a tapped category both open
 * SearchResultActivity with the same type. A SearchDeleteEvent on the bus makes the page fetch the
 * server history again, and that subscription ends when the activity is destroyed.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.SearchDeleteEvent;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchPagempl;
import com.seltazo.hxz.project.fragment_group_purchase.view.DaoGouCommodityTypeDataAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 搜索页：分类、搜索历史（SearchHistory：服务器上按用户保存，本机由 XutilsDbTools 保存）、热门搜索；
 * 拼多多（type "pdd"）时显示授权状态。搜索打开 SearchResultActivity
 */
public class SearchPageActivity extends BasePresenterActivity implements SearchPageView {

    /**
     * Passed as a string for the size argument of searchitemlist, both here and in
     * SearchPageFragment.
     */
    public static final String HISTORY_SIZE = "20";

    private TextView tv_pdd_auth;
    private RecyclerView rv_type;
    private LoadingNewDialog loadingDialog;

    private SearchPagempl basePresenter;
    private SearchHistory searchHistory;
    private DaoGouCommodityTypeDataAdapter typeAdapter;
    private final List<JdTypeBean> typeList = new ArrayList<>();
    /** 平台类型：tb / jd / pdd，空为全部平台 */
    private String type;

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_search_page;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        tv_pdd_auth = findViewById(R.id.tv_pdd_auth);
        rv_type = findViewById(R.id.rv_type);
        loadingDialog = new LoadingNewDialog(this);

        type = getIntent().getStringExtra("type");
        if (type == null) type = "";

        rv_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 点分类：按该分类（和已输入的词）看结果
        typeAdapter = new DaoGouCommodityTypeDataAdapter(this, typeList, (jdTypeBean, refresh) ->
                startActivity(SearchResultActivity.getIntent(this, searchHistory.getKey(), type, jdTypeBean.getId())));
        // The category callback reads searchHistory when it is tapped, not now, because
        // searchHistory is created later in init. An empty key opens results titled 全部商品.
        rv_type.setAdapter(typeAdapter);
    }

    @Override
    public void init() {
        basePresenter = new SearchPagempl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // android.R.id.content is the activity's content root, so SearchHistory finds its views
        // inside the inflated layout.
        searchHistory = new SearchHistory(findViewById(android.R.id.content), type, basePresenter::searchitemedit,
                key -> startActivity(SearchResultActivity.getIntent(this, key, type, null)));
        // 服务器上的记录改动后重新取
        MyRxBus.getDefault().take(SearchDeleteEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> basePresenter.searchitemlist(SPUtil.getString("user_id"), type, HISTORY_SIZE));

        // resultObject routes each result by its class, so these three calls do not depend on each
        // other's order.
        basePresenter.JdTypeList(type);
        basePresenter.searchitemlist(SPUtil.getString("user_id"), type, HISTORY_SIZE);
        // type cannot be null here, because initView already defaulted it to "".
        if ("pdd".equals(type)) basePresenter.getPddAuth();
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void resultObject(Object object) {
        if (object instanceof SearchPageBean) {
            searchHistory.showSearchPage((SearchPageBean) object);
        } else if (object instanceof List) {
            // typeList is the adapter's backing list, so it is refilled in place and not replaced.
            typeList.clear();
            for (Object item : (List) object) typeList.add((JdTypeBean) item);
            typeAdapter.notifyDataSetChanged();
        } else if (object instanceof PddAuthBean) {
            // The unauthorized label reads differently here than on the platform page.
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
    }
}
