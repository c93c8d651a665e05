/*
 * Hosts the goods screen of one platform: a horizontal category strip filled from the presenter's
 * category result, and below it a JdParticularsFragment that does the paged listing. The activity
 * reads type from the intent and hands it to the fragment before attaching it, then requests
 * categories. Tapping a category forwards its id to the fragment, which reloads from page 1. For
 * pdd the authorization state is requested on every resume. The static showPddAuth renders that
 * state and is also called by the search screens.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.JdParticularsmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.DaoGouCommodityTypeDataAdapter;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;

/**
 * 一个平台（extra type：tb / jd / pdd）的商品：上面是分类（JdParticularsmpl.JdTypeList），下面是
 * JdParticularsFragment 的商品列表，点分类换列表；拼多多先查授权（getPddAuth），未授权可点去授权
 */
public class JdParticularsActivity extends BasePresenterActivity implements JdParticularsView {

    private ImageView navBtnBack;
    private TextView tv_pdd_auth;
    private RecyclerView rv_type;
    private LoadingNewDialog loadingDialog;
    private JdParticularsmpl basePresenter;
    private JdParticularsFragment jdParticularsFragment;
    private String type;

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_jd_particulars;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        tv_pdd_auth = findViewById(R.id.tv_pdd_auth);
        rv_type = findViewById(R.id.rv_type);
        rv_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadingDialog = new LoadingNewDialog(this);
        // A missing extra becomes an empty string, so type can be passed on and compared without
        // null checks.
        type = getIntent().getStringExtra("type");
        if (type == null) type = "";
        jdParticularsFragment = new JdParticularsFragment();
        // The type must be set before the fragment is attached, because its first page request
        // reads it.
        jdParticularsFragment.setType(type);
        // commitNow attaches the fragment synchronously, so its list exists before any category
        // tap can call setCid.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_goods, jdParticularsFragment).commitNow();
    }

    @Override
    public void init() {
        basePresenter = new JdParticularsmpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        showLoading();
        basePresenter.JdTypeList(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 授权在网页里完成，回到这里再查一次
        if ("pdd".equals(type)) {
            basePresenter.getPddAuth();
        }
    }

    @Override
    public void clickEvent() {
        navBtnBack.setOnClickListener(v -> finish());
    }

    @Override
    public void resultObject(Object data) {
        // Results arrive as Object and are told apart by class: a category list or an
        // authorization state.
        if (data instanceof JdTypeListBean) {
            // A new adapter is built for each category result, and its callback passes only the
            // chosen category id to the fragment.
            rv_type.setAdapter(new DaoGouCommodityTypeDataAdapter(this, ((JdTypeListBean) data).getList(),
                    (JdTypeBean jdTypeBean, Boolean refresh) -> jdParticularsFragment.setCid(jdTypeBean.getId())));
        } else if (data instanceof PddAuthBean) {
            showPddAuth(tv_pdd_auth, (PddAuthBean) data, "拼多多未授权，点此去授权");
        }
    }

    /**
     * 拼多多授权状态（平台页、搜索页、搜索结果共用）：未授权时显示 notAuthText，点它在 WebViewActivity 打开授权链接
     */
    static void showPddAuth(TextView tv_pdd_auth, PddAuthBean bean, String notAuthText) {
        // The label is made visible on every result, whatever the state.
        tv_pdd_auth.setVisibility(View.VISIBLE);
        // The URL is kept only when isAuth is not 1. For example, isAuth 1 gives a null url, so
        // the click handler below returns without opening anything.
        String url = bean.getIsAuth() == 1 ? null : bean.getUrl();
        tv_pdd_auth.setText(bean.getIsAuth() == 1 ? "拼多多已授权" : notAuthText);
        tv_pdd_auth.setOnClickListener(v -> {
            // This also covers an unauthorized result whose url is empty or null.
            if (TextUtils.isEmpty(url)) return;
            // It uses the clicked view's context, so the helper works from any screen that passes
            // in its own label.
            Intent intent = new Intent(v.getContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            v.getContext().startActivity(intent);
        });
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
