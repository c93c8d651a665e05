/*
 * Sends an edit for a collected item to the server and reports the outcome. collectItemedit puts
 * its non-empty arguments into a map and calls apiRequest on the collect-edit endpoint. On success
 * it shows the server's "msg" as a toast and posts a ShoppingCollectEvent on MyRxBus, so listening
 * screens can refresh. setViewListener must run first, since the loading callbacks use baseView.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.hjq.toast.ToastUtils;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.ShoppingCollectEvent;
import com.seltazo.hxz.project.fragment_group_purchase.view.ShoppingCollectView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class ShoppingCollectmpl extends BasePresenterActivityImpl {

    /**
     * Runs after the super constructor, so the inherited retrofit field must be set by then.
     * Although the field is not final, it is assigned only here.
     */
    private ApiService apiService=retrofit.create(ApiService.class);

    private ShoppingCollectView baseView;

    @Inject
    public ShoppingCollectmpl(RxAppCompatActivity mLifecycleOwner, RetrofitManager retrofitManager) {
        super(mLifecycleOwner, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Throws ClassCastException unless the view implements ShoppingCollectView.
        this.baseView=(ShoppingCollectView) baseView;
    }
    /**
     * Each of the five fields is sent only when it is non-empty. For example, ("", "55", "1",
     * null, "0") sends itemId, type and status.
     */
    public void collectItemedit(String id,String itemId,String type,String subType,String status){
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(id)) params.put("id", id);
        if (!TextUtils.isEmpty(itemId)) params.put("itemId", itemId);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(subType)) params.put("subType", subType);
        if (!TextUtils.isEmpty(status)) params.put("status", status);
        apiRequest(Constant.USER_COLLECT_ITEMEDIT, params, new RequestComeBack() {
            @Override
            public void onStart() {
                // Loading is shown at start and hidden by both onError and onComplete.
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // optString returns "" when msg is absent, so the toast text is then empty.
                ToastUtils.show(jsonObject.optString("msg"));
                // The reply data is not passed to the view. Other screens learn of the change only
                // through this event.
                MyRxBus.getDefault().post(new ShoppingCollectEvent());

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
