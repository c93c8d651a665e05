/*
 * Presenter behind the goods detail screen, with four requests through the inherited apiRequest:
 * the detail itself, the buy link, a collect edit and a guess-you-like list. Each request builds a
 * map from its non-empty arguments and sends the parsed result to
 * CommodityParticularsView.resultObject. The view receives a detail bean, a URL string, a
 * CollectReturnObjectBean or a GuessLikeBean list. All four show loading in onStart and hide it in
 * onError and onComplete, and a failed detail load also closes the activity. setViewListener must
 * be called before any request.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.model.CollectReturnObjectBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.CommodityPartivularsBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.GuessLikeBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.CommodityParticularsView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/*
 *
 *  页面逻辑层
 */
public class CommodityPartivularsmpl extends BasePresenterActivityImpl {
    private CommodityParticularsView baseView;
    /**
     * Created from the retrofit set by the super constructor, and registered with setApiService in
     * the constructor.
     */
    private ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public CommodityPartivularsmpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Casts to CommodityParticularsView; another BaseView type throws ClassCastException.
        this.baseView = (CommodityParticularsView) baseView;
    }


    /**
     * @param type 类型
     * @param gid  商品id
     */
    public void commodityParticulars(String type, String gid) {
        // Sends type and gid only when non-empty; commodityParticulars("1", "") sends type alone.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(gid)) {
            map.put("gid", gid);
        }
        apiRequest(Constant.DAOGOU_GOODS_DETAIL, map, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // optString returns an empty string when data is absent; that text is what
                // fastjson then parses.
                CommodityPartivularsBean partivularsBean = JSON.parseObject(jsonObject.optString("data"), CommodityPartivularsBean.class);
                baseView.resultObject(partivularsBean);
            }

            @Override
            public void onError() {
                baseView.hideLoading();
                // After hiding loading, a failed detail request finishes the hosting activity and
                // closes the screen; the other three requests only hide loading.
                activity.finish();
            }

            @Override
            public void onComplete() {
                baseView.hideLoading();
            }
        });
    }

    /**
     * @param type 类型
     * @param gid  商品id
     */
    public void commodityParticularsbuy(String type, String gid) {
        // Same parameters as commodityParticulars, posted to DAOGOU_GOODS_BUY.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(gid)) {
            map.put("gid", gid);
        }
        apiRequest(Constant.DAOGOU_GOODS_BUY, map, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // Expects data to be an object carrying url; the url string itself is what the
                // view receives.
                String url = jsonObject.optJSONObject("data").optString("url");
                baseView.resultObject(url);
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
     * 收藏编辑
     */
    public void collectItemedit(String id, String itemId, String type, String subType, String status) {
        // Keys match CollectFragmentmpl.collectItemedit, but here the result goes to the view
        // rather than to an event bus post.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("itemId", itemId);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(subType)) {
            map.put("subType", subType);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        apiRequest(Constant.USER_COLLECT_ITEMEDIT, map, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The server message is toasted before the data check, so it appears even when
                // data is not an object.
                String msg = jsonObject.optString("msg");
                JSONObject data = jsonObject.optJSONObject("data");
                ToastUtils.show(msg);
                if (data != null) {
                    // Wraps collect in CollectReturnObjectBean, a type distinct from the String
                    // passed by commodityParticularsbuy.
                    String collect = data.optString("collect");
                    CollectReturnObjectBean object = new CollectReturnObjectBean(collect);
                    baseView.resultObject(object);
                }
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
     * @param type
     * @param page 页码
     * @param size 条数
     */
    public void guessyoulike(String type, String page, String size) {
        // Page and size are optional like the other arguments; guessyoulike("1", "1", "10") sends
        // all three.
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
        apiRequest(Constant.DAOGOU_GOODS_GUESSLIKE, map, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // Takes data.list as JSON text and parses it into GuessLikeBean objects; data must
                // be an object for this read.
                String data = jsonObject.optJSONObject("data").optString("list");
                List<GuessLikeBean> list = JSON.parseArray(data, GuessLikeBean.class);
                baseView.resultObject(list);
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
