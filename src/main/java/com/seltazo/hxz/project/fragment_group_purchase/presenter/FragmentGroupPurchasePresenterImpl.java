/*
 * Loads the group-purchase page: its header categories, its module layout by page name and paged
 * goods lists, delivering each result to a FragmentGroupPurchaseView. Every public load first
 * checks SystemUtils.hasNoProxy(activity) and returns silently when that is false, so no view
 * callback of any kind happens then. All requests share one path: a parameter map passed through
 * RequestParameterPackage.publicParameter, posted with ApiService.requestPost, bound to the host
 * lifecycle and observed on the main thread. setViewListener must run before any load, since every
 * observer dereferences baseView, and replies are accepted only with code 0 (or no code) plus a
 * data object before a named field is decoded with fastjson.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.mvp.BasePresenterFragmentImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxjava.RxSchedulers;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponenstBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.FragmentGroupPurchaseView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.seltazo.hxz.utils.SystemUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.observers.ResourceObserver;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;

public class FragmentGroupPurchasePresenterImpl extends BasePresenterFragmentImpl implements FragmentGroupPurchasePresenter {

    private FragmentGroupPurchaseView baseView;

    /**
     * Field initializers run after the superclass constructor returns, so this depends on the
     * inherited retrofit field already being set by super(fragment, retrofitManager).
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    /**
     * Service over a copy of the shared client with its first interceptor replaced by a
     * header-level logger; all loads below go through apiService instead.
     */
    private final ApiService headerLoggingApiService;

    @Inject
    public FragmentGroupPurchasePresenterImpl(RxFragment fragment, RetrofitManager retrofitManager) {
        super(fragment, retrofitManager);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // newBuilder copies the shared client's settings, so changing this builder's interceptors
        // leaves the shared client untouched. remove(0) requires the shared client to have at
        // least one application interceptor, otherwise construction throws
        // IndexOutOfBoundsException.
        OkHttpClient.Builder clientBuilder = retrofitManager.getClient().newBuilder();
        clientBuilder.interceptors().remove(0);// 移除第一个拦截器，换成日志拦截器
        clientBuilder.interceptors().add(interceptor);
        OkHttpClient client = clientBuilder.build();

        Retrofit headerLoggingRetrofit = retrofit.newBuilder().client(client).build();
        headerLoggingApiService = headerLoggingRetrofit.create(ApiService.class);
    }

    @Override
    public void setViewListener(BaseView baseView) {
        this.baseView = (FragmentGroupPurchaseView) baseView;
    }

    @Override
    public void start2Login() {

    }

    @Override
    public void getMenuCategory(String cid) {

        // When hasNoProxy is false the method returns before onStart, so showLoading and
        // hideLoading are both skipped and the view's loading state stays as it was.
        if (!SystemUtils.hasNoProxy(activity))
            return;

        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(cid))
            map.put("cid", cid);
        // uid and token are read from SPUtil on every call and always added, whatever SPUtil
        // returns, unlike cid which is dropped when empty.
        map.put("uid", SPUtil.getString("user_id"));
        map.put("token", SPUtil.getString("token"));
        ArrayMap<String, Object> signMap = RequestParameterPackage.publicParameter(map);
        apiService.requestPost(Constant.GROUP_PURCHASE_MENU_CATEGORY, signMap)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Paired with hideLoading in onError and onComplete; a stream disposed by
                        // the lifecycle binding reaches neither of them.
                        baseView.showLoading();
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (result != null) {
                            try {
                                JSONObject json = new JSONObject(result.toString());
                                // A missing code defaults to 0, so {"data":{"categories":[...]}}
                                // with no code still counts as success.
                                int code = json.optInt("code", 0);
                                JSONObject data = json.optJSONObject("data");
                                if (code == 0 && data != null) {

                                    // This endpoint nests categories under data.categories,
                                    // whereas getMenuCategoryByUrl reads data.list; both decode
                                    // into CateBean and feed resultHeadCategory.
                                    String dataString = data.optString("categories");
                                    if (dataString != null) {
                                        List<CateBean> list = JSON.parseArray(dataString, CateBean.class);
                                        baseView.resultHeadCategory(list);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        baseView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the layout modules for the page named pageName. isShowLoading only decides whether
     * the indicator appears at start, while hideLoading runs on every termination regardless; a
     * silent refresh with false still calls hideLoading.
     */
    @Override
    public void getMenuData(String pageName, boolean isShowLoading) {
        if (!SystemUtils.hasNoProxy(activity))
            return;

        ArrayMap<String, Object> map = new ArrayMap<>();
        // name is added even when pageName is null or empty, so the request is sent either way.
        map.put("name", pageName);
        ArrayMap<String, Object> signMap = RequestParameterPackage.publicParameter(map);
        apiService.requestPost(Constant.APP_PAGE, signMap)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (isShowLoading)
                            baseView.showLoading();
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (result != null) {
                            try {
                                JSONObject json = new JSONObject(result.toString());
                                int code = json.optInt("code", 0);
                                JSONObject data = json.optJSONObject("data");
                                if (code == 0 && data != null) {

                                    // Modules are read from data.modules and decoded as
                                    // ComponenstBean items for resultHeadBean.
                                    String dataString = data.optString("modules");
                                    if (dataString != null) {
                                        List<ComponenstBean> list = JSON.parseArray(dataString, ComponenstBean.class);
                                        baseView.resultHeadBean(list);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        baseView.hideLoading();
                    }
                });
    }

    /**
     * 列表数据
     */
    @Override
    public void getMenuListData(int page, String cid, int size, String type, String url) {

        // Parameter order here is page, cid, size, type, url. When hasNoProxy is false nothing is
        // requested and inrefreshListView is never called, so the list's refresh state is left as
        // it was.
        if (!SystemUtils.hasNoProxy(activity))
            return;

        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(cid))
            map.put("cid", cid);
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        // Numbers travel as decimal strings, e.g. page 1 with size 10 is sent as "1" and "10".
        map.put("page", page + "");
        map.put("size", size + "");
        ArrayMap<String, Object> signMap = RequestParameterPackage.publicParameter(map);

        // No loading indicator for list pages; inrefreshListView runs after every onNext and again
        // in onComplete or onError, so a normal reply triggers it twice.
        apiService.requestPost(url, signMap)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        try {
                            if (result != null) {
                                JSONObject json = new JSONObject(result.toString());

                                int code = json.optInt("code", 0);
                                // A non-zero code or a missing data object becomes
                                // resultGoodsBean(null); a null result skips resultGoodsBean
                                // altogether but still ends the refresh.
                                if (code == 0) {
                                    JSONObject data = json.optJSONObject("data");
                                    if (data != null) {
                                        List<JdShopListBean> list = JSON.parseArray(data.optString("list"), JdShopListBean.class);
                                        baseView.resultGoodsBean(list);
                                    } else {
                                        baseView.resultGoodsBean(null);
                                    }
                                } else {
                                    baseView.resultGoodsBean(null);
                                }
                            }
                            baseView.inrefreshListView();
                        } catch (Exception e) {
                            // On a parse error no goods result is delivered, but the refresh is
                            // still ended before the trace is printed.
                            baseView.inrefreshListView();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.inrefreshListView();
                    }

                    @Override
                    public void onComplete() {
                        baseView.inrefreshListView();
                    }
                });
    }

    /**
     * Returns without a request when hasNoProxy is false or type is empty; type is the only caller
     * value sent, and url picks the endpoint.
     */
    public void getMenuCategoryByUrl(String url, String type) {

        if (!SystemUtils.hasNoProxy(activity))
            return;

        if (TextUtils.isEmpty(type))
            return;

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        ArrayMap<String, Object> signMap = RequestParameterPackage.publicParameter(map);
        apiService.requestPost(url, signMap)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>() {
                    // No showLoading here, yet onError and onComplete still call hideLoading, so
                    // finishing this request also hides an indicator started by another load.
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (result != null) {
                            try {
                                JSONObject json = new JSONObject(result.toString());
                                int code = json.optInt("code", 0);
                                JSONObject data = json.optJSONObject("data");
                                if (code == 0 && data != null) {

                                    // Categories come from data.list and go to the same
                                    // resultHeadCategory callback that getMenuCategory uses.
                                    String dataString = data.optString("list");
                                    if (dataString != null) {
                                        List<CateBean> list = JSON.parseArray(dataString, CateBean.class);
                                        baseView.resultHeadCategory(list);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        baseView.hideLoading();
                    }
                });
    }
}
