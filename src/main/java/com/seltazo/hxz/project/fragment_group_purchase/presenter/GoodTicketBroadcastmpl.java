/*
 * Requests one page of goods for the screen bound to an activity and hands the parsed result to a
 * GoodTicketBroadcastView. setViewListener must be called before getBigTicketData, because every
 * callback dereferences baseView. The request path is: build a map of the non-empty arguments,
 * wrap it with RequestParameterPackage.publicParameter, post it through apiService, then tie it to
 * the activity lifecycle and move delivery to the main thread. The outer code and data fields are
 * parsed here. Both the error and the completion paths only hide the loading indicator.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxjava.RxSchedulers;
import com.seltazo.hxz.project.fragment_group_purchase.model.GoodTicketBroadcastBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.GoodTicketBroadcastView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.ResourceObserver;

import javax.inject.Inject;

import org.json.JSONObject;

public class GoodTicketBroadcastmpl extends BasePresenterActivityImpl {
    private GoodTicketBroadcastView baseView;
    /**
     * Field initializers run after the super constructor returns, so the inherited retrofit must
     * already be set by BasePresenterActivityImpl when this line executes.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public GoodTicketBroadcastmpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        // Passes this same ApiService instance to the base class, so both use one service object.
        setApiService(apiService);
    }

    public void setViewListener(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement
        // GoodTicketBroadcastView.
        baseView = (GoodTicketBroadcastView) view;
    }

    //获取商品列表
    public void getBigTicketData(String page, String size, String sid) {
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        // Null or empty arguments are left out of the map rather than sent as empty values; for
        // example, page "1", size "", sid null sends only page.
        if (!TextUtils.isEmpty(page)) {
            parameter.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            parameter.put("size", size);
        }
        if (!TextUtils.isEmpty(sid)) {
            parameter.put("sid", sid);
        }


        // The wrapped map returned by publicParameter, not the raw one, is what gets posted.
        ArrayMap<String, Object> param = RequestParameterPackage.publicParameter(parameter);
        // bindToLifecycle comes first so the subscription ends with the activity, and
        // io_mainThread makes onNext and the other callbacks run on the main thread where the view
        // is touched.
        apiService.requestPost(Constant.DAOGOU_GOODS_LISTV, param)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result.toString());
                                // A missing code field defaults to 0, so a response like
                                // {"data":{...}} with no code is treated as success and parsed.
                                int code = jsonObject.optInt("code", 0);
                                String data = jsonObject.optString("data", "");
                                // On a nonzero code the view gets no result, but onComplete still
                                // follows and hides the loading indicator.
                                if (code == 0 && data != null) {
                                    GoodTicketBroadcastBean goodTicketBroadcastBean = JSON.parseObject(data, GoodTicketBroadcastBean.class);
                                    baseView.resultObject(goodTicketBroadcastBean, true);

                                }
                            } catch (Exception e) {
                                // A parse failure is only logged; the view receives nothing here,
                                // and loading is still hidden by onComplete.
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path only hides loading, so the view never learns that the
                        // request failed.
                        baseView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        baseView.hideLoading();

                    }
                });
    }

}
