/*
 * Fetches one page of big-ticket goods from the DAOGOU_GOODS_LISTV endpoint and hands the parsed
 * BigTicketBean to a BigTicketView. The view must be attached with setViewListener before
 * getBigTicketData is called, because every callback uses it. This presenter does not go through
 * apiRequest; it posts directly through ApiService. The stream is tied to the activity lifecycle,
 * and the network work runs off the main thread with results delivered back on it.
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
import com.seltazo.hxz.project.fragment_group_purchase.model.BigTicketBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.BigTicketView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.ResourceObserver;

import javax.inject.Inject;

import org.json.JSONObject;

/*
 *
 *  页面逻辑层
 */
public class BigTicketmpl extends BasePresenterActivityImpl {
    private BigTicketView baseView;

    /**
     * Created during field initialisation, which runs after the super constructor, so it relies on
     * retrofit being set there; the constructor then registers it with setApiService.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public BigTicketmpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);

        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Casts to BigTicketView; passing any other BaseView fails here with ClassCastException.
        this.baseView = (BigTicketView) baseView;
    }

    /**
     * @param page 页数
     * @param size 每页
     * @param sid
     */
    public void getBigTicketData(String page, String size, String sid) {
        // Only non-empty arguments become parameters: getBigTicketData("1", "", null) sends just
        // page=1 besides the common ones.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            map.put("size", size);
        }
        if (!TextUtils.isEmpty(sid)) {
            map.put("sid", sid);
        }

        // The common parameters are added here, so the request uses params, not map.
        ArrayMap<String, Object> params = RequestParameterPackage.publicParameter(map);
        apiService
                .requestPost(Constant.DAOGOU_GOODS_LISTV, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                // Converts the Gson tree to org.json through its text form, so
                                // optInt and optString can supply defaults.
                                JSONObject json = new JSONObject(jsonObject.toString());
                                int code = json.optInt("code", 0);
                                String data = json.optString("data", "");

                                // A missing code counts as 0, so a response without code is still
                                // treated as success and parsed.
                                if (0 == code && null != data) {
                                    BigTicketBean bigTicketBean = JSON.parseObject(data, BigTicketBean.class);
                                    baseView.resultObject(bigTicketBean, true);
                                }
                            } catch (Exception e) {
                                // A parse error is only printed; the view then gets no result, and
                                // loading is hidden later by onComplete.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        baseView.hideLoading();//请求结束，关闭加载；
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden on both termination paths, not in onNext, so it stays
                        // visible until the stream ends.
                        baseView.hideLoading();//请求结束，关闭加载；
                    }
                });
    }


}
