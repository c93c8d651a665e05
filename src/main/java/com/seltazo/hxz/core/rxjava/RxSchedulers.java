/*
 * Transformer applied with compose that runs the upstream subscription on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.seltazo.hxz.core.rxjava;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> io_mainThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
