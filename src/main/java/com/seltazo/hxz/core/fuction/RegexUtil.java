/*
 * Checks strings against fixed patterns.
 */
package com.seltazo.hxz.core.fuction;

import java.util.regex.Pattern;

/**
 * 正则校验工具类
 */
public class RegexUtil {

    private static final Pattern NUMBER = Pattern.compile("[0-9]+");

    /**
     * 是否为纯数字
     */
    public static boolean isNumber(String text) {
        // matches needs the whole string: "123" is true, while "", "12a" and null are false, with
        // no exception for null.
        return text != null && NUMBER.matcher(text).matches();
    }
}
