/*
 * Serves an activity that shows goods search results and also fetches an authorization result.
 * searchcontentresult and getPddAuth each build a parameter map, call apiRequest with a Constant
 * endpoint, and pass the parsed beans to the single SearchPageView through resultObject. The view
 * distinguishes a List of JdShopListBean from a PddAuthBean by runtime type. setViewListener must
 * be called before either request.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SearchResultmpl extends BasePresenterActivityImpl {

    /**
     * Initialized after super returns, so the inherited retrofit field must already be set.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    private SearchPageView baseView;

    @Inject
    public SearchResultmpl(RxAppCompatActivity mLifecycleOwner, RetrofitManager retrofitManager) {
        super(mLifecycleOwner, retrofitManager);
        // Registers the created service with the base presenter for apiRequest.
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Throws ClassCastException unless the view implements SearchPageView.
        this.baseView = (SearchPageView) baseView;
    }

    /**
     * Uses the same goods-list endpoint and skip-empty rule as the fragment search. For example,
     * page="" leaves page out of the request. Here the results are parsed as JdShopListBean.
     */
    public void searchcontentresult(String type, String page, String size, String key, String sort, String order, String cid) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(page)) params.put("page", page);
        if (!TextUtils.isEmpty(size)) params.put("size", size);
        if (!TextUtils.isEmpty(key)) params.put("key", key);
        if (!TextUtils.isEmpty(sort)) params.put("sort", sort);
        if (!TextUtils.isEmpty(order)) params.put("order", order);
        if (!TextUtils.isEmpty(cid)) params.put("cid", cid);
        apiRequest(Constant.DAOGOU_GOODS_LIST, params, new RequestComeBack() {
            @Override
            public void onStart() {
                // Shows loading at start; onError and onComplete both hide it.
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                // Each element of data.list is converted into a JdShopListBean.
                List<JdShopListBean> dataBeanList = JSON.parseArray(data.optString("list", ""), JdShopListBean.class);
                baseView.resultObject(dataBeanList);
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

    public void getPddAuth() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The map is empty, so the endpoint alone determines the reply.
        apiRequest(Constant.PDD_AUTH, params, new RequestComeBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onData(JSONObject jsonObject) {
                PddAuthBean resultBean = JSON.parseObject(jsonObject.optString("data"), PddAuthBean.class);
                baseView.resultObject(resultBean);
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
