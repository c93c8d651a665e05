/*
 * Creates directories on demand and ignores null or empty paths.
 */
package com.seltazo.hxz.core.fuction;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 目录不存在时创建（连同上级目录），路径为空时什么也不做
     */
    public static void createDirFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates missing parents; its boolean result is not checked.
            dir.mkdirs();
        }
    }
}
