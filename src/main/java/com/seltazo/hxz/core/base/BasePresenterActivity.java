/*
 * Base activity that fixes the creation order for its subclasses. onCreate sets the layout from
 * getLayoutView, registers the activity with ActivitiesManager and tints the status and navigation
 * bars, then calls initToolbar, initView, init and clickEvent in that order. onDestroy clears the
 * TextLine cache and unregisters the activity, onResume and onPause report to MobclickAgent, and
 * permission results are passed on to EasyPermissions. getResources pins the font scale at 1, so
 * the system font size setting does not resize text.
 */
package com.seltazo.hxz.core.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.seltazo.hxz.core.activities.ActivitiesManager;
import com.seltazo.hxz.core.fuction.AppUtil;
import com.seltazo.hxz.core.fuction.RegexUtil;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description:整个程序的Activity基类
 */

public abstract class BasePresenterActivity
        extends  RxAppCompatActivity {
    /**
     * Kept so that the hooks called from onCreate, which take no arguments, can still read the
     * restored state; it is null on a fresh start.
     */
    protected Bundle savedInstanceState;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Must run before the init hooks so that initToolbar and initView can find their views;
        // getLayoutView returns a layout resource id.
        setContentView(getLayoutView(savedInstanceState));
        // Registered before any hook runs, and removed again by popActivity in onDestroy.
        ActivitiesManager.getInstance().pushActivity(this);
        initSystemBarTintManager();
        initToolbar();
        initView();
        init();
        clickEvent();
    }

    private void initSystemBarTintManager() {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // 通知栏所需颜色
        tintManager.setStatusBarTintResource(android.R.color.black);
    }

    /**
     * 短显示Toast
     *
     * @param msg
     */
    public void tostShort(String msg) {
        Toast.makeText(BasePresenterActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长显示Toast
     *
     * @param msg
     */
    public void tostLong(String msg) {
        Toast.makeText(BasePresenterActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 抽象方法
     */
    public abstract int getLayoutView(Bundle savedInstanceState);

    /**
     * 点击事件的处理方法
     */
    public abstract void clickEvent();

    /**
     * 配置Toolbar的方法
     */
    public abstract void initToolbar();

    /**
     * 初始化View组件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void init();

    @Override
    protected void onDestroy() {
        // Runs before popActivity and super.onDestroy, so cached text lines are released while the
        // activity is being torn down.
        AppUtil.clearTextLineCache();
        ActivitiesManager.getInstance().popActivity(this, false);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Defaults to true, so the clipboard is not read until "is_first_in" has been stored as
        // false.
        boolean isFirstIn = SPUtil.getBoolean("is_first_in",true);
        if(hasFocus&&!isFirstIn){
            String text = AppUtil.getClipContent(this);
            if(TextUtils.isEmpty(text)){
                return;
            }
            //纯数字的内容不处理
            if(RegexUtil.isNumber(text)) {
                return;
            }
            // All spaces are removed, so text made only of spaces fails the next check; for
            // example "   " becomes "".
            text=text.replaceAll(" ","");
            if(TextUtils.isEmpty(text)) {
                return;
            }
            // The literal text "null" is skipped as well.
            if(text.equals("null")){
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交给 EasyPermissions，授权后运行 @AfterPermissionGranted 的方法
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Example: a system font scale of 1.3 is reset to 1, so 16sp text renders at the same size
        // as 16dp.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            // From API 17 a configuration context built from the changed config supplies the
            // resources; earlier versions update the existing Resources in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                res = createConfigurationContext(config).getResources();
                // With fontScale now 1, scaledDensity becomes equal to density on the original
                // metrics.
                dm.scaledDensity = dm.density * config.fontScale;
            } else {
                res.updateConfiguration(config, dm);
            }
        }
        return res;
    }

    public void systemOut(String s) {
        System.out.println("=====systemOut=====" + s);
    }

}
