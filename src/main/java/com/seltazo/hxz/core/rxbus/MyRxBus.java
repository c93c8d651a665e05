/*
 * Process-wide event bus: post pushes any object into one serialized subject, and take filters
 * that stream by class. Subscribers only see events posted after they subscribe.
 */
package com.seltazo.hxz.core.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发出事件，take 按类型订阅
 */
public class MyRxBus {

    private static volatile MyRxBus defaultInstance;

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static MyRxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (MyRxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new MyRxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> take(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
