/*
 * Shows a paged list of gold records for one status, 20 per page, loaded through GoldDetailImpl,
 * whose replies arrive in resultObject as a List. A first-page load runs in init and on
 * pull-to-refresh, and it replaces the list; load-more fetches the next page and appends it.
 * isRefresh tells resultObject which kind of request a reply answers. onFragmentVisibleChange
 * loads only while isLoadDataed is false, and init sets that flag, so once init has run a
 * visibility change does not load again.
 */
package com.seltazo.hxz.project.my_gold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.interfaces.OnLoadMoreListener;
import com.seltazo.hxz.core.RecyclerviewLibrary.interfaces.OnRefreshListener;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.my_gold.presenter.GoldDetailImpl;
import com.seltazo.hxz.project.my_gold.view.ItemGoldAdapter;
import com.seltazo.hxz.project.my_gold.view.MyGoldView;

import java.util.List;

public class GoldListFragment extends BasePresenterFragment implements MyGoldView {

    private LRecyclerView mRecyclerView = null;
    private ItemGoldAdapter mDataAdapter = null;
    private LRecyclerViewAdapter lRecyclerViewAdapter = null;
    /**
     * Last requested page, counted from 1; loadFirstPage resets it and an empty load-more steps it
     * back.
     */
    private int page;
    private String status = "";
    /**
     * Static, so every instance of this fragment shares it; holds the row count before the latest
     * load-more.
     */
    private static int mCurrentCounter = 0;
    private GoldDetailImpl basePresenter;
    private LinearLayout rel_empty;
    private int pageSize = 20;
    private LoadingNewDialog loadingDialog;
    /**
     * True while the pending request is a first-page load; set just before each request.
     */
    private Boolean isRefresh = false;
    private Boolean isLoadDataed = false;

    /**
     * Call before the first load, since status goes with every request and stays empty otherwise.
     */
    public void setType(String status) {
        this.status = status;
    }

    @Override
    public void clickEvent() {

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gold_getandexchangedetail, container, false);
    }

    @Override
    public void resultRemind(String msg) {

    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mRecyclerView = rootView.findViewById(R.id.list);
        rel_empty = rootView.findViewById(R.id.rel_empty);
        loadingDialog = new LoadingNewDialog(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mDataAdapter = new ItemGoldAdapter(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (!isLoadDataed) {
                isLoadDataed = true;
                showLoading();
                loadFirstPage();
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new GoldDetailImpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; resultObject steps it back if that page
                // comes back empty.
                page = page + 1;
                isRefresh = false;
                basePresenter.getGoldDataNew(status, page + "", pageSize + "");

            }
        });
        isLoadDataed = true;
        showLoading();
        loadFirstPage();
    }

    public void loadFirstPage() {
        System.out.println("getContribution=========");
        page = 1;
        isRefresh = true;
        basePresenter.getGoldDataNew(status, page + "", pageSize + "");
    }

    @Override
    public void resultObject(Object obj) {
        if (obj instanceof List) {//拿到数据
            List goldRecords = (List) obj;
            if (goldRecords != null) {
                // A full page means more may follow: 12 rows against pageSize 20 turns load-more
                // off, while exactly 20 leaves it on.
                if (isRefresh) {//第一页
                    mDataAdapter.clear();
                    mDataAdapter.addAll(goldRecords);
                    if (goldRecords.size() == 0) {
                        rel_empty.setVisibility(View.VISIBLE);
                    } else {
                        rel_empty.setVisibility(View.GONE);
                    }
                    mRecyclerView.setNoMore(mDataAdapter.getItemCount() >= pageSize ? false : true);
                } else {//加载
                    mCurrentCounter = mDataAdapter.getItemCount();

                    if (goldRecords.size() > 0) {
                        mDataAdapter.addAll(goldRecords);
                    } else {
                        // Example: with 20 rows shown, an empty page 2 sets no-more and moves page
                        // back to 1, the last page that had data.
                        if (mCurrentCounter > 0) {//已经加载到最后一页
                            mRecyclerView.setNoMore(true);
                            // isRefresh is always false in this branch, so the decrement always runs
                            // here.
                            if (!isRefresh) {
                                page--;
                            }
                        }
                    }
                }
                refreshListView();
            }

        }
    }

    private void notifyDataSetChanged() {
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after every non-null List, refresh or load-more alike, ending the list's loading state
     * before the wrapper adapter redraws.
     */
    private void refreshListView() {
        mRecyclerView.refreshComplete(10);
        notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
