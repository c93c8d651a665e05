/*
 * Fetches two values from the server through the shared form POST endpoint: the debit card count,
 * kept in MyApp.debitCardNum, and the config payload, saved through SPUtil under "config_bean".
 * Both methods build an ApiService from a RetrofitManager keyed by the calling activity's class
 * name and fill the request with RequestParameterPackage.publicParameter. Each stream is bound to
 * the activity lifecycle, so a reply that arrives after the screen is torn down is dropped.
 * Failures are swallowed: onError is empty, and parse errors only print a stack trace.
 */
package com.seltazo.hxz.project.public_net;

import androidx.collection.ArrayMap;

import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxjava.RxSchedulers;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.ResourceObserver;

import org.json.JSONObject;

public class PublicPresenterImpl
{

    /**
     * Static, unlike getConfig, so it can be called without a presenter instance; it refreshes the
     * shared count only for a logged-in user.
     */
    public static void getDebitCardSum(final RxAppCompatActivity activity)
    {
        boolean is_login = SPUtil.getBoolean("is_login", false);
        // With "is_login" missing or false, no request is sent and debitCardNum keeps whatever
        // value it already held.
        if (!is_login)
        {
            return;
        }
        ApiService requestService = new RetrofitManager(activity.getClass().getName()).getRetrofit().create(ApiService.class);
        // Starts from an empty map, so the request carries only the common fields and their sign.
        ArrayMap<String, Object> params = RequestParameterPackage.publicParameter(new ArrayMap<>());
        requestService.requestPost(Constant.DEBIT_CARD_LIST, params)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>()
                {
                    @Override
                    protected void onStart()
                    {
                        super.onStart();
                    }

                    @Override
                    public void onNext(JsonObject response)
                    {
                        if (response != null)
                        {
                            try
                            {
                                // Re-serializes the Gson tree so the org.json opt getters can read
                                // it with defaults instead of throwing on missing keys.
                                JSONObject json = new JSONObject(response.toString());
                                // A reply without "code" reads as 0 and is therefore treated as
                                // success.
                                int code = json.optInt("code");
                                JSONObject data = json.optJSONObject("data");

                                if (code == 0)
                                {
                                    // If a success reply has no "data" object, data is null and
                                    // this line throws; the catch below absorbs it and the count
                                    // stays as it was. A "data" object without "count" sets the
                                    // count to 0.
                                    MyApp.debitCardNum = data.optInt("count", 0);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A network or HTTP failure changes nothing and shows nothing to the user.
                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }


    /**
     * Instance method, so callers need a PublicPresenterImpl even though no field is used.
     */
    public void getConfig(final RxAppCompatActivity activity)
    {

        ApiService requestService = new RetrofitManager(activity.getClass().getName()).getRetrofit().create(ApiService.class);
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap = RequestParameterPackage.publicParameter(paramMap);
        requestService.requestPost(Constant.GETCONFIG, paramMap)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.io_mainThread())
                .subscribe(new ResourceObserver<JsonObject>()
                {
                    @Override
                    protected void onStart()
                    {
                        super.onStart();
                    }

                    @Override
                    public void onNext(JsonObject result)
                    {
                        if (result != null)
                        {
                            try
                            {
                                JSONObject json = new JSONObject(result.toString());
                                // Here too a missing code means 0, which counts as success.
                                int code = json.optInt("code", 0);
                                String msg = json.optString("msg", "");
                                if (code == 0)
                                {
                                    // Stores "data" as its JSON text, so later readers must parse
                                    // it again; each success overwrites the earlier copy.
                                    SPUtil.put("config_bean", json.optString("data"));
                                }
                                else if (code == 10001)
                                {
                                    // Code 10001 closes the calling activity; any other non-zero
                                    // code is ignored.
                                    activity.finish();
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }
}
