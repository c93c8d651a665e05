/*
 * Saves a bitmap as a JPEG in the shared Pictures directory.
 */
package com.seltazo.hxz.core.fuction;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存工具类
 */
public class PhotoUtil {

    /**
     * 把图片以 JPEG 保存到系统相册目录（Pictures），返回文件路径；写不出时抛 IOException。
     * 调用方拿到路径后发送 ACTION_MEDIA_SCANNER_SCAN_FILE 通知相册。
     */
    public static String savePhotoToSDCard(Bitmap bitmap, Context context) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp in the name keeps later saves from overwriting earlier ones.
        File file = new File(dir, "hxz_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality is 100. On a failed compress, the partial file is deleted before the
            // exception is thrown.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                file.delete();
                throw new IOException("图片压缩失败");
            }
            out.flush();
        } finally {
            // Runs on both success and failure, so the stream is always closed.
            out.close();
        }
        return file.getAbsolutePath();
    }
}
