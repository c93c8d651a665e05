/*
 * Wraps one private SharedPreferences file behind static helpers. init must run first, because
 * every other method uses the sp field it sets.
 */
package com.seltazo.hxz.core.fuction;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences）的工具类，MyApp 启动时调用 init
 */
public class SPUtil {

    /** 保存在手机里面的文件名 */
    private static final String FILE_NAME = "hxz_share_data";

    private static SharedPreferences sp;

    public static void init(Context context) {
        // Uses the application context so that no Activity is kept.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存数据，其它类型存它的 toString()
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // A null value removes the key.
            editor.remove(key);
        } else {
            // For example, a Float 1.5f is stored as the string "1.5", so it must be read back
            // with getString; getInt on a string entry throws ClassCastException.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background, while reads through sp see the change at once.
        editor.apply();
    }

    /**
     * 没有保存过时返回 ""（Retrofit 的表单参数不能为 null）
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * 没有保存过时返回 0
     */
    public static long getLong(String key) {
        return sp.getLong(key, 0L);
    }
}
