/*
 * Shows a consent prompt as soon as it is built. An inner AlertDialog is shown, sized to part of
 * the screen, and filled with a text in which two ranges each open WebViewActivity with a page
 * address taken from Constant. Callers wire the two buttons through setOkListener and setCancel
 * after construction, and dismiss closes the inner dialog. Touching outside does not close it, but
 * the back key does.
 */
package com.seltazo.hxz.project.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.WebViewActivity;

public class SecretAgreementDialog extends AlertDialog {
    private AlertDialog ad;
    private Activity activity;
    private int width=0;
    private int hight=0;
    private TextView tv_conten;
    private Button btn_cancel;
    private Button btn_ok;
    String gid="";
    String type="";
    public SecretAgreementDialog(final Activity activity)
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
        // Integer division comes first: a 1080x1920 screen gives 1080/11*9 = 98*9 = 882 px wide
        // and 1920/8*4 = 240*4 = 960 px high, about half the height.
        width=screenWidth/11*9;
        hight=screenHeight/8*4;
        Window window = ad.getWindow();
        window.setContentView(R.layout.secret_agreement_dialog);
        window.setWindowAnimations(R.style.dialogNoBg);
        tv_conten=window.findViewById(R.id.tv_conten);
        btn_cancel=window.findViewById(R.id.btn_cancel);
        btn_ok=window.findViewById(R.id.btn_ok);
        WindowManager.LayoutParams wl = ad.getWindow().getAttributes();
        wl.width = width;
        wl.height=hight;
        ad.getWindow().setAttributes(wl);
        String str = "亲爱的用户，感谢您对13惠享赚一直以来的信任！我们非常重视您的个人信息和隐私保护，为了更好保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》与《隐私政策》内的所有条款，帮助您了解我们收集、使用、储存和共享个人信息的情况，以及你所享有的相关权益。请同意并接受全部条款后开始使用我们的产品和服务。";
        SpannableString spannableString = new SpannableString(str);  //由于单纯的TextView不可点击
        //也无法监听部分文字的点击，因此需要使用ClickableSpan，需要转成SpannableString，才能进行部分点击
        //实例化一个可点击的文本类
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);	//定义ClickableSpan的文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) { //定义点击事件，如跳转另一个Activity
                // The outer instance's activity is used because the span's onClick receives only
                // the TextView. Nothing here dismisses the dialog, so it remains after the web
                // page is closed.
                Intent intent=new Intent(SecretAgreementDialog.this.activity, WebViewActivity.class);
                intent.putExtra("url", Constant.USER_AGREEMENT);
                SecretAgreementDialog.this.activity.startActivity(intent);
            }
        };
        //实例化一个可点击的文本类
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);	//定义ClickableSpan的文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) { //定义点击事件，如跳转另一个Activity
                Intent intent=new Intent(SecretAgreementDialog.this.activity, WebViewActivity.class);
                intent.putExtra("url", Constant.PRIVACY_AGREEMENT);
                SecretAgreementDialog.this.activity.startActivity(intent);
            }
        };
        // Both ranges are fixed character indices into str, start inclusive and end exclusive, six
        // characters each. Any edit to str before or inside these ranges moves the text, so both
        // pairs of indices must be recounted.
        spannableString.setSpan(userAgreementSpan, 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	//点击范围
        spannableString.setSpan(privacyPolicySpan, 79, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	//点击范围
        tv_conten.setHighlightColor(Color.TRANSPARENT);	//设置点击时背景色为透明
        tv_conten.setText(spannableString);	//TextView 设置显示部分文字
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // neither range would respond.
        tv_conten.setMovementMethod(LinkMovementMethod.getInstance());//TextView 设置监听点击事件

    }
    /**
     * Replaces any earlier listener on the button. The buttons react only once these are set, and
     * closing the dialog is up to the listener calling dismiss.
     */
    public void setOkListener(View.OnClickListener onClickListener)
    {
        btn_ok.setOnClickListener(onClickListener);
    }
    public void setCancel(View.OnClickListener onClickListener)
    {
        btn_cancel.setOnClickListener(onClickListener);
    }
    @Override
    public void dismiss() {
        ad.dismiss();
    }
}
