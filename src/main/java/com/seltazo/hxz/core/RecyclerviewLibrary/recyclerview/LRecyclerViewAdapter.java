/*
 * Adapter that wraps a content adapter, placing the refresh header at position 0 and the footer at
 * the last position. A registered observer shifts the inner adapter's change notices by one, so
 * the inner adapter keeps its own 0-based positions. The header and footer views must be set
 * through setHeaderAndFooter before any holder is created.
 */
package com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装列表适配器：第 0 项是下拉刷新的头部，最后一项是加载更多的底部，中间是内部适配器的条目。
 * 头部和底部由 LRecyclerView.setAdapter 交给它。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // These values must differ from every view type the inner adapter returns, or its items would
    // be given the header or footer view.
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    private final RecyclerView.Adapter mInnerAdapter;
    private View mRefreshHeader;
    private View mFooterView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // 内部数据变化时，位置加上头部的 1 再通知
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Only from and to are forwarded, as a single-item move.
                notifyItemMoved(fromPosition + 1, toPosition + 1);
            }
        });
    }

    void setHeaderAndFooter(View refreshHeader, View footerView) {
        mRefreshHeader = refreshHeader;
        mFooterView = footerView;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public int getItemCount() {
        // Always at least 2, even when the inner adapter is empty.
        return mInnerAdapter.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            // Wraps the same view instance each time; nothing is inflated for the header or
            // footer.
            return new RecyclerView.ViewHolder(mRefreshHeader) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(mFooterView) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer have no data to bind; LRecyclerView sets their content directly.
        if (position == 0 || position == getItemCount() - 1) {
            return;
        }
        // Subtracting one maps the wrapper position back to the inner list.
        mInnerAdapter.onBindViewHolder(holder, position - 1);
    }
}
