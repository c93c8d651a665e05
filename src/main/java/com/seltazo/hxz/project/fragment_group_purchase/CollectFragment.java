package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerView;
import com.seltazo.hxz.core.RecyclerviewLibrary.recyclerview.LRecyclerViewAdapter;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.ShoppingCollectEvent;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShoppingCollectBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.CollectFragmentmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.CollectListAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.ShoppingCollectView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 收藏列表（CollectFragmentmpl.collectManage，USER_COLLECT_ITEMLIST），每页 10 条；每行可取消收藏
 * （collectItemedit）；收到 ShoppingCollectEvent 从第一页重新加载
 */
public class CollectFragment extends BasePresenterFragment implements ShoppingCollectView {

    private LRecyclerView mRecyclerView;
    private TextView rel_empty;
    private CollectListAdapter mDataAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private CollectFragmentmpl basePresenter;
    private int page = 1;
    private int pageSize = 10;

    public void setEdit(boolean edit) {
        mDataAdapter.setEdit(edit);
        lRecyclerViewAdapter.notifyDataSetChanged();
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
        mRecyclerView = rootView.findViewById(R.id.list);
        rel_empty = rootView.findViewById(R.id.rel_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataAdapter = new CollectListAdapter(getActivity(), bean ->
                basePresenter.collectItemedit(bean.getId(), bean.getItemId(), bean.getType(), bean.getSubType(), "0"));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new CollectFragmentmpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        mRecyclerView.setOnRefreshListener(this::getFirstPage);
        mRecyclerView.setOnLoadMoreListener(() -> {
            page = page + 1;
            getData();
        });
        MyRxBus.getDefault().take(ShoppingCollectEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> getFirstPage());
        getFirstPage();
    }

    @Override
    public void clickEvent() {

    }

    private void getFirstPage() {
        page = 1;
        getData();
    }

    private void getData() {
        basePresenter.collectManage(null, null, page + "", pageSize + "", null);
    }

    @Override
    public void resultObject(Object object) {
        if (!(object instanceof ShoppingCollectBean)) {
            return;
        }
        List<ShoppingCollectBean.ListBean> list = ((ShoppingCollectBean) object).getList();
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
        rel_empty.setVisibility(mDataAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mRecyclerView.setNoMore(list == null || list.size() < pageSize);
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mRecyclerView.refreshComplete(pageSize);
    }
}
