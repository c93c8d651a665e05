/*
 * Product detail screen driven by CommodityPartivularsmpl. init requests the details and a first
 * page of six guess-you-like items, and the buy and collect buttons send further requests. Every
 * answer comes back through resultObject, which tells them apart by runtime type: detail bean,
 * purchase link string, collect result or guess list. The collect flag follows the server's answer
 * and decides what the next collect tap asks for.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.model.CollectReturnObjectBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.CommodityPartivularsBean;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.CommodityPartivularsmpl;
import com.seltazo.hxz.project.fragment_group_purchase.view.CommodityParticularsView;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodsListAdapter;
import com.seltazo.hxz.utils.ImageLoaderTools;

import java.util.List;

/**
 * 商品详情（extra type 平台、gid 商品id）：详情、收藏 / 取消收藏、领券购买（拿到购买链接后在 WebViewActivity 打开）、
 * 猜你喜欢
 */
public class CommodityParticularsActivity extends BasePresenterActivity implements CommodityParticularsView {

    private ImageView navBtnBack, img_goods;
    private TextView tv_goods_name, tv_coupon_price, tv_price, tv_coupon, tv_sales, tv_commission, tv_shop_name;
    private TextView tv_collect, tv_buy;
    private RecyclerView rv_guess;
    private GoodsListAdapter guessAdapter;
    private LoadingNewDialog loadingDialog;
    private CommodityPartivularsmpl basePresenter;
    private String type, gid;
    /**
     * Collected state as last reported by the server; false until the details arrive.
     */
    private boolean collect;

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_commodity_particulars;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        img_goods = findViewById(R.id.img_goods);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_coupon_price = findViewById(R.id.tv_coupon_price);
        tv_price = findViewById(R.id.tv_price);
        tv_coupon = findViewById(R.id.tv_coupon);
        tv_sales = findViewById(R.id.tv_sales);
        tv_commission = findViewById(R.id.tv_commission);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        tv_collect = findViewById(R.id.tv_collect);
        tv_buy = findViewById(R.id.tv_buy);
        rv_guess = findViewById(R.id.rv_guess);
        rv_guess.setLayoutManager(new LinearLayoutManager(this));
        guessAdapter = new GoodsListAdapter(this);
        rv_guess.setAdapter(guessAdapter);
        loadingDialog = new LoadingNewDialog(this);
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        gid = getIntent().getStringExtra("gid");
        basePresenter = new CommodityPartivularsmpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        basePresenter.commodityParticulars(type, gid);
        // Guess-you-like uses the product's type, page "1" and size "6", and is requested without
        // waiting for the detail result.
        basePresenter.guessyoulike(type, "1", "6");
    }

    @Override
    public void clickEvent() {
        navBtnBack.setOnClickListener(v -> finish());
        tv_buy.setOnClickListener(v -> basePresenter.commodityParticularsbuy(type, gid));
        // Sends "0" when already collected and "1" otherwise, so each tap asks for the opposite of
        // the shown state; the id and subType arguments are null.
        tv_collect.setOnClickListener(v -> basePresenter.collectItemedit(null, gid, type, null, collect ? "0" : "1"));
    }

    @Override
    public void resultObject(Object data) {
        if (data instanceof CommodityPartivularsBean) {
            CommodityPartivularsBean bean = (CommodityPartivularsBean) data;
            ImageLoaderTools.getImageLoader(this).displayImage(bean.getGoodsImg(), img_goods, ImageLoaderTools.getOptions5());
            tv_goods_name.setText(bean.getGoodsName());
            tv_coupon_price.setText("券后¥" + bean.getCouponPrice());
            tv_price.setText("原价¥" + bean.getPrice());
            tv_coupon.setText(bean.getCoupon() + "元券");
            tv_sales.setText("已售" + bean.getSales());
            tv_commission.setText("预估返¥" + bean.getCommission());
            tv_shop_name.setText(bean.getShopName());
            // Only the string "1" counts as collected; any other value, null included, shows "收藏".
            setCollect("1".equals(bean.getCollect()));
        } else if (data instanceof String) {
            // 购买链接
            Intent intent = new Intent(this, WebViewActivity.class);
            // A String result is taken as the purchase URL and opened in WebViewActivity under the
            // "url" extra.
            intent.putExtra("url", (String) data);
            startActivity(intent);
        } else if (data instanceof CollectReturnObjectBean) {
            // The toggle result replaces the flag, so the label follows the server rather than the
            // tap.
            setCollect("1".equals(((CollectReturnObjectBean) data).getCollect()));
        } else if (data instanceof List) {
            // 猜你喜欢
            guessAdapter.clear();
            // The list is replaced, not appended to, and its element type is not checked.
            guessAdapter.addAll((List) data);
        }
    }

    /**
     * Keeps the flag and the label in step; every change of collect state goes through here.
     */
    private void setCollect(boolean collect) {
        this.collect = collect;
        tv_collect.setText(collect ? "已收藏" : "收藏");
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only the loading dialog is handled here; init does not call showLoading itself.
        loadingDialog.hide();
    }
}
