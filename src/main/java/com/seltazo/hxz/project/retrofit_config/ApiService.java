/*
 * Declares generic Retrofit calls whose full target is passed per call through @Url, so a single
 * interface serves every endpoint. Each call returns the raw reply as a Gson JsonObject in an
 * Observable for the caller to parse. The form-encoded variants send the parameter map as
 * url-encoded body fields.
 */
package com.seltazo.hxz.project.retrofit_config;

import androidx.collection.ArrayMap;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService
{

    @FormUrlEncoded
    @POST
    Observable<JsonObject> requestPost(@Url String url, @FieldMap ArrayMap<String, Object> options);

    /**
     * Here the map entries become query string parameters instead of body fields.
     */
    @GET
    Observable<JsonObject> requestGet(@Url String url, @QueryMap ArrayMap<String, Object> options);

    /**
     * Same form post, with an extra "key" query parameter added to the URL.
     */
    @FormUrlEncoded
    @POST()
    Observable<JsonObject> requestPostQuery(@Url String url, @FieldMap ArrayMap<String, Object> options, @Query("key") String key);

    /**
     * Sends a prebuilt body unchanged, for example a multipart body built with
     * publicParameterFormData.
     */
    @POST()
    Observable<JsonObject> requestPostBody(@Url String url, @Body RequestBody body);

    /**
     * Form post that also appends three query parameters to the URL.
     */
    @FormUrlEncoded
    @POST()
    Observable<JsonObject> requestPostQuery1(@Url String url, @FieldMap ArrayMap<String, Object> options, @Query("cat_url") String cat_url,
                                             @Query("sort_url") String sort_url, @Query("type_url") String type_url);
}
