/*
 * Hosts the collection fragment and a toggle for its edit mode. initView adds CollectFragment
 * synchronously, so later clicks can call its setEdit and getSelected. The delete button sends one
 * collectItemedit request per checked entry through ShoppingCollectmpl and then leaves edit mode.
 * Every toggle goes through setEdit, which keeps the flag, the button label, the delete button's
 * visibility and the fragment's mode in step.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShoppingCollectBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.ShoppingCollectmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.ShoppingCollectView;

/**
 * 我的收藏：列表在 CollectFragment 里；"编辑"后勾选几件，"删除"逐件取消收藏（ShoppingCollectmpl），
 * 每删一件发 ShoppingCollectEvent，列表随之刷新
 */
public class ShoppingCollectActivity extends BasePresenterActivity implements ShoppingCollectView {

    private ImageView navBtnBack;
    private TextView tv_edit, tv_delete;
    private LoadingNewDialog loadingDialog;
    private ShoppingCollectmpl basePresenter;
    private CollectFragment collectFragment;
    private boolean edit;

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_collect;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        tv_edit = findViewById(R.id.tv_edit);
        tv_delete = findViewById(R.id.tv_delete);
        loadingDialog = new LoadingNewDialog(this);
        collectFragment = new CollectFragment();
        // commitNow attaches the fragment before initView returns, so collectFragment is ready
        // when the click listeners call into it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_collect, collectFragment).commitNow();
    }

    @Override
    public void init() {
        basePresenter = new ShoppingCollectmpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
    }

    @Override
    public void clickEvent() {
        navBtnBack.setOnClickListener(v -> finish());
        tv_edit.setOnClickListener(v -> setEdit(!edit));
        tv_delete.setOnClickListener(v -> {
            for (ShoppingCollectBean.ListBean bean : collectFragment.getSelected()) {
                // Each entry sends its record id, item id, type and subType, followed by "0"; an
                // empty selection sends nothing.
                basePresenter.collectItemedit(bean.getId(), bean.getItemId(), bean.getType(), bean.getSubType(), "0");
            }
            // Edit mode ends right after the requests go out, without waiting for any reply;
            // resultObject ignores the replies.
            setEdit(false);
        });
    }

    /**
     * The label switches between 完成 and 编辑, and the delete button is shown only while editing.
     */
    private void setEdit(boolean edit) {
        this.edit = edit;
        tv_edit.setText(edit ? "完成" : "编辑");
        tv_delete.setVisibility(edit ? View.VISIBLE : View.GONE);
        collectFragment.setEdit(edit);
    }

    @Override
    public void resultObject(Object object) {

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
