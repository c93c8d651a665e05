/*
 * Shows posters in a swipeable banner and lets the user share or save the one on screen. Startup
 * asks the presenter for the poster. The first BillBean that comes back triggers a second request
 * for the share details, and each result rebuilds the banner and replaces billBean. Page changes
 * update currentPosition, which the picture-share and save buttons use to find the page view in
 * views and snapshot it into a bitmap. The link share reads its title, description, URL and image
 * from billBean, and both share paths go through a bottom dialog that hands off to
 * WechatShareManager.
 */
package com.seltazo.hxz.project.my_yaoqing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;
import com.seltazo.hxz.core.fuction.PermissionUtil;
import com.seltazo.hxz.core.fuction.PhotoUtil;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.core.view.CustomToast;
import com.seltazo.hxz.project.dialog.LoadingNewDialog;
import com.seltazo.hxz.project.my_yaoqing.model.BillBean;
import com.seltazo.hxz.project.my_yaoqing.presenter.YaoQingPresenterImpl;
import com.seltazo.hxz.project.my_yaoqing.view.YaoQingBannerViewHolder;
import com.seltazo.hxz.project.my_yaoqing.view.YaoqingView;
import com.seltazo.hxz.utils.WechatShareManager;
import com.seltazo.hxz.utils.statusbar_utils.UtilsStyle;
import com.jakewharton.rxbinding2.view.RxView;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class YaoQingActivity extends BasePresenterActivity implements YaoqingView, ViewPager.OnPageChangeListener {
    public static String shareUrl ="";
    private ImageView navBtnBack;
    private Button btn_map;
    private Button btn_url;
    private Button btn_save;
    YaoQingPresenterImpl basePresenter;
    private LoadingNewDialog loadingDialog;
    private Banner banner3;
    private BillBean billBean;
    /**
     * Page views keyed by banner position, taken from the banner holder. It is null until the
     * first result arrives, so the picture-share and save paths check it first.
     */
    private HashMap<Integer, View> views;
    private View view;
    /**
     * Snapshot made by the picture-share button and read later by weChatShare, after the user
     * picks a target in the dialog.
     */
    private Bitmap shareBitmap;
    /**
     * Banner page on screen; it starts at 0 and changes only through onPageSelected.
     */
    public int currentPosition =0;
    private int REQUEST_CODE_PERMISSION_SD = 1;

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        MyApp.putDestroyActivityLists(1, this);
        return R.layout.activity_yaoqing_index;
    }

    @Override
    public void initToolbar() {
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UtilsStyle.statusBarLightMode(this);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void initView() {
        navBtnBack = findViewById(R.id.navBtnBack);
        btn_map = findViewById(R.id.btn_map);
        btn_url = findViewById(R.id.btn_url);
        btn_save = findViewById(R.id.btn_save);
        banner3 = findViewById(R.id.banner3);
    }

    @Override
    public void init() {
        loadingDialog = new LoadingNewDialog(this);
        basePresenter = new YaoQingPresenterImpl(this, new RetrofitManager(getClass().getName()));
        // The view must be registered before getPoster, because the presenter's callbacks call
        // showLoading and resultObject on it.
        basePresenter.setViewListener(this);
        basePresenter.getPoster();
    }

    @Override
    public void clickEvent() {
        // Each click stream is throttled so only the first tap in any one-second window acts, and
        // it is disposed when the activity is destroyed.
        RxView.clicks(navBtnBack).compose(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                finish();
            }
        });
        RxView.clicks(btn_map).compose(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                // Without a view for the current page there is nothing to snapshot, so the tap is
                // ignored.
                if (views != null && views.containsKey(currentPosition)) {
                    view =views.get(currentPosition);
                    shareBitmap =createViewBitmap(view);
                    if (shareBitmap != null) {
                        share(true);
                    }
                }
            }
        });
        RxView.clicks(btn_url).compose(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                share(false);
            }
        });
        RxView.clicks(btn_save).compose(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(o -> {
                    // Saving needs storage permission; otherwise it is asked for at runtime, which
                    // exists only from Android M, so older versions make no request here.
                    if (EasyPermissions.hasPermissions(this, PermissionUtil.permissionsWReadExternalStorage)) {
                        saveImage();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            EasyPermissions.requestPermissions(this, "保存海报需要请求存储权限", REQUEST_CODE_PERMISSION_SD, PermissionUtil.permissionsWReadExternalStorage);
                        }
                     }

        });
    }

    /**
     * Snapshots the current banner page and writes it through PhotoUtil. An IOException shows a
     * failure toast and stops, while an empty returned path ends without the success toast.
     */
    private void saveImage() {
        if (views !=null && views.size() > 0) {
            if (views.containsKey(currentPosition)) {
                view = views.get(currentPosition);
                Bitmap bitmap = createViewBitmap(view);
                String path;
                try {
                    path = PhotoUtil.savePhotoToSDCard(bitmap, YaoQingActivity.this);
                } catch (IOException e) {
                    CustomToast.getInstance().setGravity(Gravity.NO_GRAVITY, 0, 0).show("保存失败!");
                    e.printStackTrace();
                    return;
                }
                if (!TextUtils.isEmpty(path)) {
                    CustomToast.getInstance().setGravity(Gravity.NO_GRAVITY, 0, 0).show("保存成功!");
                    File file = new File(path);
                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the new file so gallery apps can see the
                    // saved poster.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            }
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void resultObject(Object object) {
        if (object instanceof BillBean) {
            // 海报到了之后再取分享链接的标题、描述、地址和图片（YAOQING_INDEX）
            if (billBean == null) basePresenter.yaoQingIndex();
            billBean = (BillBean) object;
            List<String> list =billBean.getList();
            YaoQingBannerViewHolder holder = new YaoQingBannerViewHolder();
            banner3.setBannerStyle(0);
            banner3.setBannerAnimation(Transformer.Scale);
            // Autoplay is off, so the page stays put until the user swipes, with a scale
            // transition between pages.
            banner3.setAutoPlay(false).setPages(list, holder).start();

            banner3.setOnPageChangeListener(this);
            // Registering this activity keeps currentPosition in step with swipes. views is
            // reassigned on every result to the newest holder's map.
            views =holder.views;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed here, not just hidden, so its window does not outlive
        // the activity.
        loadingDialog.dismiss();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition =position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap at 4 bytes per
     * pixel, so a 1080 by 1920 page takes about 8.3 MB. A view not yet measured has a width or
     * height of 0, and createBitmap throws IllegalArgumentException for that.
     */
    public  Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Opens a bottom dialog with chat, moments and cancel options. isPictureBitmap is captured by
     * the listeners and passed on to weChatShare, so the chosen mode holds until the user taps.
     */
    private void share(boolean isPictureBitmap) {
        final Dialog shareDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        LinearLayout wechat_rl = contentView.findViewById(R.id.wechat_ll);
        LinearLayout wechat_moments_rl = contentView.findViewById(R.id.wechat_moments_ll);
        TextView cancel_tv = contentView.findViewById(R.id.share_cancel_tv);
        wechat_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatShare(true, isPictureBitmap);
                shareDialog.dismiss();
            }
        });
        wechat_moments_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weChatShare(false, isPictureBitmap);
                shareDialog.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        shareDialog.setContentView(contentView);
        // contentView was inflated with no parent, so it only has layout params after
        // setContentView attaches it; they are then stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    /**
     * Does nothing until billBean is set. Picture mode sends shareBitmap, and link mode builds a
     * web page from billBean's share fields. The chat option passes isShareFriend true and scene
     * 0, and the moments option passes false and scene 1.
     */
    private void weChatShare(boolean isShareFriend, boolean isPictureBitmap) {
        if (billBean != null) {
            String title =billBean.getSharetitle();
            String desc =billBean.getSharedesc();
            String url =billBean.getShareurl();
            String imageUrl =billBean.getShareimg();
            WechatShareManager weChatApi = WechatShareManager.getInstance(YaoQingActivity.this);
            weChatApi.shareByWebchat(isPictureBitmap
                    ? weChatApi.getShareContentPictureBitmap(shareBitmap)
                    : weChatApi.getShareContentWebpag(title, desc, url, 0, imageUrl), isShareFriend ? 0 : 1);
        }
    }
}
