/*
 * Runs the reward-video screen. It shows today's and total gold, the ads left today, the sign-in
 * controls and the gold per ad, all fed through resultObject by the AdMainImpl and
 * SysNewPigWebViewImpl presenters. Tapping the open-ad button loads a reward video through
 * TTAdSdk, shows it once the video is cached, and reports a server-verified reward through
 * basePresenter.adPlayFinish. After a credited view the button is locked for countIn seconds by an
 * Rx timer. The timer keeps its remaining seconds and last tick time in SPUtil, so reopening the
 * screen resumes the wait. The lifecycle subject ends that timer early once no ads remain.
 */
package com.seltazo.hxz.project.my_gold;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.rxjava.RxSchedulers;
import com.seltazo.hxz.core.view.CustomToast;
import com.seltazo.hxz.project.dialog.AdRemindDialog;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.fragment_group_purchase.presenter.SysNewPigWebViewImpl;
import com.seltazo.hxz.project.my_gold.model.GlodDoadBean;
import com.seltazo.hxz.project.my_gold.model.MyAdGlodBean;
import com.seltazo.hxz.project.my_gold.presenter.AdMainImpl;
import com.seltazo.hxz.project.my_gold.view.MyAdView;
import com.seltazo.hxz.utils.TTAdManagerHolder;
import com.seltazo.hxz.utils.statusbar_utils.UtilsStyle;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class AdMainActivity extends BasePresenterActivity implements MyAdView {
    public String mMediaId;//穿山甲广告代码位id
    private ImageView navBtnBack;
    private AdMainImpl basePresenter;
    private SysNewPigWebViewImpl signPresenter;//签到、签到提醒
    private TextView tv_sign, tv_sign_remind, tv_gold_doad;
    private MyAdGlodBean myAdGlodBean;
    private LinearLayout lin_2, lin_3, lin_mx;
    private TextView tv_day_obtain, tv_addup_gold, tv_open_ad, tv_adsum;
    private LoadingNewDialog loadingDialog;
    /**
     * Seconds to lock the button after a credited view, taken from the latest MyAdGlodBean; 0
     * until that data arrives.
     */
    private long countIn = 0;
    /**
     * Last loaded reward ad; showRewardVideoAd needs it and onDestroy releases its mediation
     * manager.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Both listeners are rebuilt by initListeners before every load.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * Any emission ends a running countdown through takeUntil in startCountDown; resultObject
     * emits when adSum reaches 0.
     */
    final PublishSubject<Object> lifecycle = PublishSubject.create();
    /**
     * Overwritten from each MyAdGlodBean and read by the open-ad click handler.
     */
    private int isDialogShow = 1;//是否已提示 1是未提示2已提示
    private int countDown = 1;//是否有倒计时 1有，2无
    @Override
    public void resultRemind(String msg) {
        // Only the exact string "1" counts as on; any other value, null included, shows the off
        // text.
        tv_sign_remind.setText("1".equals(msg) ? "签到提醒：已开启" : "签到提醒：已关闭");
    }

    @Override
    public void initToolbar() {
        // setStatusBarColor needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UtilsStyle.statusBarLightMode(AdMainActivity.this);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        lin_mx = findViewById(R.id.lin_mx);
        tv_day_obtain = findViewById(R.id.tv_day_obtain);
        tv_addup_gold = findViewById(R.id.tv_addup_gold);
        tv_open_ad = findViewById(R.id.tv_open_ad);
        lin_2 = findViewById(R.id.lin_2);
        lin_3 = findViewById(R.id.lin_3);
        tv_adsum = findViewById(R.id.tv_adsum);
        tv_sign = findViewById(R.id.tv_sign);
        tv_sign_remind = findViewById(R.id.tv_sign_remind);
        tv_gold_doad = findViewById(R.id.tv_gold_doad);
        loadingDialog = new LoadingNewDialog(this);
        // Fixed code position ID, sent in every AdSlot and included in load-error logs.
        mMediaId = "102973160";//广告ID
    }

    @Override
    public void init() {
        // Each presenter gets its own RetrofitManager keyed by this class name.
        basePresenter = new AdMainImpl(this, new RetrofitManager(this.getClass().getName()));
        basePresenter.setViewListener(this);
        // The reply reaches resultObject as a MyAdGlodBean.
        basePresenter.getMyAdIndex();
        signPresenter = new SysNewPigWebViewImpl(this, new RetrofitManager(this.getClass().getName()));
        signPresenter.setViewListener(this);
        basePresenter.goldChecksign();//可签到时打开签到按钮
        // countDown still holds its initial 1 here unless resultObject has already run, so a wait
        // saved by an earlier visit is resumed from SPUtil right away.
        if (countDown == 1){//开启倒计时
            CountDown(false);
        }


    }

    @Override
    public void clickEvent() {
        // Every click stream is throttled to one event per second and disposed on DESTROY, so a
        // fast double tap cannot start two loads or open two screens.
        RxView.clicks(navBtnBack).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(lin_mx).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
        RxView.clicks(tv_open_ad).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // An ad can only be requested once the SDK is ready. Otherwise the failure
                        // is logged to the server and the SDK is initialised and started again,
                        // and the user has to tap once more.
                        if (TTAdSdk.isSdkReady()) {
                            // With isDialogShow of 1 the load runs only from the OK listener of an
                            // AdRemindDialog; any other value loads at once.
                            if (isDialogShow == 1){
                                AdRemindDialog adRemindDialog = new AdRemindDialog(AdMainActivity.this);
                                adRemindDialog.setOkListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        adRemindDialog.dismiss();
                                        showLoading();
                                        loadRewardVideoAd();//看广告
                                    }
                                });
                            }else {
                                showLoading();
                                loadRewardVideoAd();//看广告
                            }

                        } else {
                            basePresenter.putAdLog("unSdkReady", "未初始化");
                            CustomToast.getInstance().show("未初始化，请稍等");
                            //重新初始化sdk
                            TTAdManagerHolder.init(AdMainActivity.this);
                            TTAdManagerHolder.start(AdMainActivity.this);
                        }
                    }
                });
        // resultObject treats an Integer as the gold from a sign-in, and the reminder toggle
        // answers through resultRemind.
        RxView.clicks(tv_sign).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> signPresenter.goSignIn());
        RxView.clicks(tv_sign_remind).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> signPresenter.setGoldSignRemind());
        RxView.clicks(tv_gold_doad).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> basePresenter.getGoldDoad());
        // Both rows open AdGoldListMainActivity and differ only in the type extra, "1" or "2".
        RxView.clicks(lin_2).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent i = new Intent(AdMainActivity.this, AdGoldListMainActivity.class);
                        i.putExtra("type", "1");
                        startActivity(i);
                    }
                });
        RxView.clicks(lin_3).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent i = new Intent(AdMainActivity.this, AdGoldListMainActivity.class);
                        i.putExtra("type", "2");
                        startActivity(i);
                    }
                });

    }

    /**
     * Presenter results are told apart by runtime type (MyAdGlodBean, Integer, GlodDoadBean) or by
     * exact string ("可签到", "playFinishSuccess"), each in its own if.
     */
    @Override
    public void resultObject(Object obj) {
        if (obj instanceof MyAdGlodBean) {
            myAdGlodBean = (MyAdGlodBean) obj;
            // Both flags are refreshed from every index reply, so later clicks and countdown
            // restarts follow the latest server settings.
            isDialogShow = myAdGlodBean.getIsDialogShow();//是否弹窗提示
            countDown = myAdGlodBean.getCountDown();//是否开启倒计时
            if (null != myAdGlodBean) {
                tv_day_obtain.setText(myAdGlodBean.getTodayGold() + "");//今日获得金币
                tv_addup_gold.setText(myAdGlodBean.getHistoryGold() + "");//货币累计获得总数
                // Kept for the next CountDown(true) after a credited view.
                countIn = myAdGlodBean.getCountIn();//获得下次播放倒计时
                tv_adsum.setText("您今日还可以看" + myAdGlodBean.getAdSum() + "个广告");

                // With no ads left, emitting on lifecycle stops any running timer. Zeroing the
                // saved remainder keeps a later CountDown(false) from resuming a wait.
                if (myAdGlodBean.getAdSum() == 0) {//今日次数已用完
                    lifecycle.onNext(true);//结束定时器
                    //按钮不让点击 显示赚金币
                    SPUtil.put(Constant.AD_OPEN_COUNTDOWN_REMAIN, 0L);
                    tv_open_ad.setEnabled(false);
                    tv_open_ad.setClickable(false);
                    tv_open_ad.setText("赚金币");
                    tv_open_ad.setBackgroundResource(R.drawable.common_background_text544);
                } else {
                    // Recomputes the wait as CountDown(false) does: saved remainder minus seconds
                    // since the last tick. Example: 40 saved at 1000 and now 1050 gives -10, so
                    // the button is enabled; a positive result leaves the button as the countdown
                    // set it.
                    if (countDown == 1){//开启倒计时

                        long savedAt= SPUtil.getLong(Constant.AD_OPEN_COUNTDOWN);
                        long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
                        long realLeftSurplusSecond = SPUtil.getLong(Constant.AD_OPEN_COUNTDOWN_REMAIN) - (time - savedAt);
                        if (realLeftSurplusSecond <= 0) {//倒计时已结束
                            tv_open_ad.setEnabled(true);
                            tv_open_ad.setClickable(true);
                            tv_open_ad.setBackgroundResource(R.drawable.btn_backgroud_style38);
                        }
                    }else {
                        tv_open_ad.setText("赚金币");
                        tv_open_ad.setEnabled(true);
                        tv_open_ad.setClickable(true);
                        tv_open_ad.setBackgroundResource(R.drawable.btn_backgroud_style38);
                    }

                }
            }
        }
        if ("可签到".equals(obj)) {
            tv_sign.setEnabled(true);
        }
        // A sign-in locks the button as done and reloads the index to refresh the gold totals.
        if (obj instanceof Integer) {//签到获得的金币
            CustomToast.getInstance().show("签到成功，获得" + obj + "金币");
            tv_sign.setEnabled(false);
            tv_sign.setText("已签到");
            basePresenter.getMyAdIndex();
        }
        if (obj instanceof GlodDoadBean) {//看广告的奖励
            GlodDoadBean glodDoadBean = (GlodDoadBean) obj;
            tv_gold_doad.setText("看一个广告得" + glodDoadBean.getAdGold() + "金币，下一个得" + glodDoadBean.getNextAdGold() + "金币");
        }
        // A credited view reloads the index and, when the countdown is on, restarts the lock from
        // countIn.
        if ("playFinishSuccess".equals(obj)) {
            CustomToast.getInstance().show("金币赠送成功~");
            //金币赠送成功刷新页面
            basePresenter.getMyAdIndex();
            if (countDown == 1){//开启倒计时
                CountDown(true);//看完重新计时
            }

        }
    }

    /**
     * With restart true it starts a fresh lock of countIn seconds and stamps the start time. With
     * false it resumes a saved lock only while seconds remain: 30 saved 12 seconds ago resumes at
     * 18, while 10 saved 12 seconds ago does nothing.
     */
    public void CountDown(boolean restart) {

        if (restart) {//看完广告后重新开始倒计时
            tv_open_ad.setEnabled(false);
            tv_open_ad.setClickable(false);
            tv_open_ad.setBackgroundResource(R.drawable.common_background_text544);
            startCountDown(countIn);
            long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
            SPUtil.put(Constant.AD_OPEN_COUNTDOWN, time);

        } else {//继续上次未完成的倒计时
            long savedAt = SPUtil.getLong(Constant.AD_OPEN_COUNTDOWN);
            long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
            long realLeftSurplusSecond = (SPUtil.getLong(Constant.AD_OPEN_COUNTDOWN_REMAIN)) - (time - savedAt);
            if (realLeftSurplusSecond > 0) {
                tv_open_ad.setEnabled(false);
                tv_open_ad.setClickable(false);
                tv_open_ad.setBackgroundResource(R.drawable.common_background_text544);
                startCountDown(realLeftSurplusSecond);
            }
        }

    }

    /**
     * interval(0, 1s) emits 0, 1, 2 and so on, take(count) keeps count of them, and the map turns
     * each n into count - n. So a count of 3 yields 3, 2, 1, and the last value seen is always 1.
     */
    private void startCountDown(long count) {
        //倒计时
        // The timer stops on DESTROY, on any lifecycle emission, or after count ticks, whichever
        // comes first.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .takeUntil(lifecycle)
                .compose(RxSchedulers.io_mainThread())
                .take(count)//倒数计数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //本地时间
                        long time = System.currentTimeMillis() / 1000;
                        // Saving on every tick keeps the stored remainder at most about a second
                        // stale if the screen closes mid-countdown.
                        SPUtil.put(Constant.AD_OPEN_COUNTDOWN, time);
                        SPUtil.put(Constant.AD_OPEN_COUNTDOWN_REMAIN, aLong);
                        // At the final tick the button is enabled only if the latest index data
                        // still shows ads left; otherwise it stays disabled with the plain label.
                        // Earlier ticks show the seconds left, e.g. "赚金币 5s".
                        if (aLong <= 1 && myAdGlodBean != null && myAdGlodBean.getAdSum() > 0) {
                            tv_open_ad.setEnabled(true);
                            tv_open_ad.setText("赚金币");
                            tv_open_ad.setClickable(true);
                            tv_open_ad.setBackgroundResource(R.drawable.btn_backgroud_style38);
                        } else {
                            tv_open_ad.setEnabled(false);
                            tv_open_ad.setClickable(false);
                            //显示剩余时间
                            tv_open_ad.setBackgroundResource(R.drawable.common_background_text544);
                            if (aLong <= 1) {
                                tv_open_ad.setText("赚金币");
                            } else {
                                tv_open_ad.setText("赚金币 " + aLong + "s");
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new request on every tap, with a mediation slot carrying a reward name, an amount
     * of 100 and the stored user_id under the "gromoreExtra" key.
     */
    private void loadRewardVideoAd() {
        TTAdNative mTTAdNative;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(1)//竖屏
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("金币")
                        .setRewardAmount(100)
                        .setExtraObject("gromoreExtra", SPUtil.getString("user_id"))
                        .build())
                .build();
        // Must run before the load: on the first tap mRewardVideoListener is still null, and
        // showRewardVideoAd later attaches mRewardVideoAdInteractionListener.
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }


    /**
     * Loading ends one of two ways. onError hides the loading dialog and reports the failure.
     * onRewardVideoCached with an ad stores it, hides the dialog and shows it, while
     * onRewardVideoAdLoad only keeps the ad.
     */
    private void initListeners() {
        //Callback for the RewardAd request
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                hideLoading();
                CustomToast.getInstance().show("暂无广告，稍后再试~");
                Log.i(Const.TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
                // The server log gets the SDK code and message plus the code position ID.
                basePresenter.putAdLog(code + "", "暂无广告，稍后再试~" + "reward load fail: errCode: " + code + ", errMsg: " + message + "=>" + "广告位是:" + mMediaId);
            }

            /**
             * The ad has been loaded; it is shown once the video material is cached
             * @param rewardVideoAd reward ad
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {

                Log.i(Const.TAG, "reward load success");
                AdMainActivity.this.mTTRewardVideoAd = rewardVideoAd;

            }

            // This overload only logs; the one receiving the ad does the showing.
            @Override
            public void onRewardVideoCached() {
                Log.i(Const.TAG, "reward cached success");
            }

            //视频缓存完成后展示广告
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(Const.TAG, "reward cached success 2");
                AdMainActivity.this.mTTRewardVideoAd = ttRewardVideoAd;
                hideLoading();
                showRewardVideoAd();
            }
        };

        //Callback for Rewarded Video Interactions
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Playback events other than onRewardArrived are only logged; the button and countdown
            // change only after resultObject receives the credit.
            @Override
            public void onAdShow() {
                Log.i(Const.TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(Const.TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(Const.TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(Const.TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(Const.TAG, "reward onVideoError");
            }

            /**
             * @param isRewardValid valid reward
             * @param rewardAmount amount
             * @param rewardName  reward name
             * @param errorCode error code
             */
            @Override
            public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String adError) {
                Log.i(Const.TAG, "reward onRewardVerify");
            }

            /**
             * 奖励结果回调
             *
             * @param isRewardValid valid reward
             * @param rewardType    reward type
             * @param extraInfo    参数
                    isGroMoreServerSideVerify  是否使用GroMoreServer方式
                    transId    唯一标识符，用于在广告方服务器查询是否回调成功
                    adnName    从哪个三方广告返回相关信息
                    errorCode  失败返回码
            */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                // For a missing key getBoolean yields false, so the reward is treated as
                // unverified; the other reads yield null.
                final boolean isServerVerify = extraInfo.getBoolean("isGroMoreServerSideVerify");
                final String transId = (String)extraInfo.get("transId");
                Integer errorCode = (Integer) extraInfo.get("errorCode");
                final String adnName = (String) extraInfo.get("adnName");

                if (!isServerVerify){//未走服务端验证时记录日志
                    basePresenter.putAdLog(""+adnName,"未回调");
                }

                // Only a server-verified reward reaches adPlayFinish: a valid one always, an
                // invalid one only for the error codes listed below.
                if (isServerVerify) {
                    if (isRewardValid) {
                        //打点关联到用户
                        basePresenter.adPlayFinish(transId, adnName);
                        //发奖
                    } else {
                        // Example: an invalid reward with errorCode 40001 is still reported with
                        // its transId, while errorCode 1 or a null code is dropped.
                        if (errorCode != null) {
                            switch (errorCode.intValue()) {
                                case 0:
                                case 2000:
                                case 40001:
                                case 40002:
                                case 50001:
                                case 50002:
                                    basePresenter.adPlayFinish(transId, adnName);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }


                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i(Const.TAG, "reward onSkippedVideo");
            }
        };
    }

    /**
     * Attaches the playback listener before showing so reward callbacks reach onRewardArrived.
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.i(Const.TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(AdMainActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Skips a finishing or destroyed activity so no dialog opens on a dead window, and posts to
     * the UI thread so callers on any thread can use it.
     */
    @Override
    public void showLoading() {
        if (!AdMainActivity.this.isFinishing() && !AdMainActivity.this.isDestroyed()) {
            AdMainActivity.this.runOnUiThread(() -> {
                loadingDialog.show();
            });
        }
    }

    /**
     * hide rather than dismiss keeps the dialog reusable for the next load; onDestroy dismisses it
     * for good.
     */
    @Override
    public void hideLoading() {
        if (!AdMainActivity.this.isFinishing() && !AdMainActivity.this.isDestroyed()) {
            AdMainActivity.this.runOnUiThread(() -> {
                loadingDialog.hide();
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
        // Releases the mediation resources of the ad held in mTTRewardVideoAd, if one was loaded.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_my_ad;
    }
}
