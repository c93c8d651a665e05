/*
 * Takes the response converter that RetrofitManager's Retrofit offers for UserCityBo and feeds it
 * JSON with null both at the top level and inside child_list, checking that both nulls come back
 * as empty strings while the real values are kept.
 */
package com.seltazo.hxz.core.retrofit;

import static org.junit.Assert.assertEquals;

import com.seltazo.hxz.project.public_bean.UserCityBo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * J23: RetrofitManager's Gson (NullStringToEmptyAdapterFactory + StringNullAdapter) reads null strings as "".
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerGsonTest {

    @Test
    public void nullStringsReadAsEmpty() throws Exception {
        String json = "{\"code\":null,\"name\":\"杭州\",\"child_list\":[{\"code\":\"330106\",\"name\":null}]}";
        // No request is sent: the converter is applied directly to an in-memory body.
        UserCityBo city = new RetrofitManager("gson_test").getRetrofit()
                .<UserCityBo>responseBodyConverter(UserCityBo.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
        assertEquals("", city.getCode());
        assertEquals("杭州", city.getName());
        assertEquals("", city.getChild_list().get(0).getName());
    }
}
