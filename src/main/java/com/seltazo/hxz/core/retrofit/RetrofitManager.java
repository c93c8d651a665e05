/*
 * Builds one OkHttp client and one Retrofit instance per manager, both fixed at construction.
 * Requests go to Constant.BASE_URL with full body logging, MyAuthenticator answering auth
 * challenges, and 15-second connect and read timeouts. Responses are parsed by a Gson that has
 * NullStringToEmptyAdapterFactory registered, and service methods can return RxJava 2 types.
 * Callers take getRetrofit() to create service interfaces, or getClient() for the raw client.
 */
package com.seltazo.hxz.core.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.core.gson.NullStringToEmptyAdapterFactory;
import com.seltazo.hxz.project.retrofit_config.MyAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：Retrofit + OkHttp，地址取 Constant.BASE_URL
 */
public class RetrofitManager {

    private final OkHttpClient client;
    private final Retrofit retrofit;

    /**
     * @param cacheName 本页面的名字；页面用的接口都是 POST（requestGet 没有调用方），OkHttp 不缓存，所以不开缓存目录
     */
    public RetrofitManager(String cacheName) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs headers plus the full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        client = new OkHttpClient.Builder()
                .addInterceptor(logging)// 第一个拦截器是日志拦截器，有的页面会换掉它
                .authenticator(new MyAuthenticator())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        // The call adapter lets service methods return Observable and other RxJava 2 types instead
        // of Call.
        retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
