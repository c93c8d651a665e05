/*
 * Requests and edits a user's saved search items for a search page that lives in a fragment. Each
 * method puts its non-empty arguments into an ArrayMap and passes them, with a Constant endpoint,
 * to the inherited apiRequest. Replies come back through RequestComeBack callbacks that talk to
 * the SearchPageView. setViewListener must be called before any request, because every callback
 * uses baseView directly.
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
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.SearchDeleteEvent;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.SearchPageView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

import org.json.JSONObject;

public class SearchPageFragmentmpl extends BasePresenterFragmentImpl {

    /**
     * This is a field initializer, so it runs only after the super constructor returns. The
     * inherited retrofit field must already be set by then.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    /**
     * Stays null until setViewListener runs.
     */
    private SearchPageView baseView;

    @Inject
    public SearchPageFragmentmpl(RxFragment mLifecycleOwner, RetrofitManager retrofitManager) {
        super(mLifecycleOwner, retrofitManager);
        // Gives the service created above to the base presenter so that apiRequest can use it.
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Throws ClassCastException unless the view implements SearchPageView.
        this.baseView=(SearchPageView) baseView;
    }


   /**
    * TextUtils.isEmpty treats null and "" alike, so searchitemlist("7", "", null) sends only
    * uid=7.
    */
   public void searchitemlist(String uid,String type,String size){
       ArrayMap<String, Object> params = new ArrayMap<>();
       if (!TextUtils.isEmpty(uid)) params.put("uid", uid);
       if (!TextUtils.isEmpty(type)) params.put("type", type);
       if (!TextUtils.isEmpty(size)) params.put("size", size);
       apiRequest(Constant.USER_SEARCH_ITEMLIST, params, new BasePresenterActivityImpl.RequestComeBack() {
           // No loading indicator is shown here, yet both onError and onComplete still call
           // hideLoading.
           @Override
           public void onStart() {

           }
           @Override
           public void onData(JSONObject jsonObject) {
               SearchPageBean resultBean = JSON.parseObject(jsonObject.optString("data"), SearchPageBean.class);
               baseView.resultObject(resultBean);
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
    * Uses the same skip-empty rule for all four fields. For example, operate=null leaves that key
    * out of the request.
    */
   public void searchitemedit(String uid,String content,String type,String operate){
        ArrayMap<String,Object> params=new ArrayMap<>();
        if (!TextUtils.isEmpty(uid)) params.put("uid", uid);
        if (!TextUtils.isEmpty(content)) params.put("content", content);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(operate)) params.put("operate", operate);
        apiRequest(Constant.USER_SEARCH_ITEMEDIT, params, new BasePresenterActivityImpl.RequestComeBack() {
            @Override
            public void onStart() {

            }
            @Override
            public void onData(JSONObject jsonObject) {
                // A successful edit is not passed to the view. It is announced as a
                // SearchDeleteEvent on MyRxBus, so the screens listening for that event refresh
                // themselves.
                MyRxBus.getDefault().post(new SearchDeleteEvent());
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
