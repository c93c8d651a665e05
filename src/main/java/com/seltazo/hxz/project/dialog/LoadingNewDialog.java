/*
 * Dialog that shows R.layout.dialog_loading under the R.style.dialogNoBg theme; all its settings
 * are fixed in the constructor and it has no other behavior.
 */
package com.seltazo.hxz.project.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.seltazo.hxz.R;

/**
 * 加载中对话框：构造时不显示，由页面的 showLoading / hideLoading 调 show() / hide() 或 dismiss()。
 * 返回键可取消，点外面不取消。
 */
public class LoadingNewDialog extends Dialog {

    public LoadingNewDialog(Activity activity) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_loading);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
