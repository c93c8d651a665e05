/*
 * Fetches poster and share data and hands each result to the registered YaoqingView. getPoster
 * wraps the single poster string from the response in a one-item list inside a new BillBean, while
 * yaoQingIndex parses the response's data field into a full BillBean. Both show loading on start
 * and hide it on error or completion.
 */
package com.seltazo.hxz.project.my_yaoqing.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.my_yaoqing.model.BillBean;
import com.seltazo.hxz.project.my_yaoqing.view.YaoqingView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class YaoQingPresenterImpl extends BasePresenterActivityImpl {
    private YaoqingView baseView;

    /**
     * Field initializers run after super(...) returns and before the constructor body, so
     * apiService is ready when setApiService is called.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);
    @Inject
    public YaoQingPresenterImpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }

    /**
     * Must be called before any request, since every callback uses baseView. An object that is not
     * a YaoqingView makes the cast throw ClassCastException.
     */
    public void setViewListener(BaseView object) {
        baseView = (YaoqingView) object;
    }



    public void yaoQingIndex() {
        ArrayMap<String, Object> map = new ArrayMap<String, Object>();
        apiRequest(Constant.YAOQING_INDEX, map, new RequestComeBack() {

            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The data field is read as raw JSON text and mapped onto BillBean by fastjson; a
                // missing field gives an empty string.
                BillBean billBean = JSON.parseObject(jsonObject.optString("data", ""), BillBean.class);
                System.out.println("=billBean=====" + billBean);
                baseView.resultObject(billBean);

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

    public void getPoster() {
        ArrayMap<String, Object> map = new ArrayMap<String, Object>();
        apiRequestNew(Constant.APIAGENT_POSTER, map, new RequestComeBack() {

            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                JSONObject dataObject =jsonObject.optJSONObject("data");
                String poster =dataObject.optString("poster", "");
                System.out.println("====poster=========" + poster);
                // For example, data {"poster":"p"} gives a list of just ["p"], and a missing
                // poster key gives [""].
                List<String> lists =new ArrayList<>();
                lists.add(poster);
                BillBean billBean =new BillBean();
                billBean.setList(lists);
                baseView.resultObject(billBean);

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
