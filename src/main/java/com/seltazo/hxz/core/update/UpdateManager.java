/*
 * Holds the update details set through its setters and turns them into one AlertDialog when
 * showNoticeDialog is called, so url, version and changeLog must be set before that call. A forced
 * update makes the dialog uncancelable, drops the dismiss button and finishes the activity after
 * the browser intent is sent. isShow reports whether that dialog is still on screen.
 */
package com.seltazo.hxz.core.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.seltazo.hxz.core.fuction.SPUtil;

/**
 * 版本更新提示：显示更新说明，“立即更新”打开下载地址；非强制更新时可以“以后再说”
 */
public class UpdateManager {

    private final Activity activity;
    private boolean isForceClose;
    private String url;
    private String version;
    private String changeLog;
    private AlertDialog noticeDialog;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param isForceClose true 为强制更新，对话框不能关闭
     */
    public void setIsForceClose(boolean isForceClose) {
        this.isForceClose = isForceClose;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public boolean isShow() {
        return noticeDialog != null && noticeDialog.isShowing();
    }

    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(changeLog)
                .setCancelable(!isForceClose)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // On a forced update the current activity is closed right after the download
                    // page is opened.
                    if (isForceClose) {
                        activity.finish();
                    }
                });
        if (!isForceClose) {
            builder.setNegativeButton("以后再说", (dialog, which) -> {
                // 记下这个版本不再提醒
                SPUtil.put("current_vision", version);
                SPUtil.put("un_hint_updata", true);
            });
        }
        // show() both builds and displays the dialog; keeping the result lets isShow check its
        // state.
        noticeDialog = builder.show();
    }
}
