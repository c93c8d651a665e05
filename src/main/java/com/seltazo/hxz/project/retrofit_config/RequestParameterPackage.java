/*
 * Adds the fields every request carries (time, user id and token from SPUtil, location, app
 * version and device data) to a caller's map or multipart builder, then returns that same object.
 * It uses two signing schemes. getSign(ArrayMap) joins non-empty fields as key=value pairs sorted
 * by key and hashes them between Constant.signKey, upper-cased. getSign(String) and sign hash a
 * sorted join of key-plus-value strings between "123". A sign covers only what is in the map when
 * it is computed, so it must be the last field added.
 */
package com.seltazo.hxz.project.retrofit_config;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.core.fuction.AppUtil;
import com.seltazo.hxz.core.fuction.EncryptUtil;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class RequestParameterPackage
{

    /**
     * Multipart variant: every part is a string, and its "sign" part is a fixed literal rather
     * than a computed digest.
     */
    public static MultipartBody.Builder publicParameterFormData(MultipartBody.Builder builder)
    {

        // Whole seconds, for example 12345678 ms gives 12345.
        builder.addFormDataPart("time", System.currentTimeMillis() / 1000 + "");
        builder.addFormDataPart("uid", SPUtil.getString("user_id"));
        builder.addFormDataPart("token", SPUtil.getString("token"));
        builder.addFormDataPart("lng", SPUtil.getString("lng", ""));
        builder.addFormDataPart("lat", SPUtil.getString("lat", ""));
        //客户端应用版本
        builder.addFormDataPart("mh_version", String.valueOf(AppUtil.getVersionCode()));
        builder.addFormDataPart("device_brand", SystemUtils.getDeviceBrand());
        builder.addFormDataPart("os_version", SystemUtils.getSystemVersion());
        builder.addFormDataPart("device_model", SystemUtils.getSystemModel());
        builder.addFormDataPart("device_type", "UTDID");
        builder.addFormDataPart("device_value", AppUtil.getUtdid());
        builder.addFormDataPart("dns_hack", MyApp.dns_hack);
        // Sends "x" instead of "android" when the test-login flag is set.
        builder.addFormDataPart("os", SPUtil.getBoolean(Constant.TEST_LOGIN_MODE, false) ? "x" : "android");
        builder.addFormDataPart("sign", "sdfsdfsdfsdfsdfsdfsfsddfdsf");

        return builder;
    }

    /**
     * The variant PublicPresenterImpl uses. Fields the caller already put stay in the map and are
     * covered by the sign, while keys with the same names are overwritten.
     */
    public static ArrayMap<String, Object> publicParameter(ArrayMap<String, Object> paramMap)
    {

        // Stored as a Long; getSign turns it into digits through toString.
        paramMap.put("time", System.currentTimeMillis() / 1000);
        paramMap.put("uid", SPUtil.getString("user_id"));
        paramMap.put("token", SPUtil.getString("token"));
        paramMap.put("session_id", SPUtil.getString("session_id"));
        paramMap.put("oaid", SPUtil.getString("oaid"));
        paramMap.put("aid", "1");
        //客户端类型
        paramMap.put("platform", "app");
        paramMap.put("lng", SPUtil.getString("lng", ""));
        paramMap.put("lat", SPUtil.getString("lat", ""));
        //客户端应用版本
        paramMap.put("version", String.valueOf(AppUtil.getVersionCode()));
        paramMap.put("device_brand", SystemUtils.getDeviceBrand());
        paramMap.put("os_version", SystemUtils.getSystemVersion());
        paramMap.put("device_model", SystemUtils.getSystemModel());
        paramMap.put("device_type", "UTDID");
        paramMap.put("device_value", AppUtil.getUtdid());
        paramMap.put("dns_hack", MyApp.dns_hack);
        paramMap.put("os", SPUtil.getBoolean(Constant.TEST_LOGIN_MODE, false) ? "x" : "android");
        // Must stay last, since the digest covers only the fields already present.
        paramMap.put("sign", getSign(paramMap));


        return paramMap;
    }

    /**
     * No "time" and no "sign", and the version goes under "mh_version" rather than "version".
     */
    public static ArrayMap<String, Object> publicCommonParameter(ArrayMap<String, Object> paramMap)
    {

        paramMap.put("uid", SPUtil.getString("user_id"));
        paramMap.put("token", SPUtil.getString("token"));
        paramMap.put("lng", SPUtil.getString("lng", ""));
        paramMap.put("lat", SPUtil.getString("lat", ""));
        //客户端应用版本
        paramMap.put("mh_version", String.valueOf(AppUtil.getVersionCode()));
        paramMap.put("device_brand", SystemUtils.getDeviceBrand());
        paramMap.put("os_version", SystemUtils.getSystemVersion());
        paramMap.put("device_model", SystemUtils.getSystemModel());
        paramMap.put("device_type", "UTDID");
        paramMap.put("device_value", AppUtil.getUtdid());
        paramMap.put("dns_hack", MyApp.dns_hack);
        paramMap.put("os", SPUtil.getBoolean(Constant.TEST_LOGIN_MODE, false) ? "x" : "android");


        return paramMap;
    }

    /**
     * Map overload that adds "time" but still no sign; an ArrayMap argument resolves to the more
     * specific overload above.
     */
    public static Map<String, Object> publicCommonParameter(Map<String, Object> paramMap)
    {

        paramMap.put("time", System.currentTimeMillis() / 1000);
        paramMap.put("uid", SPUtil.getString("user_id"));
        paramMap.put("token", SPUtil.getString("token"));
        paramMap.put("lng", SPUtil.getString("lng", ""));
        paramMap.put("lat", SPUtil.getString("lat", ""));
        //客户端应用版本
        paramMap.put("mh_version", String.valueOf(AppUtil.getVersionCode()));
        paramMap.put("device_brand", SystemUtils.getDeviceBrand());
        paramMap.put("os_version", SystemUtils.getSystemVersion());
        paramMap.put("device_model", SystemUtils.getSystemModel());
        paramMap.put("device_type", "UTDID");
        paramMap.put("device_value", AppUtil.getUtdid());
        paramMap.put("dns_hack", MyApp.dns_hack);
        paramMap.put("os", SPUtil.getBoolean(Constant.TEST_LOGIN_MODE, false) ? "x" : "android");


        return paramMap;
    }

    /**
     * Omits dns_hack, always sends "android" as os, and signs with the key=value scheme.
     */
    public static ArrayMap<String, Object> publicParameter1(ArrayMap<String, Object> paramMap)
    {

        paramMap.put("time", System.currentTimeMillis() / 1000);
        paramMap.put("uid", SPUtil.getString("user_id"));
        paramMap.put("token", SPUtil.getString("token"));
        paramMap.put("lng", SPUtil.getString("lng", ""));
        paramMap.put("lat", SPUtil.getString("lat", ""));
        //客户端应用版本
        paramMap.put("mh_version", String.valueOf(AppUtil.getVersionCode()));
        paramMap.put("device_brand", SystemUtils.getDeviceBrand());
        paramMap.put("os_version", SystemUtils.getSystemVersion());
        paramMap.put("device_model", SystemUtils.getSystemModel());
        paramMap.put("device_type", "UTDID");
        paramMap.put("device_value", AppUtil.getUtdid());
        paramMap.put("os", "android");
        paramMap.put("sign", getSign(paramMap));


        return paramMap;
    }

    /**
     * Uses "os_model" where the other builders use "device_model", and signs with the "123"
     * concatenation scheme.
     */
    public static ArrayMap<String, Object> parameResPackage(ArrayMap<String, Object> paramMap)
    {

        paramMap.put("time", System.currentTimeMillis() / 1000);
        paramMap.put("uid", SPUtil.getString("user_id"));
        paramMap.put("token", SPUtil.getString("token"));
        paramMap.put("lng", SPUtil.getString("lng", ""));
        paramMap.put("lat", SPUtil.getString("lat", ""));
        //客户端应用版本
        paramMap.put("mh_version", String.valueOf(AppUtil.getVersionCode()));
        paramMap.put("device_brand", SystemUtils.getDeviceBrand());
        paramMap.put("os_version", SystemUtils.getSystemVersion());
        paramMap.put("os_model", SystemUtils.getSystemModel());

        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : paramMap.entrySet())
        {
            // Key and value are joined with no separator, e.g. uid=5 becomes "uid5"; a null value
            // becomes the text "null".
            list.add(entry.getKey() + entry.getValue());
        }

        // Sorts the joined strings, not the keys, so the order can differ from key order. For
        // example "a"="z" and "ab"="c" give "az" and "abc", and "abc" sorts first.
        Collections.sort(list);

        String inOrder = "";
        for (String string : list)
        {
            inOrder += string;
        }

        //签名
        paramMap.put("sign", getSign(inOrder));
        return paramMap;
    }

    /**
     * Adds no uid or token, so it suits requests made without a logged-in user; caller fields are
     * still signed.
     */
    public static ArrayMap<String, Object> parameterPackage(ArrayMap<String, Object> paramMap)
    {
        paramMap.put("time", System.currentTimeMillis() / 1000);
        paramMap.put("mh_version", String.valueOf(AppUtil.getVersionCode()));
        paramMap.put("lng", SPUtil.getString("lng", ""));
        paramMap.put("lat", SPUtil.getString("lat", ""));
        paramMap.put("device_brand", SystemUtils.getDeviceBrand());
        paramMap.put("os_version", SystemUtils.getSystemVersion());
        paramMap.put("device_model", SystemUtils.getSystemModel());

        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : paramMap.entrySet())
        {
            list.add(entry.getKey() + entry.getValue());
        }

        Collections.sort(list);

        String inOrder = "";
        for (String string : list)
        {
            inOrder += string;
        }

        //签名
        paramMap.put("sign", getSign(inOrder));
        return paramMap;
    }

    /**
     * Wraps the joined text in "123" on both sides before hashing.
     */
    private static String getSign(String inOrder)
    {
        return EncryptUtil.md5("123" + inOrder + "123");
    }

    /**
     * Produces the sign only and does not add it to the map; the caller stores the result.
     */
    public static String getSign(ArrayMap<String, Object> paramMap)
    {

        // Copies into a HashMap, dropping null values and turning the rest into strings, so their
        // order here is arbitrary until the sort.
        Map<String, String> map = new HashMap<>();
        for (String k : paramMap.keySet())
        {
            if (paramMap.get(k) != null)
            {
                map.put(k, paramMap.get(k).toString());
            }
        }

        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(map.entrySet());

        // Orders by key alone with case-sensitive String order, so an upper-case key sorts before
        // any lower-case one.
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>()
        {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2)
            {
                return o1.getKey().compareTo(o2.getKey());
            }
        });


        String inOrder = "";
        for (Map.Entry<String, String> entry : infoIds)
        {
            // Empty and "null" values are left out of the digest, for example {uid=5, aid=1,
            // lat=""} gives "aid=1&uid=5&".
            if (!TextUtils.isEmpty(entry.getValue()) && !entry.getValue().equals("null"))
            {
                inOrder += entry.getKey() + "=" + entry.getValue() + "&";
            }
        }

        // Removes the trailing "&", giving "aid=1&uid=5" in the example above.
        inOrder = inOrder.substring(0, inOrder.length() - 1);
        return EncryptUtil.md5(Constant.signKey + inOrder + Constant.signKey).toUpperCase();
    }

    /**
     * Computes the same digest as parameResPackage over the map exactly as given, adding no fields
     * and leaving the map unchanged.
     */
    public static String sign(ArrayMap<String, Object> paramMap)
    {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : paramMap.entrySet())
        {
            list.add(entry.getKey() + entry.getValue());
        }
        Collections.sort(list);
        String inOrder = "";
        for (String string : list)
        {
            inOrder += string;
        }
        return EncryptUtil.md5("123" + inOrder + "123");
    }
}
