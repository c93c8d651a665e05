/*
 * Fragment-side counterpart of the activity presenter: it takes the fragment's host activity at
 * construction and uses it for lifecycle binding, resources, toasts and starting activities.
 * Requests follow the same path. Each one is gated by SystemUtils.hasNoProxy, has its parameters
 * merged by publicParameter, is posted through ApiService.requestPost, and is bound to the host
 * activity's lifecycle rather than the fragment's. Callbacks use
 * BasePresenterActivityImpl.RequestComeBack, and non-zero codes are shown with ToastUtils.
 * setApiService must be called before any request, because faApiService is used without a null
 * check.
 */
package com.seltazo.hxz.core.mvp;

import android.content.Intent;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxjava.RxSchedulers;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.seltazo.hxz.utils.SystemUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.ResourceObserver;

import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * fragment背后的P层
 */
public class BasePresenterFragmentImpl {
    protected RxAppCompatActivity activity;
    protected RetrofitManager retrofitManager;
    protected Retrofit retrofit;
    private ApiService faApiService;

    public BasePresenterFragmentImpl(Fragment fragment, RetrofitManager retrofitManager) {
        // The fragment must already be attached, or getActivity returns null. A host that is not
        // an RxAppCompatActivity fails the cast with ClassCastException.
        this.activity = (RxAppCompatActivity) fragment.getActivity();
        this.retrofitManager = retrofitManager;
        this.retrofit = retrofitManager.getRetrofit();
    }
    public void setApiService(ApiService apiService){
        this.faApiService = apiService;
    }
    public Retrofit getRetrofit() {
        return retrofit;
    }

    protected JsonObject parseJson(String json) throws Exception {
        JsonParser parse = new JsonParser();  //创建json解析器
        JsonObject jsonObject = parse.parse(json).getAsJsonObject();  //创建jsonObject对象
        return jsonObject;
    }

    public void clearUserInfo() {
        // Writes an empty string under each of these five keys, unlike the activity presenter,
        // which delegates to AppUtil.clearUserInfo.
        SPUtil.put("phoneLogin", "");
        SPUtil.put("imei", "");
        SPUtil.put("user_phone", "");
        SPUtil.put("user_id", "");
        SPUtil.put("user_name", "");
    }

    protected void finish() {
        activity.finish();
    }

    protected String getString(int resId) {
        return activity.getString(resId);
    }

    protected String getString(int resId, String parameter) {
        // parameter fills the resource's single format argument; for example, a resource "Hi %1$s"
        // with "x" gives "Hi x".
        return activity.getString(resId, parameter);
    }

    protected int getColor(int color) {
        return activity.getResources().getColor(color);
    }

    public void start2Activity(Class clx) {
        Intent intent = new Intent(activity, clx);
        activity.startActivity(intent);
    }

    public void start2ActivityForResult(Class clx, int p) {
        Intent intent = new Intent(activity, clx);
        activity.startActivityForResult(intent, p);
    }

    public void checkLogin(Object errorCodeObj) {
        if (errorCodeObj == null) return;
        String errorCode = errorCodeObj.toString();
        if ("201".equals(errorCode)) {
        } else if ("10001".equals(errorCode)) {
        }
    }

    public void tostLong(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }


    /**
     * The request methods below do not accept this interface; they take
     * BasePresenterActivityImpl.RequestComeBack, which declares the same four methods.
     */
    public interface RequestComeBack {
        void onStart();

        void onData(JSONObject object);

        void onError();

        void onComplete();
    }

    /**
     * 接口调用网络请求的封装
     *
     * @param path
     * @param params
     * @param requestComeBack 请求返回接口 成功返回 数据页面
     */
    public void apiRequest(String path, ArrayMap<String, Object> params,
                           BasePresenterActivityImpl.RequestComeBack requestComeBack) {
        // If hasNoProxy is false, nothing is sent and no callback fires.
        if (!SystemUtils.hasNoProxy(activity)) {
            return;
        }
        params = RequestParameterPackage.publicParameter(params);
        // Binding uses the host activity, so a request started from this fragment keeps running
        // after the fragment goes away, until the activity's matching lifecycle event.
        faApiService.requestPost(path, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        requestComeBack.onStart();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                JSONObject json = new JSONObject(jsonObject.toString());
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");
                                // Routing: code 0, or a missing code, calls onData. Code 10001
                                // does nothing. Any other code shows msg with ToastUtils and calls
                                // no callback, e.g. {"code":7,"msg":"no"} only toasts "no".
                                if (code == 0) {     //调用成功
                                    requestComeBack.onData(json);
                                } else if (code == 10001) {

                                } else {
                                    //提示错误信息
                                    ToastUtils.show(msg);
                                }
                            } catch (Exception e) {
                                // Exceptions thrown by onData are caught here as well and reported
                                // as a parse error, and to onError.
                                requestComeBack.onError();
                                ToastUtils.show("数据解析异常");
                                System.out.println("=====Exception=========="+e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the no-argument onError is called; the Throwable is neither passed
                        // on nor logged.
                        requestComeBack.onError();
                    }

                    @Override
                    public void onComplete() {
                        requestComeBack.onComplete();
                    }
                });
    }

    /**
     * Behaves the same as apiRequest above, including the hasNoProxy gate, the code routing and
     * the exception handling.
     */
    public void apiRequestNew(String path, ArrayMap<String, Object> params,
                              BasePresenterActivityImpl.RequestComeBack requestComeBack) {
        if (!SystemUtils.hasNoProxy(activity)) {
            return;
        }
        params = RequestParameterPackage.publicParameter(params);
        faApiService.requestPost(path, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        requestComeBack.onStart();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                JSONObject json = new JSONObject(jsonObject.toString());
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");
                                if (code == 0) {     //调用成功
                                    requestComeBack.onData(json);
                                } else if (code == 10001) {

                                } else {
                                    //提示错误信息
                                    ToastUtils.show(msg);
                                }
                            } catch (Exception e) {
                                requestComeBack.onError();
                                ToastUtils.show("数据解析异常");
                                System.out.println("=====Exception=========="+e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        requestComeBack.onError();
                    }

                    @Override
                    public void onComplete() {
                        requestComeBack.onComplete();
                    }
                });
    }

}
