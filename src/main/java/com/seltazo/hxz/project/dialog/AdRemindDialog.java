/*
 * Shows a notice dialog as soon as it is constructed. It builds and shows a separate inner
 * AlertDialog, fills that dialog's window from a layout, sets a fixed Chinese notice text and
 * makes the window nine tenths of the screen wide. The outer class only holds that inner dialog:
 * setOkListener attaches to a view in the inner window, and dismiss closes the inner dialog.
 */
package com.seltazo.hxz.project.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.seltazo.hxz.R;

public class AdRemindDialog extends AlertDialog{
    private AlertDialog ad;
    private Activity activity;


    private TextView tv_title;
    private TextView tv_details;
    private TextView tv_miss;

    private int width=0;
    private int height=0;
    public AdRemindDialog(Activity activity)
    {
        super(activity);
        this.activity=activity;
        ad=new AlertDialog.Builder(this.activity,R.style.dialogNoBg1).create();
        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);
        ad.show();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Integer division runs first, so a 1080 px screen gives 108*9 = 972 px, and a 1085 px
        // screen also gives 972 px.
        width=screenWidth/10*9;
        Window window = ad.getWindow();
        window.setContentView(R.layout.ad_finish_dialog);
        window.setWindowAnimations(R.style.dialogNoBg1);
        tv_title=window.findViewById(R.id.tv_title);
        tv_details=window.findViewById(R.id.tv_details);
        tv_miss=window.findViewById(R.id.tv_miss);
        WindowManager.LayoutParams wl = ad.getWindow().getAttributes();
        wl.width = width;
        ad.getWindow().setAttributes(wl);
        tv_details.setText("您即将进入第三方提供的广告服务，请勿轻易相信抽奖/付费等信息,谨慎判断，注意保护您的隐私与财产安全，广告一律不构成 \"13惠享赚\" 投资或消费建议。");
    }
    /**
     * Replaces any earlier click listener on tv_miss. The view is looked up in the constructor, so
     * this works right after construction.
     */
    public void setOkListener(View.OnClickListener onClickListener)
    {
        tv_miss.setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        ad.dismiss();
    }
}
