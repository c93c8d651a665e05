package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragment;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.SearchDeleteEvent;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchItemListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchPageFragmentmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.public_bean.InputHistoryRecordBean;
import com.seltazo.hxz.tools.XutilsDbTools;
import com.seltazo.hxz.widget.FlowLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 搜索页（碎片）：搜索历史（服务器 / 本机）和热门搜索，搜索打开 SearchResultFragment。
 * arguments: "type" 平台类型（空为全部平台）
 */
public class SearchPageFragment extends BasePresenterFragment implements SearchPageView {

    private EditText et_search;
    private TextView tv_search, tv_clear;
    private FlowLayout fl_history, fl_local, fl_hot;
    private LoadingNewDialog loadingDialog;

    private SearchPageFragmentmpl basePresenter;
    private String type;

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_page, container, false);
    }

    @Override
    public void initToolbar(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        et_search = rootView.findViewById(R.id.et_search);
        tv_search = rootView.findViewById(R.id.tv_search);
        tv_clear = rootView.findViewById(R.id.tv_clear);
        fl_history = rootView.findViewById(R.id.fl_history);
        fl_local = rootView.findViewById(R.id.fl_local);
        fl_hot = rootView.findViewById(R.id.fl_hot);
        loadingDialog = new LoadingNewDialog(getActivity());

        type = getArguments() == null ? null : getArguments().getString("type");
        if (type == null) type = "";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        basePresenter = new SearchPageFragmentmpl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // 服务器上的记录改动后重新取
        MyRxBus.getDefault().take(SearchDeleteEvent.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> basePresenter.searchitemlist(SPUtil.getString("user_id"), type, SearchPageActivity.HISTORY_SIZE));
        basePresenter.searchitemlist(SPUtil.getString("user_id"), type, SearchPageActivity.HISTORY_SIZE);
        showLocalHistory();
    }

    @Override
    public void clickEvent() {
        tv_search.setOnClickListener(v -> search(et_search.getText().toString()));
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(et_search.getText().toString());
            return true;
        });
        tv_clear.setOnClickListener(v -> {
            basePresenter.searchitemedit(SPUtil.getString("user_id"), null, type, "clear");
            for (InputHistoryRecordBean bean : XutilsDbTools.getHistoryRecord(type, null)) {
                XutilsDbTools.removeHistoryRecord(bean, type);
            }
            showLocalHistory();
        });
    }

    private void search(String key) {
        key = key.trim();
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(getActivity(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        et_search.setText(key);
        XutilsDbTools.addHistoryRecord(new InputHistoryRecordBean(key, type), type);
        showLocalHistory();
        basePresenter.searchitemedit(SPUtil.getString("user_id"), key, type, "add");
        Intent intent = ShoppingHostActivity.getIntent(getActivity(), SearchResultFragment.class, key);
        intent.putExtra("key", key);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void showLocalHistory() {
        List<String> words = new ArrayList<>();
        for (InputHistoryRecordBean bean : XutilsDbTools.getHistoryRecord(type, null)) {
            words.add(bean.getContent());
        }
        SearchPageActivity.showWords(fl_local, words, this::search, null);
    }

    @Override
    public void resultObject(Object object) {
        if (object instanceof SearchPageBean) {
            SearchPageBean bean = (SearchPageBean) object;
            List<String> history = new ArrayList<>();
            if (bean.getList() != null) {
                for (SearchItemListBean item : bean.getList()) history.add(item.getContent());
            }
            // 长按删除服务器上的这条记录
            SearchPageActivity.showWords(fl_history, history, this::search,
                    word -> basePresenter.searchitemedit(SPUtil.getString("user_id"), word, type, "del"));
            SearchPageActivity.showWords(fl_hot, bean.getToplist(), this::search, null);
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
