/*
 * Wraps a ListView in a vertical LinearLayout and puts a header above it, hidden by a negative top
 * margin equal to its own height, then turns the list's touch events into pull-to-refresh and
 * load-more. onTouch is attached to the list on each layout pass and tracks the finger's vertical
 * travel from ACTION_DOWN. Dragging down while the first item is fully shown moves the header by
 * half the travel, and releasing past half the allowed distance starts a refresh. Dragging up with
 * no pull active can add a footer and ask for more data. Both actions call the one UpdateListener,
 * and the host must then call finishRefreshing or finishLoadMore to return to the normal state.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.utils.DensityUtil;
import com.seltazo.hxz.utils.ToastUtils;

/**
 * 可下拉刷新与可上拉显示更多的ListView
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    /**
     * Public so callers can set the adapter and list options directly; it is built in code in
     * init, not inflated.
     */
    public ListView listView; //内置的ListView
    private ImageView arrowIv; //箭头标志
    private ProgressBar progressBar; //刷新图标
    private TextView descriptionTv; //下拉提示文字
    private TextView timeTv; //更新时间显示
    private View headView; //刷新按钮
    /**
     * Built as LinearLayout.LayoutParams, so changing topMargin moves the header inside this
     * vertical LinearLayout.
     */
    private ViewGroup.MarginLayoutParams headViewLayoutParams; //通过它可以让刷新按钮任意移动
    private ViewGroup.MarginLayoutParams listViewLayoutParams; //内置listView的布局参数
    private int headHeight; //刷新按钮的高度（固定的）
    /**
     * Limit on the header's topMargin, in pixels. Half of it is the threshold for
     * release-to-refresh: if headHeight is 189px, the limit is 289 and the threshold is 144.
     */
    private int allowMoveDistanceForHeadView; //刷新按钮最大可移动的距离,比刷新按钮高度高100px
    /**
     * Holds one of the three PULL_STATUS constants; onTouch consumes events while it is PULL or
     * REFRESHING.
     */
    private int pullStatus = 0; //刷新按钮的状态:正在下拉显示或正在刷新或正常状态，初始值为正常状态
    private final int PULL_STATUS_NORMAL = 0; //正常状态
    private final int PULL_STATUS_PULL = 1; //正在下拉显示
    private final int PULL_STATUS_REFRESHING = 2; //正在刷新
    private float yDown; //手指按下屏幕时的y坐标
    private float yMove; //手指滑动屏幕时的y坐标

    //其中distance=yMove-yDown  actualDistance=-刷新按钮高度+distance/2  布局属性topMargin=actualDistance
    private int distance;
    /**
     * With headHeight 189 and a 400px drag down, actualDistance is -189 + 200 = 11, so the header
     * sits 11px below the top and is fully shown.
     */
    private int actualDistance;

    /**
     * Re-read from preferences on every move event; -1 means no refresh time has been stored.
     */
    private long lastUpdateTime; //上次更新时间
    private String key;
    private SharedPreferences preferences;


    // 记录刷新按钮支持动画，true表示显示向下的箭头，false表示显示向上的箭头
    private boolean isPull = true;
    // 记录当前的按钮是否做过翻转
    private boolean isUp = false;
    private Context context;
    private boolean ableToPull; //是否可以下拉（可见项是第一项且其顶部与父布局距离为0）
    /**
     * Cleared when a load begins and set again by finishLoadMore, so only one load-more runs at a
     * time; showLoadMore returns early while it is false.
     */
    public boolean ableToLoad = true; //是否可以上拉加载更多

    //加载更多速需要的参数
    private View footView; //显示更多按钮
    private ViewGroup.MarginLayoutParams footViewLayoutParams; //更多按钮的布局参数   暂无用
    /**
     * LOAD_LOADING from the start of a load until finishLoadMore; in that state onTouch ignores
     * downward drags, so no pull can start.
     */
    private int loadStatus = 0; //加载状态
    private final int LOAD_NORMAL = 0; //加载更多状态...
    private final int LOAD_LOADING = 1; //正在加载中...
    /**
     * Set through setIsLast; when true, reaching the end shows a toast instead of loading.
     */
    private boolean isLast = false; //是否是最后一页

    /**
     * 下拉刷新的回调接口
     */
    public UpdateListener updateListener;

    /**
     * Each constructor runs init, so the child views exist before any layout or touch event.
     */
    public RefreshableView(Context context) {
        super(context);
        init(context);
    }

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The header is added at index 0 and the list at index 1, so the header stacks above the list
     * and stays out of sight until its margin changes.
     */
    public void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL); //设置为垂直排列
        // Inflated with a null parent, so the header's size comes from headViewLayoutParams at
        // addView, not from the XML root.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_head_view, null, true);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_foot_view, null, true);
        listView = new ListView(context);
        listView.setDivider(null);

        arrowIv = (ImageView) headView.findViewById(R.id.arrow_iv);
        progressBar = (ProgressBar) headView.findViewById(R.id.progress_bar);
        descriptionTv = (TextView) headView.findViewById(R.id.description_tv);
        timeTv = (TextView) headView.findViewById(R.id.time_tv);
        // 初始化刷新按钮的高度
        headHeight = DensityUtil.dip2px(context, 63);
        // The extra 100 is in raw pixels, not dp.
        allowMoveDistanceForHeadView = headHeight + 100;
        headViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight); //刷新按钮布局高度设为固定的63dp
        footViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight); //更多按钮布局高度设为固定的63dp
        listViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        headViewLayoutParams.setMargins(0, -headHeight, 0, 0); //初始状态时刷新按钮在页面顶部不可见
        addView(headView, 0, headViewLayoutParams); //设置添加RefreshableView中第0个位置,布局参数是headViewLayoutParams
        addView(listView, 1, listViewLayoutParams);  //设置添加RefreshableView中第1个位置,布局参数是listViewLayoutParams
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The key is built from the runtime class name, so instances of the same class share one
        // stored refresh time.
        key = this.getClass().getSimpleName() + "666";
    }


    /**
     * 测量此View及子元素大小，此View的子元素headView和listView的大小也是在此处测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 该方法对此View进行布局，此View的子元素headView和listView的布局也是在此处进行
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass; each call replaces the list's previous touch listener with
        // this view.
        listView.setOnTouchListener(this); //为内置ListView设置Touch事件
    }

    /**
     * 绘制此View
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 当内置的ListView滑动时都会调用此方法
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getAction keeps the pointer-index bits, so multi-touch pointer actions match no case and
        // only reach the consume check below.
        switch (event.getAction()) {
            // 当手指按下时
            case MotionEvent.ACTION_DOWN:
                // getRawY is in screen coordinates, so scrolling the list does not move the
                // reference point.
                yDown = event.getRawY();
                // Reset so that a tap with no movement does not reuse the last gesture's distance
                // at ACTION_UP.
                distance = 0;
                break;
            case MotionEvent.ACTION_MOVE: //当手指移动时
                // Refreshes the shown age text on each move, reading preferences every time.
                this.updateTime();
                yMove = event.getRawY();
                // Screen y grows downward, so a positive distance means the finger moved down.
                distance = (int) (yMove - yDown);
                if (distance > 0) { //手指在向下滑动
                    if (loadStatus == LOAD_NORMAL) {
                        if (isAbleToPull(event)) { //if语句块内部是手指向下时看着顶部元素是否完整呈现(为真)
                            // Halving the travel makes the header move half as far as the finger,
                            // starting from fully hidden at -headHeight.
                            actualDistance = (-headHeight + distance / 2);
                            // Past the limit the header stops following the finger, and during a
                            // refresh it is not moved at all.
                            if (actualDistance < allowMoveDistanceForHeadView && this.pullStatus != PULL_STATUS_REFRESHING) { // && this.pullStatus != PULL_STATUS_REFRESHING意思是!!!刷新的时候是不能移动刷新按钮子控件的
                                headViewLayoutParams.topMargin = actualDistance;   //此时可见项为第一项
                                headView.setLayoutParams(headViewLayoutParams);
                                // Runs before pullStatus becomes PULL, so on the first qualifying
                                // move the text is picked from the previous status.
                                updateHeadView();
                                pullStatus = PULL_STATUS_PULL; //刷新按钮的状态变为:正在下拉显示
                            }
                        }
                    }
                } else if (distance < 0) { //手指在向上滑动
                    // Load-more is only checked when no pull or refresh is in progress; a pull dragged back
                    // above its start ends.
                    switch (this.pullStatus) {
                        case PULL_STATUS_NORMAL:
                            // Any upward move with no pull active checks whether the list's end is
                            // reached.
                            showLoadMore();
                            break;
                        case PULL_STATUS_PULL: //拉回起点以上：收起刷新按钮
                            headViewLayoutParams.topMargin = -headHeight;
                            headView.setLayoutParams(headViewLayoutParams);
                            pullStatus = PULL_STATUS_NORMAL;
                            break;
                    }
                } else if (pullStatus != PULL_STATUS_REFRESHING) {
                    // A zero net movement resets the pull state, but not a running refresh.
                    pullStatus = PULL_STATUS_NORMAL;
                }
                break;
            case MotionEvent.ACTION_UP: //当手指放开时
                listView.setPressed(false); //不让listView响应按下事件(即不显示阴影效果)
                listView.setFocusable(false); //不让listView获得焦点
                listView.setFocusableInTouchMode(false); //不让listView在触摸模式下获得焦点
                // Only a downward gesture with the first item fully shown and no refresh running
                // is handled on release; the upward branch has already hidden the header.
                if (distance > 0 && isAbleToPull(event) && pullStatus != PULL_STATUS_REFRESHING) {
                    // Integer threshold: with a limit of 289 it is 144, so release at
                    // actualDistance 150 refreshes and release at 100 snaps back.
                    if (actualDistance > allowMoveDistanceForHeadView / 2) {
                        pullStatus = PULL_STATUS_REFRESHING; //刷新按钮的状态变为:正在刷新
                        // The status is set before the call, so the updateDescription below shows
                        // the refreshing text.
                        refrehTask();
                    } else {  //放开后刷新按钮回到初始状态
                        headViewLayoutParams.topMargin = -headHeight;
                        headView.setLayoutParams(headViewLayoutParams);
                        pullStatus = PULL_STATUS_NORMAL;
                    }
                    updateDescription();
                }
                break;
        }
        // 正在下拉或正在刷新时消费该事件，否则交给listView处理
        if (pullStatus == PULL_STATUS_PULL || pullStatus == PULL_STATUS_REFRESHING) {
            // Consuming the event stops the list from scrolling while the header is dragged or
            // refreshing.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据listView中第一个子元素顶部与listView顶部的距离来判断listview的第一项是否完整可见
     *
     * @param event
     * @return 为0，说明此时第一项完整可见返回true; 否则不完整返回false。
     */
    private boolean isAbleToPull(MotionEvent event) {
        // An empty list, with no child at index 0, counts as pullable.
        boolean isAbleToPull = true;
        View firstChildView = listView.getChildAt(0);
        if (firstChildView != null) {  //说明此时listView不为空
            //判断当前可视的第一项的位置是否为0，和第一项的top是否为0，即第一项是否整个展出！
            int firstVisiblePos = listView.getFirstVisiblePosition();
            // Both checks together mean the list is scrolled exactly to its top, not just showing
            // item 0 partly hidden.
            if (firstVisiblePos == 0 && firstChildView.getTop() == 0) {
                isAbleToPull = true;
            } else {
                isAbleToPull = false;
            }
        }
        return isAbleToPull;
    }

    /**
     * A margin of 0 shows the header at its full height and keeps it there until finishRefreshing.
     * The listener is called at once on the thread handling the touch.
     */
    private void refrehTask() {
        headViewLayoutParams.topMargin = 0;
        headView.setLayoutParams(headViewLayoutParams);
        arrowIv.clearAnimation();
        progressBar.setVisibility(View.VISIBLE);
        arrowIv.setVisibility(View.GONE);
        if (updateListener != null) {
            updateListener.refresh();
        }
    }

    /**
     * 更新headView的初始箭头向下的状态,箭头大小旋转
     * 更新headView中的描述（向下拉刷新,松开刷新，正在刷新）
     */
    private void updateHeadView() {
        rotateArrow();
        updateDescription();

    }

    /**
     * The isPull and isUp flags make each animation play once per crossing of the half threshold,
     * not on every move event.
     */
    private void rotateArrow() {
        if (actualDistance > allowMoveDistanceForHeadView / 2) { //超过可移动距离的一半时松开即可刷新
            if (isPull) { //箭头尚未翻转时
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.down);
                animation.setFillBefore(false);//动画播放前是否执行动画之前的设置，默认为true
                // With fill-after, the arrow keeps its rotated pose once the animation ends.
                animation.setFillAfter(true); //动画播放后是否执行播放后的设置，默认为false。填充动画播放后的值
                arrowIv.startAnimation(animation);
                isPull = false;
                isUp = true;
            }
        } else {
            if (isUp) {
                Animation aniamtion = AnimationUtils.loadAnimation(context, R.anim.up);
                aniamtion.setFillBefore(false);
                aniamtion.setFillAfter(true);
                arrowIv.startAnimation(aniamtion);
                isPull = true;
                isUp = false;
            }
        }
    }

    /**
     * 更新headView中的描述（向下拉刷新,松开刷新，正在刷新）
     */
    private void updateDescription() {
        // In PULL it uses the same half threshold as rotateArrow and release, so the text, the
        // arrow and the release result agree.
        if  (pullStatus == PULL_STATUS_NORMAL) {
            descriptionTv.setText(context.getResources().getString(R.string.pull_refresh));
        } else if (pullStatus == PULL_STATUS_PULL) {
            if (actualDistance > allowMoveDistanceForHeadView / 2) {
                descriptionTv.setText(context.getResources().getString(R.string.release_refresh));
            } else {
                descriptionTv.setText(context.getResources().getString(R.string.pull_refresh));
            }
        } else if (pullStatus == PULL_STATUS_REFRESHING) {
            descriptionTv.setText(context.getResources().getString(R.string.refreshing));
        }
    }

    /**
     * 更新时间
     */
    private void updateTime() {
        // Defaults to -1 when nothing is stored, which selects the not-updated text below.
        lastUpdateTime = preferences.getLong(key, -1);
        long currentTime = System.currentTimeMillis();
        long timePassed = currentTime - lastUpdateTime;
        long timeIntoFormat;
        String updateTimeStr;
        if (lastUpdateTime == -1) {
            updateTimeStr = getResources().getString(R.string.not_updated_yet);
        } else if (timePassed < 0) {
            updateTimeStr = getResources().getString(R.string.time_error);
        } else if (timePassed < ONE_MINUTE) {
            updateTimeStr = getResources().getString(R.string.updated_just_now);
        } else if (timePassed < ONE_HOUR) {
            // Integer division truncates: 150000 ms gives 2 minutes.
            timeIntoFormat = timePassed / ONE_MINUTE;
            String value = timeIntoFormat + context.getResources().getString(R.string.common_minute);
            updateTimeStr = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < ONE_DAY) {
            timeIntoFormat = timePassed / ONE_HOUR;
            String value = timeIntoFormat + context.getResources().getString(R.string.common_hour);
            updateTimeStr = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < ONE_MONTH) {
            timeIntoFormat = timePassed / ONE_DAY;
            String value = timeIntoFormat + context.getResources().getString(R.string.common_day);
            updateTimeStr = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < ONE_YEAR) {
            // Months count 30 days and years 360 days, so 400 days falls in the year branch and
            // shows 1.
            timeIntoFormat = timePassed / ONE_MONTH;
            String value = timeIntoFormat + context.getResources().getString(R.string.common_month);
            updateTimeStr = String.format(getResources().getString(R.string.updated_at), value);
        } else {
            timeIntoFormat = timePassed / ONE_YEAR;
            String value = timeIntoFormat + context.getResources().getString(R.string.common_year);
            updateTimeStr = String.format(getResources().getString(R.string.updated_at), value);
        }
        timeTv.setText(updateTimeStr);
    }

    /**
     * 下拉刷新完毕后收尾工作
     */
    public void finishRefreshing() {
        // Called by the host when its refresh ends. It hides the header, restores the arrow and
        // spinner, and stores the current time with commit, which writes synchronously.
        headViewLayoutParams.topMargin = -headHeight;
        headView.setLayoutParams(headViewLayoutParams);
        arrowIv.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        pullStatus = PULL_STATUS_NORMAL;
        //记录此时的刷新时间
        preferences.edit().putLong(key, System.currentTimeMillis()).commit();
    }

    /**
     * 显示加载更多按钮
     */
    public void showLoadMore() {
        // A list whose estimated content is shorter than the list itself never triggers load-more.
        int listViewHeight = listView.getHeight(); //listView的高度
        int contentHeight = getContentHeight();
        if (contentHeight < listViewHeight) {
            return;
        }
        if (!ableToLoad) {
            return;
        }
        int lastVisIblePosition = listView.getLastVisiblePosition(); //返回最后一条可见项
        int totalCount = listView.getAdapter().getCount(); //返回集合总项数
        // Acts only when the last visible position is the last index of the list's adapter.
        if (lastVisIblePosition == totalCount - 1) { //说明最后一条项已经可见了，那么显示加载更多栏
            if (isLast) {
                ToastUtils.toast(context, context.getResources().getString(R.string.common_last_page));
            } else {
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // getChildAt indexes visible children only; with first 10 and last 15 the last
                // child is index 5.
                int childIndex = lastVisIblePosition - firstVisiblePosition; //为了获取最后一个子控件
                View lastVisibleView = listView.getChildAt(childIndex);
                if (lastVisibleView != null) {
                    // The footer is appended before the listener is told, and the loading state
                    // then blocks further load-more and pulls until finishLoadMore.
                    listView.addFooterView(footView);
                    loadMoreTask();
                    loadStatus = LOAD_LOADING;
                    ableToLoad = false;
                }
            }
        }
    }

    /**
     * 加载更多监听任务
     */
    public void loadMoreTask() {
        // Only notifies the listener; calling it directly adds no footer and changes no loading
        // state.
        if (updateListener != null) {
            updateListener.loadMore();
        }
    }

    /**
     * 加载更多结束后的收尾工作
     */
    public void finishLoadMore() {
        // Must follow each load started by showLoadMore, or ableToLoad stays false and no further
        // load can begin.
        listView.removeFooterView(footView);
        loadStatus = LOAD_NORMAL;
        ableToLoad = true;
    }

    /**
     * 获得listView中内容的高度
     */
    public int getContentHeight() {
        // Estimates height from item 0 alone, times the count, so it assumes equal item heights.
        // An item of 120px with 10 rows gives 1200, since the divider is null and its height is 0.
        int resultHeight = 0;
        int count = listView.getCount();
        if (count > 0) {
            View item = listView.getAdapter().getView(0, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural size.
            item.measure(0, 0);
            resultHeight = (item.getMeasuredHeight() + listView.getDividerHeight()) * count;
        }
        return resultHeight;
    }

    //以下是5个时间单位对应的毫秒值
    public static final long ONE_MINUTE = 60 * 1000;
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    public static final long ONE_DAY = 24 * ONE_HOUR;
    /**
     * ONE_DAY is already a long, so these products do not overflow int arithmetic.
     */
    public static final long ONE_MONTH = 30 * ONE_DAY;
    public static final long ONE_YEAR = 12 * ONE_MONTH;


    /**
     * 下拉刷新的回调接口,由于刷钮和更多按钮都是操作同一个接口实例，所以为了区分，刷新按钮调用refresh
     */
    public interface UpdateListener {
        /**
         * Called when the header is released past the threshold.
         */
        void refresh();

        /**
         * Called when an upward drag reaches the list's last item and more pages remain.
         */
        void loadMore();
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
