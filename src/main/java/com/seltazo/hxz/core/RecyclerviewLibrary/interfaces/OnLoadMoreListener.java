/*
 * Callback that LRecyclerView invokes when scrolling stops with the last data item in view.
 */
package com.seltazo.hxz.core.RecyclerviewLibrary.interfaces;

/**
 * 加载更多：滑到底部露出底部视图时回调
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
