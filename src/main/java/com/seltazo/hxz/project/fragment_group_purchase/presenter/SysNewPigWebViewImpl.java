/*
 * Presenter for the ad, gold and sign-in screens. Each public method sends one request through the
 * inherited apiRequest or apiRequestNew helper and reports the outcome to the MyAdView installed
 * by setViewListener. That view must be set before any request, because every callback
 * dereferences baseView. resultObject receives a different type per request (an ad bean, a gold
 * bean, fixed strings or an Integer), so the view tells results apart by runtime type or value.
 * Most requests show loading in onStart and hide it in onError or onComplete; goSignIn shows none.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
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

public class SysNewPigWebViewImpl extends BasePresenterActivityImpl {
    /**
     * Holds the view cast to MyAdView; setViewListener throws ClassCastException for any other
     * BaseView.
     */
    private MyAdView baseView;
    /**
     * Last sign-in reward parsed by goSignIn; it keeps its value between calls and is set to 0
     * when parsing fails.
     */
    private int gold=0;
    /**
     * Field initializers run after super(...) returns, so the inherited retrofit is read only once
     * the base constructor has run; the constructor then passes this service to setApiService.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);
    @Inject
    public SysNewPigWebViewImpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }
    public void setViewListener(BaseView baseView) {
        this.baseView = (MyAdView) baseView;
    }
    /*
     * 广告相关
     */
    public void getMyAdIndex() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Sends an empty parameter map; onData passes the response's data member as text to
        // fastjson to build a MyAdGlodBean.
        apiRequestNew(Constant.AD_INDEX, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }
            @Override
            public void onData(JSONObject json) {
                String  data = json.optString("data", "");
                System.out.println("===="+"JSONObject========="+data);
                MyAdGlodBean myAdGlodBean= JSON.parseObject(data, MyAdGlodBean.class);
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

    public void adPlayFinish(String transId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The transaction id is the only parameter; onData reports the fixed string
        // playFinishSuccess whatever the response body holds.
        params.put("transId", transId);
        apiRequestNew(Constant.AD_PLAY_FINISH, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }
            @Override
            public void onData(JSONObject json) {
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
    public void getGoldDoad() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Asks for search_type AD and search_sub_type REWARD_VIDEO_AD; the reply's data member is
        // parsed into a GlodDoadBean.
        params.put("search_type", "AD");
        params.put("search_sub_type","REWARD_VIDEO_AD");
        apiRequest(Constant.GOLD_DOAD, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }
            @Override
            public void onData(JSONObject json) {
                String  data = json.optString("data", "");
                GlodDoadBean glodDoadBean = JSON.parseObject(data, GlodDoadBean.class);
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
    /**
     * 查询是否可签到
     */
    public void goldChecksign() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        apiRequest(Constant.GOLD_CHECKSIGN, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }
            @Override
            public void onData(JSONObject json) {
                // Nothing is reported when the callback gets a null object; otherwise a fixed
                // string is passed regardless of the reply's content.
                if (null!=json) baseView.resultObject("可签到");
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
     * 签到成功返回的解析
     */
    public void goSignIn(){

        ArrayMap<String, Object> params = new ArrayMap<>();
        apiRequest(Constant.GOLD_DOSIGN, params, new RequestComeBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onData(JSONObject object) {
                if(object != null){
                    // An empty string when "data" or "gold" is absent.
                    JSONObject data = object.optJSONObject("data");
                    String goldText = data == null ? "" : data.optString("gold");
                    // Integer.parseInt rejects empty, non-numeric and decimal text, so for example
                    // gold "15" yields 15 while "", "abc" or "2.5" fall back to 0.
                    try {
                        gold=Integer.parseInt(goldText);
                    } catch (Exception e) {
                        gold=0;
                    }
                    // The value is boxed to Integer for resultObject; a null response object
                    // reports nothing and leaves gold unchanged.
                    baseView.resultObject(gold);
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
    /*
     * 广告相关结束
     */
    public void setGoldSignRemind(){
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Sends no parameters; the reply supplies both the message and the remind state.
        apiRequest(Constant.GOLD_SIGNREMIND, params, new RequestComeBack() {
            @Override
            public void onStart() {
                baseView.showLoading();
            }
            @Override
            public void onData(JSONObject json) {
                String msg = json.optString("msg");
                // isOpen is passed as a raw string, or as an empty string when it or "data" is absent.
                // The server message is then shown as a toast, even if it is empty.
                JSONObject remind = json.optJSONObject("data");
                String isOpen = remind == null ? "" : remind.optString("isOpen");
                // The remind flag reaches the view before the toast is shown.
                baseView.resultRemind(isOpen);
                ToastUtils.show(msg);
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
