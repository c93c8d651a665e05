/*
 * Handles failed responses from the cz.msebera async HTTP client for an activity held only weakly,
 * so a pending callback does not keep a closed screen in memory. Only a 404 produces feedback, a
 * toast posted on the main thread and tied to the activity lifecycle. A 401 and every other code
 * are ignored, as is everything when the policy was built with the no-argument constructor.
 */
package com.seltazo.hxz.project.retrofit_config;

import com.seltazo.hxz.core.view.CustomToast;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class MyAsyncRetryPolicy
{
    /**
     * Null when built without an activity; retry then does nothing at all.
     */
    private final WeakReference<RxAppCompatActivity> activityInstance;

    public MyAsyncRetryPolicy(RxAppCompatActivity activity)
    {
        activityInstance = new WeakReference<>(activity);
    }

    public MyAsyncRetryPolicy()
    {
        activityInstance = null;
    }

    public void retry(int responseCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        if (activityInstance != null)
        {
            final RxAppCompatActivity activity = activityInstance.get();

            // The activity may already be collected or be finishing; a toast is skipped then.
            if (activity == null || activity.isFinishing())
            {
                return;
            }

            if (responseCode == 401)
            {
                return;
            }

            if (responseCode == 404)
            {
                // Routes the toast through a one-item Observable so it runs on the main thread
                // whatever thread retry is called on, and bindToLifecycle drops it if the activity
                // is destroyed first.
                Observable
                        .<Object>just(responseCode)
                        .compose(activity.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>()
                        {
                            @Override
                            public void accept(Object o) throws Exception
                            {
                                CustomToast.getInstance().show("2131755382:404");
                            }
                        });
            }
        }
    }
}
