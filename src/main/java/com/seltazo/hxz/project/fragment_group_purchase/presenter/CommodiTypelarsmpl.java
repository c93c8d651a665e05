/*
 * Loads a filtered, sorted page of goods from DAOGOU_GOODS_LIST and delivers them to a
 * JdParticularsView as a list of CommoditTypeBean. getCommodiData collects the non-empty arguments
 * and merges in the common parameters. It then posts directly through ApiService, with the request
 * bound to the activity lifecycle and results observed on the main thread. setViewListener has to
 * be called before a request, since every callback uses baseView.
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
import com.seltazo.hxz.project.fragment_group_purchase.model.CommoditTypeBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.ResourceObserver;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/*
 *
 *  页面逻辑层
 */
public class CommodiTypelarsmpl extends BasePresenterActivityImpl {
    private JdParticularsView baseView;

    /**
     * Depends on retrofit already being set by the super constructor; the constructor also
     * registers it via setApiService.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public CommodiTypelarsmpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Casts to JdParticularsView, so another BaseView type throws ClassCastException.
        this.baseView = (JdParticularsView) baseView;
    }

    /**
     *
     * @param type
     * @param page 页码
     * @param size 条数
     * @param key   搜索名词
     * @param sort
     * @param order
     * @param cid
     */

    public void getCommodiData(String type, String page, String size, String key, String sort, String order, String cid) {
        // Each of the seven arguments is sent under its own name only when non-empty. For example,
        // type="1", page="1" and size="20" with the rest null yields three entries.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        if (!TextUtils.isEmpty(size)) {
            map.put("size", size);
        }
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!TextUtils.isEmpty(order)) {
            map.put("order", order);
        }
        if (!TextUtils.isEmpty(cid)) {
            map.put("cid", cid);
        }

        // Merges the shared request parameters into the map; the call below posts the merged
        // params.
        ArrayMap<String, Object> params = RequestParameterPackage.publicParameter(map);
        apiService
                .requestPost(Constant.DAOGOU_GOODS_LIST, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Prints the full raw response to standard output on every emission.
                        System.out.println("====jsonObject====" + jsonObject);

                        if (jsonObject != null) {
                            try {
                                JSONObject json = new JSONObject(jsonObject.toString());
                                int code = json.optInt("code", 0);
                                // Here data is read as an object, not a string, so a data value
                                // that is not an object gives null and nothing reaches the view.
                                JSONObject data = json.optJSONObject("data");

                                // A missing code defaults to 0 and counts as success.
                                if (0 == code && null != data) {

                                    // The list is pulled out as JSON text so fastjson can parse it
                                    // into typed beans.
                                    String list = data.optString("list");

                                    if (null != list ){
                                        List<CommoditTypeBean> commoditTypeBeanList = JSON.parseArray(list, CommoditTypeBean.class);

                                        baseView.resultObject(commoditTypeBeanList);
                                    }

                                }
                            } catch (Exception e) {
                                // Parse failures are printed and swallowed; loading is still
                                // hidden once the stream completes.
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
                        // Loading is cleared on completion or error, never in onNext.
                        baseView.hideLoading();//请求结束，关闭加载；
                    }
                });
    }
}
