package com.seltazo.hxz.utils;

import com.seltazo.hxz.core.view.CRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 把 url 拆成地址和参数
 */
public class UrlUtil {

    public static class UrlEntity {
        /** "?" 之前的部分 */
        public String baseUrl;
        /** "?" 之后的参数，值不解码；没有参数时为空 Map */
        public Map<String, String> params = new HashMap<>();
    }

    /**
     * 例如 mhlife://mall_store?order_id=1&order_type=K 得到 baseUrl "mhlife://mall_store"，
     * params {order_id=1, order_type=K}。键值只在第一个 "=" 处分开，没有 "=" 的键值为 ""
     */
    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        url = url.trim();
        int q = url.indexOf('?');
        if (q < 0) {
            entity.baseUrl = url;
            return entity;
        }
        entity.baseUrl = url.substring(0, q);
        entity.params = CRequest.parseQuery(url.substring(q + 1));
        return entity;
    }
}
