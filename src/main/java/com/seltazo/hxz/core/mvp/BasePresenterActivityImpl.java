/*
 * Base presenter for an activity: it holds the activity, the RetrofitManager, the Retrofit that
 * manager returned at construction, and an ApiService that is injected later. It also offers
 * helpers for strings, colors, toasts and starting activities. Each request method merges common
 * parameters into the map, posts it through ApiService.requestPost, binds the stream to the
 * activity lifecycle, and subscribes a ResourceObserver that routes on the reply's code field. The
 * variants differ in which callbacks fire for a non-zero code, a parse failure or a stream error,
 * and in whether SystemUtils.hasNoProxy gates the call. setApiService must run before any request
 * method, because each one calls faApiService without a null check.
 */
package com.seltazo.hxz.core.mvp;

import android.content.Intent;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltazo.hxz.core.fuction.AppUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.LoginEvent;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxjava.RxSchedulers;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.seltazo.hxz.utils.SystemUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.ResourceObserver;

import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Presenter基类 持有V层引用和M层引用
 */
public class BasePresenterActivityImpl {
    protected RxAppCompatActivity activity;
    protected RetrofitManager retrofitManager;
    protected Retrofit retrofit;
    /**
     * Stays null until setApiService is called, and every request method dereferences it directly.
     */
    protected ApiService faApiService;

    public BasePresenterActivityImpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        this.activity = activity;
        this.retrofitManager = retrofitManager;
        // Read once here; getRetrofit returns this cached instance instead of asking the manager
        // again.
        this.retrofit = retrofitManager.getRetrofit();
    }

    public void setApiService(ApiService apiService){
        this.faApiService = apiService;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    //=======================

    protected JsonObject parseJson(String json) throws Exception {
        // Gson's parser throws on malformed text, and getAsJsonObject throws IllegalStateException
        // when the root is an array or primitive, so callers get an exception and never a null.
        JsonParser parse = new JsonParser();  //创建json解析器
        JsonObject jsonObject = parse.parse(json).getAsJsonObject();  //创建jsonObject对象
        return jsonObject;
    }

    public void clearUserInfo() {
        AppUtil.clearUserInfo();
    }

    protected void finish() {
        activity.finish();
    }

    protected String getString(int resId) {
        return activity.getString(resId);
    }

    protected int getColor(int color) {
        // The argument is a color resource id, not an ARGB value.
        return activity.getResources().getColor(color);
    }

    public void start2Activity(Class clx) {
        Intent intent = new Intent(activity, clx);
        activity.startActivity(intent);
    }

    public void start2ActivityForResult(Class clx, int p) {
        Intent intent = new Intent(activity, clx);
        // p is the request code that comes back to the activity's onActivityResult.
        activity.startActivityForResult(intent, p);
    }

    public void checkLogin(Object errorCodeObj) {
        if (errorCodeObj == null) return;
        String errorCode = errorCodeObj.toString();
        if ("10001".equals(errorCode)) {
        }
    }

    public void checkPigLogin(String errorCodeObj) {
        if (errorCodeObj == null) return;
        String errorCode = errorCodeObj.toString();
        if (errorCode.contains("token")) {
        }
    }

    /**
     * Both toast helpers use the bound activity as their Context.
     */
    public void tostShort(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void tostLong(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Result callbacks for the request methods. After a stream error only onError is called, and
     * onComplete is forwarded only when the stream ends normally, so cleanup such as hiding a
     * loader should be done in both.
     */
    public interface RequestComeBack {
        void onStart();

        void onData(JSONObject object);

        void onError();

        void onComplete();
    }

    public interface RequestComeBack1 extends RequestComeBack {
        void onUnData();
    }

    /**
     * 接口调用网络请求的封装
     *
     * @param path
     * @param params
     * @param requestComeBack 请求返回接口 成功返回 数据页面
     */
    public void apiRequest(String path, ArrayMap<String, Object> params,
                           RequestComeBack requestComeBack) {
        // The map returned by publicParameter replaces the caller's map and is the one that gets
        // posted.
        params = RequestParameterPackage.publicParameter(params);
        // bindToLifecycle disposes the request at the lifecycle event opposite to the one at
        // subscription, for example onDestroy when subscribed in onCreate, and no callback fires
        // after that.
        faApiService.requestPost(path, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The caller's onStart runs at subscription, before any reply arrives.
                        requestComeBack.onStart();
                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                // The Gson tree is serialized and parsed again as an org.json
                                // JSONObject, which is the type the callbacks receive.
                                JSONObject json = new JSONObject(jsonObject.toString());
                                //code 为状态码 0 为接口转换成功
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");

                                // optInt falls back to 0, so a reply with no code field, or a
                                // non-numeric one, is treated as success and goes to onData. A
                                // non-zero code, e.g. {"code":5,"msg":"x"}, fires no callback and
                                // shows no toast here.
                                if (code == 0) {     //调用成功
                                    requestComeBack.onData(json);
                                }
                            } catch (Exception e) {
                                // Anything thrown inside the try, including from the caller's
                                // onData, lands here; it shows a toast and logs, and does not call
                                // onError.
                                tostLong("数据解析异常!");
                                System.out.println("=========="+e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The Throwable is dropped; only the no-argument onError is called.
                        requestComeBack.onError();
                    }

                    @Override
                    public void onComplete() {
                        requestComeBack.onComplete();
                    }
                });
    }
    /**
     * Like apiRequest, except that a non-zero code shows msg as a long toast, and code -1 also
     * posts a LoginEvent on MyRxBus and finishes the activity before that toast.
     */
    public void apiRequestNew(String path, ArrayMap<String, Object> params,
                           RequestComeBack requestComeBack) {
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
                        System.out.println("=====fjsonObject==jsonObject====="+jsonObject.toString());
                        if (jsonObject != null) {
                            try {
                                JSONObject json = new JSONObject(jsonObject.toString());
                                //code 为状态码 0 为接口转换成功
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");

                                if (code == 0) {     //调用成功
                                    requestComeBack.onData(json);
                                } else {
                                    // Example: {"code":-1,"msg":"m"} posts LoginEvent, finishes
                                    // the activity, then toasts m. {"code":3} only toasts an empty
                                    // string, because msg defaults to "".
                                    if(code == -1){
                                        MyRxBus.getDefault().post(new LoginEvent());
                                        activity.finish();
                                    }
                                    tostLong(msg);
                                }
                            } catch (Exception e) {
                                tostLong("数据解析异常!");
                                System.out.println("=========="+e.getMessage());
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
    /**
     * 接口调用网络请求的封装,分享不用提示
     *
     * @param path
     * @param params
     * @param requestComeBack 请求返回接口 成功(code 0)返回 onData，其他 code 不提示
     */
    public void apiShareRequest(String path, ArrayMap<String, Object> params,
                           RequestComeBack requestComeBack) {
        // When hasNoProxy is false, the method returns before subscribing. No callback fires, not
        // even onStart.
        if(!SystemUtils.hasNoProxy(activity)){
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
                                //code 为状态码 0 为接口转换成功
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");
                                // A non-zero code calls no callback either, so in that case the
                                // caller sees only onStart and onComplete.
                                if (code == 0) {     //调用成功
                                    requestComeBack.onData(json);
                                }
                            } catch (Exception e) {
                                tostLong("数据解析异常!");
                                System.out.println("=========="+e.getMessage());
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
    /**
     * Same flow as RequestComeBack, but onError carries the Throwable message, which can be null, or
     * the server msg of a non-zero code.
     */
    public interface RequestErrorBackListener{
        void onStart();

        void onData(JSONObject object);

        void onError(String errorString);

        void onComplete();
    }
    /**
     * 接口调用网络请求的封装
     *
     * @param path
     * @param params
     * @param requestErrorBackListener 请求返回接口 成功或失败返回
     */
    public void apiRequest(String path, ArrayMap<String, Object> params,
                           RequestErrorBackListener requestErrorBackListener) {
        // As in apiShareRequest, a false hasNoProxy returns before subscribing, so the listener
        // receives nothing at all.
        if(!SystemUtils.hasNoProxy(activity)){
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
                        requestErrorBackListener.onStart();
                    }
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                JSONObject json = new JSONObject(jsonObject.toString());
                                //code 为状态码 0 为接口转换成功
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");
                                if (code == 0) {     //调用成功
                                    requestErrorBackListener.onData(json);
                                } else {
                                    // Example: {"code":2,"msg":"busy"} calls onError("busy"), and
                                    // onComplete follows when the stream ends. With no msg field,
                                    // the argument is the empty string.
                                    requestErrorBackListener.onError(msg);
                                }
                            } catch (Exception e) {
                                // A parse failure, or an exception thrown from onData or onError,
                                // only shows a toast; the listener's onError is not called for it.
                                tostLong("数据解析异常!");
                                System.out.println("=========="+e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        requestErrorBackListener.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        requestErrorBackListener.onComplete();
                    }
                });
    }

    /**
     * 接口调用网络请求的封装
     *
     * @param path
     * @param params
     * @param requestComeBack 请求返回接口 成功返回 数据页面
     */
    public void apiRequests(String path, ArrayMap<String, Object> params,
                            RequestComeBack requestComeBack) {
        params = RequestParameterPackage.publicParameter(params);
        faApiService.requestPost(path, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        // Unlike the other variants, the caller's onStart is never called here,
                        // and onComplete below is not forwarded either.
                        super.onStart();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                JSONObject json = new JSONObject(jsonObject.toString());
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");
                                // Every failure maps to onError. Code 10001 calls it silently, any
                                // other non-zero code also toasts msg, and a parse failure toasts
                                // the fixed parse-error text. For example, {"code":10001} gives
                                // onError with no toast.
                                if (code == 0) {     //调用成功
                                    requestComeBack.onData(json);
                                } else if (code == 10001) {
                                    requestComeBack.onError();
                                } else {
                                    requestComeBack.onError();
                                    tostLong(msg);
                                }
                            } catch (Exception e) {
                                // Here exceptions do reach the caller's onError, including ones
                                // thrown from onData.
                                requestComeBack.onError();
                                tostLong("数据解析异常!");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        requestComeBack.onError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
