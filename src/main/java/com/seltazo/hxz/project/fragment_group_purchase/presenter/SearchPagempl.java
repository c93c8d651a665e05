/*
 * Drives an activity-hosted search page: it loads goods categories, reads and edits saved search
 * items, and fetches an authorization result. Each method fills an ArrayMap, sends it to a
 * Constant endpoint through apiRequest, and receives replies through RequestComeBack callbacks.
 * All results reach the same SearchPageView through resultObject, so the view must tell them apart
 * by runtime type: a List of JdTypeBean, a SearchPageBean or a PddAuthBean. setViewListener must
 * run before any request, since the callbacks dereference baseView.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.SearchDeleteEvent;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SearchPagempl extends BasePresenterActivityImpl {

    /**
     * As a field initializer, this runs after super returns, so it depends on the base constructor
     * having set the inherited retrofit field.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    private SearchPageView baseView;

    @Inject
    public SearchPagempl(RxAppCompatActivity mLifecycleOwner, RetrofitManager retrofitManager) {
        super(mLifecycleOwner, retrofitManager);
        // Hands the created service to the base presenter, which uses it for apiRequest.
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Throws ClassCastException if the view does not implement SearchPageView.
        this.baseView = (SearchPageView) baseView;
    }

    /**
     * Unlike the other requests, this one puts type into the map even when it is null or empty.
     */
    public void JdTypeList(String type) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        apiRequest(Constant.DAOGOU_GOODS_CATEGORY, params, new RequestComeBack() {
            @Override
            public void onStart() {
                // Loading is shown at start and hidden again by both onError and onComplete.
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                // The category array is read from data.list, and fastjson converts each element
                // into a JdTypeBean.
                List<JdTypeBean> dataBeanList = JSON.parseArray(data.optString("list", ""), JdTypeBean.class);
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

    /**
     * Leaves out any argument that is null or "". For example, ("7", null, "10") sends uid=7 and
     * size=10 only.
     */
    public void searchitemlist(String uid, String type, String size) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(uid)) params.put("uid", uid);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(size)) params.put("size", size);
        apiRequest(Constant.USER_SEARCH_ITEMLIST, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The whole "data" field becomes one SearchPageBean.
                SearchPageBean resultBean = JSON.parseObject(jsonObject.optString("data"), SearchPageBean.class);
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

    /**
     * Applies the same skip-empty rule to uid, content, type and operate.
     */
    public void searchitemedit(String uid, String content, String type, String operate) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(uid)) params.put("uid", uid);
        if (!TextUtils.isEmpty(content)) params.put("content", content);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(operate)) params.put("operate", operate);
        apiRequest(Constant.USER_SEARCH_ITEMEDIT, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // A successful edit is announced as a SearchDeleteEvent on MyRxBus instead of
                // being passed to the view.
                MyRxBus.getDefault().post(new SearchDeleteEvent());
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

    /**
     * Sends an empty parameter map, so only the endpoint selects what is returned.
     */
    public void getPddAuth() {
        ArrayMap<String, Object> params = new ArrayMap<>();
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
