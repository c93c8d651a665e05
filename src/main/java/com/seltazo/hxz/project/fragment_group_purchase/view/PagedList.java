/*
 * Ties an LRecyclerView and a ListBaseAdapter to page numbers. setPageLoader must be called before
 * load, because load calls the loader directly. Pull-to-refresh requests page 1 and load-more
 * requests page + 1. The owner passes the reply to setPageData and calls refreshComplete when the
 * request ends.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.core.RecyclerviewLibrary.ListBaseAdapter;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;

import java.util.List;

/**
 * 购物页共用的分页列表：LRecyclerView 竖排 adapter 的条目，每页 pageSize 条。下拉刷新回到第一页，
 * 上拉加载下一页，页面的 PageLoader 向它自己的 presenter 要那一页，结果交给 setPageData
 */
public class PagedList<T> {

    private final LRecyclerView mRecyclerView;
    private final ListBaseAdapter<T> mDataAdapter;
    private final int pageSize;
    private PageLoader pageLoader;
    private View emptyView;
    /** 已显示到的页；要的页的条目到了才变，请求失败时列表和下一页都不变 */
    private int page = 1;
    /**
     * The page of the request in flight; setPageData uses it to tell a refresh from a next page.
     */
    private int loadingPage = 1;

    public PagedList(LRecyclerView recyclerView, ListBaseAdapter<T> adapter, int pageSize) {
        this.mRecyclerView = recyclerView;
        this.mDataAdapter = adapter;
        this.pageSize = pageSize;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mDataAdapter));
    }

    /**
     * 列表为空时显示的视图
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setPageLoader(PageLoader pageLoader) {
        this.pageLoader = pageLoader;
        mRecyclerView.setOnRefreshListener(() -> load(1));
        // With pageSize 20 and pages 1 and 2 shown, load-more asks for page 3. If that request
        // fails, page stays 2 and the next attempt asks for 3 again.
        mRecyclerView.setOnLoadMoreListener(() -> load(page + 1));
    }

    public void load(int page) {
        loadingPage = page;
        pageLoader.load(page, pageSize);
    }

    /**
     * 所要那一页的条目（null 同空页）：第一页先清空；空的下一页不算一页；不足一页即没有更多
     */
    public void setPageData(List<T> list) {
        // An empty first page still clears the list, so a refresh with no results shows the empty
        // view.
        if (loadingPage == 1) {
            mDataAdapter.clear();
            page = 1;
        }
        if (list != null && !list.isEmpty()) {
            mDataAdapter.addAll(list);
            page = loadingPage;
        }
        if (emptyView != null) {
            emptyView.setVisibility(mDataAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
        // With pageSize 20, a page of 20 rows keeps load-more on, while 7 rows or null turn it
        // off.
        mRecyclerView.setNoMore(list == null || list.size() < pageSize);
    }

    /**
     * 一次请求结束：收起刷新头 / 加载尾
     */
    public void refreshComplete() {
        mRecyclerView.refreshComplete(pageSize);
    }

    public interface PageLoader {
        void load(int page, int pageSize);
    }
}
