/*
 * Callback that LRecyclerView invokes when the pulled-down header is released past the refresh
 * height.
 */
package com.seltazo.hxz.core.RecyclerviewLibrary.interfaces;

/**
 * 下拉刷新：松手时头部超过刷新高度就回调
 */
public interface OnRefreshListener {
    void onRefresh();
}
