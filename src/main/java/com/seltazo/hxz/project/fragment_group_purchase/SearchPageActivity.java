package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.SearchDeleteEvent;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchItemListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SearchPagempl;
import com.seltazo.hxz.project.fragment_group_purchase.view.DaoGouCommodityTypeDataAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.public_bean.InputHistoryRecordBean;
import com.seltazo.hxz.tools.XutilsDbTools;
import com.seltazo.hxz.widget.FlowLayout;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 搜索页：分类、搜索历史（服务器上按用户保存，本机由 XutilsDbTools 保存）、热门搜索；
 * 拼多多（type "pdd"）时显示授权状态。搜索打开 SearchResultActivity
 */
public class SearchPageActivity extends BasePresenterActivity implements SearchPageView {

    public static final String HISTORY_SIZE = "20";

    private EditText et_search;
    private TextView tv_search, tv_clear, tv_pdd_auth;
    private RecyclerView rv_type;
    private FlowLayout fl_history, fl_local, fl_hot;
    private LoadingNewDialog loadingDialog;

    private SearchPagempl basePresenter;
    private DaoGouCommodityTypeDataAdapter typeAdapter;
    private final List<JdTypeBean> typeList = new ArrayList<>();
    /** 平台类型：tb / jd / pdd，空为全部平台 */
    private String type;
    private String pddAuthUrl;

    public static Intent getIntent(Context context, String type) {
        Intent intent = new Intent(context, SearchPageActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_search_page;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        tv_clear = findViewById(R.id.tv_clear);
        tv_pdd_auth = findViewById(R.id.tv_pdd_auth);
        rv_type = findViewById(R.id.rv_type);
        fl_history = findViewById(R.id.fl_history);
        fl_local = findViewById(R.id.fl_local);
        fl_hot = findViewById(R.id.fl_hot);
        loadingDialog = new LoadingNewDialog(this);

        type = getIntent().getStringExtra("type");
        if (type == null) type = "";

        rv_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 点分类：按该分类（和已输入的词）看结果
        typeAdapter = new DaoGouCommodityTypeDataAdapter(this, typeList, (jdTypeBean, refresh) ->
                startActivity(SearchResultActivity.getIntent(this, et_search.getText().toString().trim(), type, jdTypeBean.getId())));
        rv_type.setAdapter(typeAdapter);
    }

    @Override
    public void init() {
        basePresenter = new SearchPagempl(this, new RetrofitManager(getClass().getName()));
        basePresenter.setViewListener(this);
        // 服务器上的记录改动后重新取
        MyRxBus.getDefault().take(SearchDeleteEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> basePresenter.searchitemlist(SPUtil.getString("user_id"), type, HISTORY_SIZE));

        basePresenter.JdTypeList(type);
        basePresenter.searchitemlist(SPUtil.getString("user_id"), type, HISTORY_SIZE);
        if ("pdd".equals(type)) basePresenter.getPddAuth();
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
        tv_pdd_auth.setOnClickListener(v -> {
            if (TextUtils.isEmpty(pddAuthUrl)) return;
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", pddAuthUrl);
            startActivity(intent);
        });
    }

    private void search(String key) {
        key = key.trim();
        if (TextUtils.isEmpty(key)) {
            tostShort("请输入搜索内容");
            return;
        }
        et_search.setText(key);
        XutilsDbTools.addHistoryRecord(new InputHistoryRecordBean(key, type), type);
        showLocalHistory();
        basePresenter.searchitemedit(SPUtil.getString("user_id"), key, type, "add");
        startActivity(SearchResultActivity.getIntent(this, key, type, null));
    }

    private void showLocalHistory() {
        List<String> words = new ArrayList<>();
        for (InputHistoryRecordBean bean : XutilsDbTools.getHistoryRecord(type, null)) {
            words.add(bean.getContent());
        }
        showWords(fl_local, words, this::search, null);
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
            showWords(fl_history, history, this::search,
                    word -> basePresenter.searchitemedit(SPUtil.getString("user_id"), word, type, "del"));
            showWords(fl_hot, bean.getToplist(), this::search, null);
        } else if (object instanceof List) {
            typeList.clear();
            for (Object item : (List) object) typeList.add((JdTypeBean) item);
            typeAdapter.notifyDataSetChanged();
        } else if (object instanceof PddAuthBean) {
            PddAuthBean bean = (PddAuthBean) object;
            pddAuthUrl = bean.getIsAuth() == 1 ? null : bean.getUrl();
            tv_pdd_auth.setText(bean.getIsAuth() == 1 ? "拼多多已授权" : "去拼多多授权");
            tv_pdd_auth.setVisibility(View.VISIBLE);
        }
    }

    public interface OnWordClick {
        void onWord(String word);
    }

    /**
     * 把词逐个放进 FlowLayout（搜索页和搜索碎片共用）
     */
    static void showWords(FlowLayout flowLayout, List<String> words, OnWordClick click, OnWordClick longClick) {
        flowLayout.removeAllViews();
        if (words == null) return;
        Context context = flowLayout.getContext();
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (String word : words) {
            TextView textView = new TextView(context);
            textView.setText(word);
            textView.setPadding(margin * 3, margin, margin * 3, margin);
            textView.setBackgroundResource(R.drawable.btn_backgroud_style17);
            textView.setOnClickListener(v -> click.onWord(word));
            if (longClick != null) {
                textView.setOnLongClickListener(v -> {
                    longClick.onWord(word);
                    return true;
                });
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            flowLayout.addView(textView, params);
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
