/*
 * Dagger module that supplies a RetrofitManager built with the cache name given to its
 * constructor.
 */
package com.seltazo.hxz.core.base;

import com.seltazo.hxz.core.retrofit.RetrofitManager;

import dagger.Provides;

@dagger.Module
public class BaseModule {

    private final String cacheName;

    public BaseModule(String cacheName) {
        this.cacheName = cacheName;
    }

    /**
     * This provider is unscoped, so each injection gets a new RetrofitManager.
     */
    @Provides
    public RetrofitManager getRetrofitManager() {
        return new RetrofitManager(cacheName);
    }
}
