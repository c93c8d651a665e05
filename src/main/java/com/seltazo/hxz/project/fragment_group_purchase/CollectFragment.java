/*
 * Shows the user's saved items as a paged list backed by CollectFragmentmpl. initView builds the
 * adapter and the PagedList; init then creates the presenter, sets the page loader, subscribes to
 * ShoppingCollectEvent and loads page 1, so the list exists before any load. Results arrive in
 * resultObject and hideLoading, while setEdit and getSelected let the host switch edit mode and
 * read the checked rows.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.ShoppingCollectEvent;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShoppingCollectBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.CollectFragmentmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.CollectListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.PagedList;
import com.seltazo.hxz.project.fragment_group_purchase.view.ShoppingCollectView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 收藏列表（CollectFragmentmpl.collectManage，USER_COLLECT_ITEMLIST），每页 10 条；每行可取消收藏
 * （collectItemedit）；收到 ShoppingCollectEvent 从第一页重新加载
 */
public class CollectFragment extends BasePresenterFragment implements ShoppingCollectView {

    private CollectListAdapter mDataAdapter;
    private PagedList<ShoppingCollectBean.ListBean> collectList;
    private CollectFragmentmpl basePresenter;

    /**
     * Must only be called after initView, because mDataAdapter is created there; the full rebind
     * makes every row pick up the new mode.
     */
    public void setEdit(boolean edit) {
        mDataAdapter.setEdit(edit);
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * 编辑时勾选的收藏
     */
    public List<ShoppingCollectBean.ListBean> getSelected() {
        return mDataAdapter.getSelected();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Each row's cancel action sends the item's id, itemId, type and subType with "0" as the
        // last argument; the lambda reads basePresenter at click time, after init has set it.
        mDataAdapter = new CollectListAdapter(getActivity(), bean ->
                basePresenter.collectItemedit(bean.getId(), bean.getItemId(), bean.getType(), bean.getSubType(), "0"));
        collectList = new PagedList<>(rootView.findViewById(R.id.list), mDataAdapter, 10);
        collectList.setEmptyView(rootView.findViewById(R.id.rel_empty));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new CollectFragmentmpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        // Only page and size are sent; the other query arguments are null.
        collectList.setPageLoader((page, pageSize) -> basePresenter.collectManage(null, null, page + "", pageSize + "", null));
        // The subscription is disposed when the fragment's view is destroyed, and the reload runs
        // on the main thread whichever thread posted the event.
        MyRxBus.getDefault().take(ShoppingCollectEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> collectList.load(1));
        collectList.load(1);
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void resultObject(Object object) {
        if (!(object instanceof ShoppingCollectBean)) {
            return;
        }
        collectList.setPageData(((ShoppingCollectBean) object).getList());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        collectList.refreshComplete();
    }
}
