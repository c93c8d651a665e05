/*
 * Fragment-bound presenter that requests a filtered, paged goods list and passes the parsed list
 * to a JdParticularsView. JdShopList puts only the non-empty filters into a map and hands it to
 * the inherited apiRequest together with a RequestComeBack. On data, the list string under
 * data.list is parsed into JdShopListBean objects. The error and completion callbacks only hide
 * loading. setViewListener has to run first, since every callback uses baseView.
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
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.JdParticularsView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class JdParticularsFragmentImpl extends BasePresenterFragmentImpl {
    private JdParticularsView baseView;
    /**
     * The inherited retrofit is read after the super constructor finishes, so
     * BasePresenterFragmentImpl must have set it by then.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public JdParticularsFragmentImpl(RxFragment fragment, RetrofitManager retrofitManager) {
        super(fragment, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView view) {
        // Throws ClassCastException if the view passed in is not a JdParticularsView.
        baseView = (JdParticularsView) view;
    }
    //公共的----获取商品列表
    public void JdShopList(String type, String page, String size, String key, String sort, String order, String cid) {
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        // Each of the seven filters is added only when non-empty, so callers pass null to skip
        // one; for example, JdShopList("1","2","20",null,null,null,null) sends only type, page and
        // size.
        if (!TextUtils.isEmpty(type)) {
            parameter.put("type", type);
        }
         if (!TextUtils.isEmpty(page)) {
            parameter.put("page", page);
        }if (!TextUtils.isEmpty(size)) {
            parameter.put("size", size);
        }if (!TextUtils.isEmpty(key)) {
            parameter.put("key", key);
        }if (!TextUtils.isEmpty(sort)) {
            parameter.put("sort", sort);
        }if (!TextUtils.isEmpty(order)) {
            parameter.put("order", order);
        }if (!TextUtils.isEmpty(cid)) {
            parameter.put("cid", cid);
        }


        // The callback type is BasePresenterActivityImpl.RequestComeBack, the same interface that
        // the activity presenters use.
        apiRequest(Constant.DAOGOU_GOODS_LIST, parameter, new BasePresenterActivityImpl.RequestComeBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onData(JSONObject jsonObject) {
                // This relies on data being a JSON object, since optJSONObject returns null
                // otherwise; a missing list key gives "" to parseArray.
                List<JdShopListBean> infoBeans = JSON.parseArray(jsonObject.optJSONObject("data").optString("list", ""), JdShopListBean.class);
                baseView.resultObject(infoBeans);

            }

            @Override
            public void onError() {
                // Failures only hide loading; no empty list is delivered to the view.
                baseView.hideLoading();
            }

            @Override
            public void onComplete() {
                baseView.hideLoading();
            }
        });
    }
}
