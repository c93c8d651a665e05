/*
 * Decides at launch whether to show a full-screen splash ad before handing off to
 * SysNewPigWebViewActivity. On the first run an agreement dialog gates everything: accepting
 * records the flag, requests the ad and initialises the SDK, while declining closes the activity.
 * Later runs request the ad only when the stored switch is 1, and otherwise go straight to jump.
 * The ad request uses two listeners built in initListeners. Load failure, render failure and every
 * ad close all end in jump, which clears the task and finishes this activity.
 */
package com.seltazo.hxz.project.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.gyf.immersionbar.ImmersionBar;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.project.dialog.SecretAgreementDialog;
import com.seltazo.hxz.project.fragment_group_purchase.SysNewPigWebViewActivity;
import com.seltazo.hxz.utils.TTAdManagerHolder;
import com.seltazo.hxz.utils.UIUtils;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener{

    private CSJSplashAd mCsjSplashAd;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private FrameLayout mSplashContainer;
    Handler mHandler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).barAlpha(0).transparentStatusBar().init();
        setContentView(R.layout.activity_splash_kp);
        // fl_content is the container that receives the rendered ad view, and it is found here
        // before any ad request can start.
        mSplashContainer = findViewById(R.id.fl_content);

        //开屏广告开关，默认关闭
        int splashAdSwitch = SPUtil.getInt(Constant.KAIPING,0);

        // The flag defaults to true, so a fresh install or cleared preferences lands here.
        // Accepting in this branch requests the ad without reading splashAdSwitch.
        if(SPUtil.getBoolean("is_first_in",true)){//第一次登录打开机密协议对串框
            SecretAgreementDialog secretAgreementDialog = new SecretAgreementDialog(this);
            secretAgreementDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //存入第一次登录模块
                    SPUtil.put("is_first_in",false);
                    //请求启动广告
                    loadAndShowSplashAd();
                    //初始化SDK
                    MyApp.getMyApp().initSDK();
                    //关闭串框
                    secretAgreementDialog.dismiss();


                }
            });
            // Declining leaves is_first_in at true, so the agreement is offered again on the next
            // launch, and initSDK is never reached.
            secretAgreementDialog.setCancel(view -> {

                secretAgreementDialog.dismiss();
                SplashActivity.this.finish();


            });

        }else {//非首次登陆

            // Only the exact value 1 enables the ad; the default 0 or any other stored value goes
            // to jump.
            if(splashAdSwitch==1){//判断是否打开开平
                loadAndShowSplashAd();

            }else {
                jump();
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }


    private void loadAndShowSplashAd() {
        //创建开屏广告请求参数AdSlot,注意其中的setImageAcceptedSize这个函数,需要设置为手机屏幕的实际宽高,可以实现开屏广告的无缝对接体验
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("102965136")
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .build();
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // This must run before loadSplashAd, because the listener passed on the next line is only
        // assigned here. The interaction listener attached in onSplashRenderSuccess is also
        // created here.
        initListeners();
        //请求广告，调用开屏广告异步请求接口，对请求回来的广告做渲染处理
        mTTAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d("TMe_Demo", "splash render success");
                mCsjSplashAd = csjSplashAd;
                // Attaching here is what routes the ad's close event back to jump.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View view = csjSplashAd.getSplashView();
                // An Android View can have only one parent, and addView throws
                // IllegalStateException otherwise, so the view is detached first. Clearing the
                // container keeps a single ad view in it.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);

            }

            // Like a load failure, a render failure moves on at once.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // finish inside jump does not return from this method, so the log line below still
                // runs afterwards.
                jump();

                Log.d("TMe_Demo", "splash render fail, errCode: " + csjAdError.getCode() +
                        ", errMsg: " + csjAdError.getMsg());
            }

            public void onSplashLoadSuccess() {
                Log.d("TMe_Demo", "splash load success");

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                jump();
                Log.d("TMe_Demo", "splash load fail, errCode: " + csjAdError.getCode() +
                        ", errMsg: " + csjAdError.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d("TMe_Demo", "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("TMe_Demo", "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {

                // Types 1 to 3 only choose the log message; any close type, including other
                // values, falls through to jump.
                if (closeType == 1) {
                    Log.d("TMe_Demo", "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.d("TMe_Demo", "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.d("TMe_Demo", "点击跳转");
                }

                jump();
            }
        };
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Forwards the launching intent's defaultPosition and uId to the web view screen. When uId was
     * not supplied it is null and is passed on unchanged as merchantUId.
     */
    private void jump() {
        // 发射意图
        int position = getIntent().getIntExtra("defaultPosition", 0);//不穿就默认打开第一个tab
        String shopId = getIntent().getStringExtra("uId");
        Intent intent = new Intent(this, SysNewPigWebViewActivity.class);
        intent.putExtra("defaultPosition",position);
        //商户id
        intent.putExtra("merchantUId",shopId);
        intent.putExtra("url", "file:///android_asset/uniapp/index.html");
        // NEW_TASK together with CLEAR_TASK removes the existing activities in the task, so Back
        // from the web view does not return to this splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        SplashActivity.this.finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }



}
