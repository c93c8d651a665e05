/*
 * Presenter behind the ad and gold screens. Each public method builds a parameter map, sends it to
 * a Constant endpoint through the inherited apiRequestNew or apiRequest, and reports back through
 * the MyAdView set by setViewListener. setViewListener must therefore be called before any
 * request, because every callback dereferences baseView. Four of the requests pass their result to
 * the view's single resultObject method, either a MyAdGlodBean or GlodDoadBean parsed with
 * fastjson or a marker string, so the view tells results apart by type or value. Every callback's
 * onError and onComplete call hideLoading, so loading is cleared on either outcome.
 */
package com.seltazo.hxz.project.my_gold.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.my_gold.model.GlodDoadBean;
import com.seltazo.hxz.project.my_gold.model.MyAdGlodBean;
import com.seltazo.hxz.project.my_gold.view.MyAdView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class AdMainImpl extends BasePresenterActivityImpl {

    private MyAdView baseView;
    private int gold = 0;

    /**
     * Field initializers run after super(...) returns, so retrofit must already be set by the
     * superclass constructor; the constructor then hands this service to the base class.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public AdMainImpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }

    /**
     * The cast throws ClassCastException unless the view implements MyAdView.
     */
    public void setViewListener(BaseView baseView) {
        this.baseView = (MyAdView) baseView;
    }

    /*** 页面数据接口 ****/
    public void getMyAdIndex() {
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        apiRequestNew(Constant.AD_INDEX, arrays, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // optString falls back to "" when data is absent, and fastjson returns null for
                // empty text, so resultObject may receive null.
                MyAdGlodBean myAdGlodBean = JSON.parseObject(jsonObject.optString("data", ""), MyAdGlodBean.class);
                baseView.resultObject(myAdGlodBean);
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
     * Only onError and onComplete do anything here; the response body is not read and the view
     * gets no result.
     */
    public void putAdLog(String code, String msg) {
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        arrays.put("code", code);
        arrays.put("msg", msg);
        apiRequestNew(Constant.AD_LOADFAIL, arrays, new RequestComeBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onData(JSONObject jsonObject) {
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
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        apiRequestNew(Constant.APIAGENT_POSTER, arrays, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The data string is printed to standard output and is not passed to the view.
                String string = jsonObject.optString("data", "");
                System.out.println("====JSONObject=========" + string);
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
     * 广告观看完成之后的接口
     */
    public void adPlayFinish(String transId, String adnname) {

        // transId is always put, even when null, while adnname is only sent when non-null, so a
        // missing ad network name leaves the key out entirely.
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        arrays.put("transId", transId);
        if (adnname != null)
            arrays.put("adnname", adnname);

        apiRequestNew(Constant.AD_PLAY_FINISH, arrays, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                System.out.println("=====fjsonObject=======" + jsonObject.toString());
                // The response content is not parsed; any successful response reports the fixed
                // marker "playFinishSuccess".
                baseView.resultObject("playFinishSuccess");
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

    /*** 激励视频接口 ****/
    public void getGoldDoad() {
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        // Both filter values are fixed, so this method always asks for the reward-video ad type.
        arrays.put("search_type", "AD");
        arrays.put("search_sub_type", "REWARD_VIDEO_AD");
        // Uses apiRequest rather than apiRequestNew, as goldChecksign also does.
        apiRequest(Constant.GOLD_DOAD, arrays, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                GlodDoadBean glodDoadBean = JSON.parseObject(jsonObject.optString("data", ""), GlodDoadBean.class);
                baseView.resultObject(glodDoadBean);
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

    /*** 签到检查接口  ****/
    public void goldChecksign() {
        ArrayMap<String, Object> arrays = new ArrayMap<>();
        apiRequest(Constant.GOLD_CHECKSIGN, arrays, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // A null body produces no result, so the view only hears "可签到" when a response
                // object arrived.
                if (jsonObject != null) {
                    baseView.resultObject("可签到");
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
}
