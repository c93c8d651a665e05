package com.seltazo.hxz.core.fuction;

import android.Manifest;

/**
 * 各功能需要申请的权限组
 */
public class PermissionUtil {

    /** 读写存储（保存图片） */
    public static final String[] permissionsWReadExternalStorage = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /** 拨打电话 */
    public static final String[] permissionsCallPhone = {Manifest.permission.CALL_PHONE};
}
