/*
 * Presenter for the gold detail list in a fragment. getGoldDataNew sends optional status, page and
 * size filters to the gold list endpoint and passes the parsed list of AdGlodBean to the
 * MyGoldView given by setViewListener, which must be set before the call. Loading is shown on
 * start and hidden on error or completion.
 */
package com.seltazo.hxz.project.my_gold.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BasePresenterFragmentImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.my_gold.model.AdGlodBean;
import com.seltazo.hxz.project.my_gold.view.MyGoldView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 功能:金币明细
 */

public class GoldDetailImpl extends BasePresenterFragmentImpl {

    private MyGoldView baseView;
    /**
     * Created after super(...) returns, so it relies on retrofit having been set by the superclass
     * constructor.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);


    @Inject
    public GoldDetailImpl(RxFragment fragment, RetrofitManager retrofitManager) {
        super(fragment, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        this.baseView = (MyGoldView) baseView;
    }

    /*** 获取金币明细数据 ****/
    public void getGoldDataNew(String status, String page, String size) {
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        // TextUtils.isEmpty is true for both null and "", so such arguments are left out: ("",
        // "2", "20") sends only page=2 and size=20.
        if (!TextUtils.isEmpty(status)) {
            arrays.put("status", status);
        }
        if (!TextUtils.isEmpty(page)) {
            arrays.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            arrays.put("size", size);
        }
        apiRequestNew(Constant.AD_GOLD_LIST, arrays, new BasePresenterActivityImpl.RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // A missing data key gives "", which fastjson's parseArray turns into null rather
                // than an empty list.
                List<AdGlodBean> adGlodBeans = JSON.parseArray(jsonObject.optString("data", ""), AdGlodBean.class);
                baseView.resultObject(adGlodBeans);
            }

            @Override
            public void onError() {
                baseView.hideLoading();
            }

            @Override
            public void onComplete() {
                baseView.hideLoading();
            }
        });
    }

}
