/*
 * Receives WeChat SDK callbacks for login, sharing and mini-program launches. onCreate starts log
 * capture, creates and registers the API with the app id, and dispatches the launching intent;
 * onNewIntent re-dispatches later intents through the same mWxApi. onResp logs each result to a
 * file, posts the auth code of a successful login on MyRxBus as a WxLoginEvent, and then either
 * finishes for a mini-program launch or passes the response to the parent callback activity.
 */
package com.seltazo.hxz.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.LogcatHelper;
import com.seltazo.hxz.core.fuction.LogUtil;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.WxLoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登录
 */

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private IWXAPI mWxApi;
    private TextView txtShareResult;
    private ImageView imgShareResult;


    /**
     * A null intent returns false without touching mWxApi; any other intent needs onCreate to have
     * set mWxApi first.
     */
    public boolean handleIntent(Intent data, IWXAPIEventHandler listener) {
        if (data == null) {
            return false;
        }
        return mWxApi.handleIntent(data, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any setup step throws, the error is logged and the activity finishes, so mWxApi may
        // still be null afterwards.
        try {
            //推荐使用下面这句方法启动日志记录
            LogcatHelper.getInstance(WXEntryActivity.this).start();
            mWxApi = WXAPIFactory.createWXAPI(this, Constant.WE_CHAT_APP_ID, false);
            mWxApi.registerApp(Constant.WE_CHAT_APP_ID);
            mWxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtil.e(e.toString());
            finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Guards against the case where setup failed before mWxApi was assigned.
        if (mWxApi != null) {
            mWxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("====onResp===onResp=2=错误号：" + resp.errCode + "；信息：" + resp.errStr);
        // Each response is appended to a log file in a fixed folder on external storage before it
        // is handled.
        String path = Environment.getExternalStorageDirectory().getPath() + "/umiaohuio2o/log/";
        LogcatHelper.getInstance(WXEntryActivity.this).writeTxtToFile("错误号：" + resp.errCode + "；信息：" + resp.errStr, path, "umiaohuo020log.log");
        Log.i("xx", "错误号：" + resp.errCode + "；信息：" + resp.errStr);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                System.out.println("====授权失败=======");
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (!(resp instanceof SendAuth.Resp)) break;//分享等结果没有授权 code
                //用户同意
                String code = ((SendAuth.Resp) resp).code;
                // Subscribers on MyRxBus receive the code; error codes other than cancel and OK
                // are only logged.
                MyRxBus.getDefault().post(new WxLoginEvent(code));
                System.out.println("====onResp==code=======");
                break;
        }
        // Mini-program launch results finish here without calling super.onResp; all other types go
        // to WXCallbackActivity's handling.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
            finish();
        } else {
            super.onResp(resp);
        }
    }

    /**
     * Incoming requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
