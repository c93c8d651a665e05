/*
 * Loads one page of goods search results for a fragment. searchresult gathers seven optional query
 * fields and sends them to the goods-list endpoint through apiRequest. The parsed list is handed
 * to the SearchPageView through resultObject. setViewListener must be called first, because each
 * callback uses baseView.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BasePresenterFragmentImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchResultListBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SearchResultFragmentmpl extends BasePresenterFragmentImpl {

    /**
     * Runs after the super constructor, so it needs the inherited retrofit field to be set
     * already.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    private SearchPageView baseView;

    @Inject
    public SearchResultFragmentmpl(RxFragment mLifecycleOwner, RetrofitManager retrofitManager) {
        super(mLifecycleOwner, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Throws ClassCastException if the view is not a SearchPageView.
        this.baseView=(SearchPageView) baseView;
    }
    /**
     * Each argument is sent only when it is non-empty. For example, searchresult("1", "2", "20",
     * "", null, null, null) sends type, page and size only, while key, sort, order and cid are
     * left out.
     */
    public void searchresult(String type,String page,String size, String key,String sort,String order,String cid){
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(page)) params.put("page", page);
        if (!TextUtils.isEmpty(size)) params.put("size", size);
        if (!TextUtils.isEmpty(key)) params.put("key", key);
        if (!TextUtils.isEmpty(sort)) params.put("sort", sort);
        if (!TextUtils.isEmpty(order)) params.put("order", order);
        if (!TextUtils.isEmpty(cid)) params.put("cid", cid);
        apiRequest(Constant.DAOGOU_GOODS_LIST, params, new BasePresenterActivityImpl.RequestComeBack() {
            @Override
            public void onStart() {
                // Loading is shown at start and hidden again on both error and completion.
                baseView.showLoading();
            }
            @Override
            public void onData(JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                // Items are read from data.list, and each one becomes a SearchResultListBean.
                List<SearchResultListBean> dataBeanList = JSON.parseArray(data.optString("list", ""), SearchResultListBean.class);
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
}
