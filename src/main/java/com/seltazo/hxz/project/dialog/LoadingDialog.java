/*
 * Shows a full-screen-width loading indicator on construction by building and showing an inner
 * AlertDialog whose window gets the loading layout and animation. The back key cancels it but
 * touching outside does not, and dismiss closes the inner dialog rather than this outer one.
 */
package com.seltazo.hxz.project.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Window;

import com.seltazo.hxz.R;

public class LoadingDialog extends AlertDialog {
    private AlertDialog ad;
    private Activity activity;
    private int width=0;
    private int hight=0;
    public LoadingDialog(Activity activity)
    {
        super(activity);
        this.activity=activity;
        ad=new AlertDialog.Builder(this.activity,R.style.dialogNoBg).create();
        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        width=screenWidth;
        hight=screenHeight;
        Window window = ad.getWindow();
        window.setContentView(R.layout.dialog_loading);
        window.setWindowAnimations(R.style.loading_dialog);
    }
    @Override
    public void dismiss() {
        ad.dismiss();
    }
}
