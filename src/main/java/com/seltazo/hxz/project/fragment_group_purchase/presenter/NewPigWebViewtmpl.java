/*
 * Activity-bound presenter for a web-view screen that issues four requests and routes each result
 * to a NewPigWebView or to a listener. apkUpdate and bindRelationId go through the inherited
 * apiRequestNew, paymentData goes through apiRequest, and getShareGold goes through
 * apiShareRequest. Version and binding results reach the view directly, and payment data is copied
 * into a WeChatPayBean and dispatched by pay_type. Share rewards are reported through
 * ShareResultListener rather than the view. setViewListener must run first, because every
 * callback, including the share error path, uses baseView.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.fragment_group_purchase.model.WeChatPayBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.NewPigWebView;
import com.seltazo.hxz.project.my_gold.model.GlodDoadBean;
import com.seltazo.hxz.project.public_bean.VersionBean;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class NewPigWebViewtmpl extends BasePresenterActivityImpl {
    private NewPigWebView baseView;
    /**
     * Field initialization happens after the super constructor, which must already have set the
     * inherited retrofit.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public NewPigWebViewtmpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView view) {
        // Throws ClassCastException if the view passed in is not a NewPigWebView.
        baseView = (NewPigWebView) view;
    }

    //获取APP版本号
    public void apkUpdate() {
        ArrayMap<String, Object> parameter = new ArrayMap<>();

        apiRequestNew(Constant.APK_UPDATE, parameter, new BasePresenterActivityImpl.RequestComeBack() {

            @Override
            public void onStart() {
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The data member, or "" when it is absent, is parsed into VersionBean and handed
                // to returnVersionBean.
                VersionBean versionBean = JSON.parseObject(jsonObject.optString("data", ""), VersionBean.class);
                baseView.returnVersionBean(versionBean);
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

    //绑定媒体信息
    public void bindRelationId(String accesstoken) {
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        parameter.put("accesstoken", accesstoken);
        apiRequestNew(Constant.DGTB_BINDRELATIONID, parameter, new RequestComeBack() {


            @Override
            public void onStart() {
                // Of the four requests, only this one shows loading at start; the error and
                // completion callbacks below hide it again.
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                System.out.println("===bcAuthSuccess=====" + jsonObject.toString());
                // The response content is only printed; the view receives the fixed string
                // "bcAuthSuccess" as the signal that binding succeeded.
                baseView.resultObject("bcAuthSuccess");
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

    //下单--微信/支付宝支付
    public void paymentData(String order_id, String order_type, String pay_way, String pay_type) {
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        // All four values are put even when null, unlike the optional filters in the list
        // presenters.
        parameter.put("order_type", order_type);
        parameter.put("order_id", order_id);
        parameter.put("pay_way", pay_way);
        parameter.put("pay_type", pay_type);


        apiRequest(Constant.PAYMENT_DATA, parameter, new BasePresenterActivityImpl.RequestComeBack() {

            @Override
            public void onStart() {
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // The bean is filled from data.pay_data, except payment_log_id, which is read from
                // data itself.
                WeChatPayBean weChatPayBean = new WeChatPayBean();
                JSONObject data = jsonObject.optJSONObject("data");
                // If data or pay_data is missing, neither pay callback fires, and the view only
                // sees loading hidden by onComplete.
                if (data != null) {
                    JSONObject payData = data.optJSONObject("pay_data");
                    if (payData != null) {
                        weChatPayBean.setAppid(payData.optString("appId"));
                        weChatPayBean.setNoncestr(payData.optString("nonceStr"));
                        weChatPayBean.set_package(payData.optString("package"));
                        weChatPayBean.setPartnerid(payData.optString("partnerId"));
                        weChatPayBean.setPrepayid(payData.optString("prepayId"));
                        weChatPayBean.setSign(payData.optString("sign"));
                        weChatPayBean.setTimestamp(payData.optString("timestamp"));
                        weChatPayBean.setOrderInfo(payData.optString("orderInfo"));
                        weChatPayBean.setPayment_log_id(data.optString("payment_log_id"));


                        // Only the exact value "wechat" selects weChatPay; any other pay_type,
                        // including null, goes to aliPay with the same bean.
                        if ("wechat".equals(pay_type)) {
                            baseView.weChatPay(weChatPayBean);
                        } else {
                            baseView.aliPay(weChatPayBean);
                        }
                    }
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



    //---------------------------------------------------------------------------分享---start---------------------------------------------------------------------------------
    public void getShareGold(String itemId, ShareResultListener listener) {
        ArrayMap<String, Object> parameter = new ArrayMap<>();


        // The search type and subtype are fixed, so only itemId varies between share lookups.
        parameter.put("search_type", "SHARE");
        parameter.put("search_sub_type", "GOODS");
        parameter.put("itemId", itemId);


        apiShareRequest(Constant.SHARE_DOAD, parameter, new BasePresenterActivityImpl.RequestComeBack() {


            @Override
            public void onStart() {
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // Every branch below reports to the listener: a null response, a missing or "0"
                // gold value, and a parse exception all give "". For example, gold "5" yields the
                // text "分享成功，获得5金币".
                if (jsonObject == null) {
                    listener.onShareResult("");
                    return;
                }
                try {
                    GlodDoadBean glodDoadBean = JSON.parseObject(jsonObject.optString("data"), GlodDoadBean.class);
                    if (glodDoadBean != null && !TextUtils.isEmpty(glodDoadBean.getGold())&&!"0".equals(glodDoadBean.getGold())) {
                        listener.onShareResult(String.format("分享成功，获得%s金币",glodDoadBean.getGold()));
                    } else {
                        listener.onShareResult("");
                    }
                } catch (Exception e) {
                    listener.onShareResult("");
                }

                }
            @Override
            public void onError() {
                // Hides loading and reports "" to the listener, so the caller still gets a result
                // when the request fails.
                baseView.hideLoading();
                listener.onShareResult("");
            }

            @Override
            public void onComplete() {
                // Completion only hides loading, because the listener was already called in
                // onData.
                baseView.hideLoading();
            }
        });
    }
    //---------------------------------------------------------------------------分享---end---------------------------------------------------------------------------------
    public interface ShareResultListener {
        /**
         * Receives either the formatted reward text or an empty string when there is no reward to
         * report.
         */
        void onShareResult(String shareResult);
    }
}
