/*
 * Splits URL query strings into a HashMap of raw, undecoded values; both entry points locate the
 * query and hand it to parseQuery. A later duplicate of a key overwrites the earlier one.
 */
package com.seltazo.hxz.core.view;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析 url 中的参数
 */
public class CRequest {

    /**
     * 取 url 中 "?" 之后（"#" 之前）的参数；没有 "?" 时返回空 Map
     */
    public static Map<String, String> URLRequest(String url) {
        int q = url.indexOf('?');
        if (q < 0) {
            return new HashMap<>();
        }
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        return parseQuery(query);
    }

    /**
     * 同 URLRequest，但也接受不带 "?" 的参数串（已解码的字符串，值可含 "#"），整串按参数解析
     */
    public static Map<String, String> URLRequest2(String url) {
        if (url == null) {
            return new HashMap<>();
        }
        int q = url.indexOf('?');
        return parseQuery(q < 0 ? url : url.substring(q + 1));
    }

    /**
     * key=value&key2=value2；值按原样保存（不解码），只在第一个 "=" 处分开，没有 "=" 的键值为 ""
     */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            // Skips empty pieces, such as the one between "&&".
            if (pair.isEmpty()) {
                continue;
            }
            // Example: "a=1&b&=2&c=x=y" gives a="1", b="", c="x=y", and the "=2" piece is dropped
            // because its key would be empty.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
