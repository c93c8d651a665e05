/*
 * Presenter for the shopping-collect screen: it lists a user's collected items and edits a collect
 * entry. Both methods build a parameter map from non-empty arguments and pass it, with a callback,
 * to the inherited apiRequest. The list result goes to ShoppingCollectView. An edit instead shows
 * the server message and posts a ShoppingCollectEvent on MyRxBus, without calling the view.
 * setViewListener must run first, because the callbacks use baseView.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BasePresenterFragmentImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.ShoppingCollectEvent;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShoppingCollectBean;
import com.seltazo.hxz.project.fragment_group_purchase.view.ShoppingCollectView;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

import org.json.JSONObject;

/*
 * 页面逻辑层
 */
public class CollectFragmentmpl extends BasePresenterFragmentImpl {
    private ShoppingCollectView baseView;

    /**
     * Created after the super constructor has set retrofit, then registered with the base class in
     * the constructor.
     */
    private final ApiService apiService = retrofit.create(ApiService.class);

    @Inject
    public CollectFragmentmpl(RxFragment fragment, RetrofitManager retrofitManager) {
        super(fragment, retrofitManager);
        setApiService(apiService);
    }

    public void setViewListener(BaseView baseView) {
        // Casts to ShoppingCollectView; any other BaseView throws ClassCastException here.
        this.baseView = (ShoppingCollectView) baseView;
    }

    public void collectManage(String type, String subType, String page, String pageSize, String cid) {
        // Keys as sent are type, sub_type, page, pageSize and cid, and blank arguments are left
        // out. For example, collectManage("1", null, "2", "10", "") sends only type, page and
        // pageSize.
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(subType)) {
            map.put("sub_type", subType);
        }
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            map.put("pageSize", pageSize);
        }
        if (!TextUtils.isEmpty(cid)) {
            map.put("cid", cid);
        }
        apiRequest(Constant.USER_COLLECT_ITEMLIST, map, new BasePresenterActivityImpl.RequestComeBack() {
            // No loading indicator is shown at start, yet one is hidden on error and on
            // completion.
            @Override
            public void onStart() {
            }

            @Override
            public void onData(JSONObject jsonObject) {
                // A missing data field yields an empty string, which is what fastjson receives to
                // build the ShoppingCollectBean.
                ShoppingCollectBean collectBean = JSON.parseObject(jsonObject.optString("data", ""), ShoppingCollectBean.class);
                baseView.resultObject(collectBean);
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
        // Unlike collectManage, the subtype key here is subType; each blank argument is omitted
        // from the map.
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
        apiRequest(Constant.USER_COLLECT_ITEMEDIT, map, new BasePresenterActivityImpl.RequestComeBack() {
            @Override
            public void onStart() {
                // Shows loading at start; onError and onComplete both hide it.
                baseView.showLoading();
            }

            @Override
            public void onData(JSONObject jsonObject) {
                String msg = jsonObject.optString("msg");
                ToastUtils.show(msg);
                // The edit result does not reach baseView; subscribers to ShoppingCollectEvent on
                // MyRxBus learn of the change through this post.
                MyRxBus.getDefault().post(new ShoppingCollectEvent());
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
