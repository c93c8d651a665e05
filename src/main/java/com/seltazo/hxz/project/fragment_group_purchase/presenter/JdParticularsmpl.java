/*
 * Activity-bound presenter with two requests that feed a JdParticularsView. JdTypeList fetches the
 * second-level categories for a type, and getPddAuth checks authorization status. Both go through
 * the inherited apiRequest, parse the data member into a bean and hand it to resultObject, so the
 * view receives both result kinds through that method name. setViewListener must be called before
 * either request returns.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.PddAuthBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class JdParticularsmpl extends BasePresenterActivityImpl {
    private JdParticularsView baseView;
    /**
     * Created after the super constructor returns, so the inherited retrofit must already be
     * initialized by then.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public JdParticularsmpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView view) {
        // Throws ClassCastException if the view is not a JdParticularsView.
        baseView = (JdParticularsView) view;
    }
    //公共的----获取商品二级列表列表
    public void JdTypeList(String type) {
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        // Unlike the list requests, type is put unconditionally, so a null or empty type is still
        // sent as a key.
        parameter.put("type", type);


        apiRequest(Constant.DAOGOU_GOODS_CATEGORY, parameter, new BasePresenterActivityImpl.RequestComeBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onData(JSONObject jsonObject) {
                // optString without a default yields an empty string when data is missing.
                JdTypeListBean jdTypeListBean = JSON.parseObject(jsonObject.optString("data"), JdTypeListBean.class);
                baseView.resultObject(jdTypeListBean);

            }

            @Override
            public void onError() {
               // On failure only loading is hidden, and no bean reaches the view.
               baseView.hideLoading();
            }

            @Override
            public void onComplete() {
                baseView.hideLoading();
            }
        });
    }

    //拼多多-检测授权状态
    public void getPddAuth() {
        // The map stays empty; anything else the request carries comes from the inherited
        // apiRequest.
        ArrayMap<String, Object> parameter = new ArrayMap<>();

        apiRequest(Constant.PDD_AUTH, parameter, new BasePresenterActivityImpl.RequestComeBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The data member is parsed into PddAuthBean and passed to the same resultObject
                // that receives the category bean.
                PddAuthBean pddAuthBean = JSON.parseObject(jsonObject.optString("data"), PddAuthBean.class);
                 baseView.resultObject(pddAuthBean);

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
