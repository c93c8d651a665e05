/*
 * RecyclerView that owns a header view and a footer view and hands them to the wrapping adapter in
 * setAdapter. Touch handling changes only the header's layout height, and scroll-state handling
 * only sets mLoadingData. Three flags, mRefreshing, mLoadingData and mNoMore, block repeat
 * callbacks until the page calls refreshComplete or setNoMore. updateFooter turns those flags and
 * the inner item count into the footer's state.
 */
package com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.seltazo.hxz.core.RecyclerviewLibrary.interfaces.OnLoadMoreListener;
import com.seltazo.hxz.core.RecyclerviewLibrary.interfaces.OnRefreshListener;

/**
 * 下拉刷新、上拉加载更多的 RecyclerView。
 * 在顶部往下拉时头部跟着变高，松手时超过刷新高度就回调 OnRefreshListener；
 * 滑动停下时最后一条已经露出来（且没在刷新/加载、还有更多）就回调 OnLoadMoreListener。
 * 页面拿到数据后调用 refreshComplete 收起头部、结束加载；setNoMore 标记已到最后一页。
 * 适配器须是 LRecyclerViewAdapter。
 */
public class LRecyclerView extends RecyclerView {
    /**
     * Converted to pixels in the constructor: at density 3.0 the refresh height is 180 px.
     */
    private static final int REFRESH_HEIGHT_DP = 60;

    private final LoadView mHeaderView;
    private final LoadView mFooterView;
    private final int mRefreshHeight;
    private LRecyclerViewAdapter mWrapAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "已经到底了";

    private boolean mRefreshing = false;
    private boolean mLoadingData = false;
    private boolean mNoMore = false;
    private int mPageSize = 10;
    /**
     * -1 marks "no previous touch Y". It is reset on up or cancel so that the next gesture starts
     * from a fresh delta.
     */
    private float mLastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (REFRESH_HEIGHT_DP * getResources().getDisplayMetrics().density);
        mHeaderView = new LoadView(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The header starts at height 0 and takes no space until dragged. The footer wraps its
        // content, which measures zero when both of its children are gone.
        mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mHeaderView.show(false, "下拉刷新");
        mFooterView = new LoadView(context, Gravity.CENTER);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mFooterView.hide();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Any other adapter type fails this cast with ClassCastException. Header and footer are
        // attached before super.setAdapter so the first layout can create their holders.
        mWrapAdapter = (LRecyclerViewAdapter) adapter;
        mWrapAdapter.setHeaderAndFooter(mHeaderView, mFooterView);
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * 头部颜色：进度圈、提示文字、背景（颜色资源 id）
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mHeaderView.setColors(indicatorColor, hintColor, backgroundColor);
    }

    /**
     * 底部颜色：进度圈、提示文字、背景（颜色资源 id）
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mFooterView.setColors(indicatorColor, hintColor, backgroundColor);
    }

    /**
     * 底部提示：加载中、没有更多；本控件不检测网络，noNetWorkHint 不会显示
     */
    public void setFooterViewHint(String loading, String noMore, String noNetWorkHint) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
    }

    /**
     * 是否已加载到最后一页：是则不再回调加载更多，底部显示没有更多
     */
    public void setNoMore(boolean noMore) {
        // Also ends a pending load, so the footer moves straight from the loading hint to its
        // final state.
        mLoadingData = false;
        mNoMore = noMore;
        updateFooter();
    }

    /**
     * 一次请求结束：收起刷新头部，结束加载更多；列表不足 pageSize 条时不显示底部
     */
    public void refreshComplete(int pageSize) {
        mPageSize = pageSize;
        if (mRefreshing) {
            mRefreshing = false;
            mHeaderView.show(false, "下拉刷新");
            // The header is reset only when a refresh was running; mLoadingData is cleared either
            // way.
            setHeaderHeight(0);
        }
        mLoadingData = false;
        updateFooter();
    }

    private void updateFooter() {
        // Counts only real data items, leaving out the header and footer.
        int count = mWrapAdapter == null ? 0 : mWrapAdapter.getInnerAdapter().getItemCount();
        if (mLoadingData) {
            mFooterView.show(true, mLoadingHint);
        } else if (mNoMore && count > 0 && count >= mPageSize) {
            mFooterView.show(false, mNoMoreHint);
        } else {
            mFooterView.hide();
        }
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        // Clamped at 0 so an upward drag never sets a negative height, since -1 and -2 would be
        // read as MATCH_PARENT and WRAP_CONTENT.
        mHeaderView.getLayoutParams().height = Math.max(0, height);
        mHeaderView.requestLayout();
    }

    /**
     * 列表在顶部：头部（第 0 项）摆在列表里；往下滚过一点它就被回收，不再挂在列表上
     */
    private boolean isOnTop() {
        // Once position 0 scrolls off and is recycled, the header is detached and has no parent.
        return mHeaderView.getParent() != null;
    }

    /**
     * 列表在 CoordinatorLayout 里、上面有 AppBarLayout（如首页的头部）时，头部完全展开才下拉刷新，否则先拉回头部
     */
    private boolean isAppBarExpanded() {
        ViewGroup parent = (ViewGroup) getParent();
        // The loop only runs when the parent is a CoordinatorLayout. Otherwise, or when there is
        // no parent, the answer is true.
        for (int i = 0; parent instanceof CoordinatorLayout && i < parent.getChildCount(); i++) {
            // A negative top means the AppBarLayout is partly collapsed.
            if (parent.getChildAt(i) instanceof AppBarLayout && parent.getChildAt(i).getTop() < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds mLastY for the first event after a reset, such as a MOVE arriving without a DOWN,
        // so its delta starts at 0.
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                // Accepts either a downward move or any move while the header is already open, so
                // dragging up shrinks the header back.
                if (mRefreshListener != null && !mRefreshing && isOnTop() && isAppBarExpanded()
                        && (deltaY > 0 || getHeaderHeight() > 0)) {
                    // 阻尼：手指移动的一半
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / 2));
                    // The text switches at the threshold: with a 180 px refresh height, a 360 px
                    // downward drag grows the header to 180 px and shows the release hint.
                    mHeaderView.show(false, getHeaderHeight() >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (getHeaderHeight() > 0) {
                        // Returning true consumes the move so the list does not scroll at the same
                        // time. Once the header is back to 0, moves go to normal scrolling.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mRefreshListener != null && !mRefreshing && getHeaderHeight() > 0) {
                    if (getHeaderHeight() >= mRefreshHeight) {
                        mRefreshing = true;
                        // Snaps to exactly the refresh height while refreshing, whatever the
                        // height was at release.
                        setHeaderHeight(mRefreshHeight);
                        mHeaderView.show(true, "正在刷新...");
                        mRefreshListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        // Reached for UP, CANCEL and unconsumed moves, so the base class still handles flings and
        // scroll state.
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Continues only once scrolling has settled, a listener and adapter exist, and no refresh,
        // load or final page is pending.
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || mWrapAdapter == null
                || mLoadingData || mRefreshing || mNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Layout managers outside LinearLayoutManager's family, such as staggered grids, never
        // trigger load-more.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // 滑到底：最后一条数据露出来了（底部没有提示时高度为 0，看不见），且列表里已有数据
        if (mWrapAdapter.getInnerAdapter().getItemCount() > 0 && lastVisible >= mWrapAdapter.getItemCount() - 2) {
            // Set before the callback, so another idle state during the request cannot fire it
            // again.
            mLoadingData = true;
            updateFooter();
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * 头部、底部共用的视图：进度圈 + 提示文字
     */
    private static class LoadView extends LinearLayout {
        private final ProgressBar progressBar;
        private final TextView hintView;

        LoadView(Context context, int gravity) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(gravity);
            // 10 dp padding and a 20 dp progress circle, both converted with the screen density.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            progressBar = new ProgressBar(context);
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            addView(progressBar, new LayoutParams(size, size));
            hintView = new TextView(context);
            // 内边距放在文字上：两者都隐藏时高度为 0
            hintView.setPadding(padding, padding, padding, padding);
            addView(hintView);
        }

        void setColors(int indicatorColor, int hintColor, int backgroundColor) {
            // The arguments are color resource ids, resolved here through ContextCompat.getColor.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
            hintView.setTextColor(ContextCompat.getColor(getContext(), hintColor));
            setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        }

        /**
         * The hint is always shown; the progress circle appears only while loading.
         */
        void show(boolean loading, String hint) {
            progressBar.setVisibility(loading ? VISIBLE : GONE);
            hintView.setVisibility(VISIBLE);
            hintView.setText(hint);
        }

        void hide() {
            progressBar.setVisibility(GONE);
            hintView.setVisibility(GONE);
        }
    }
}
