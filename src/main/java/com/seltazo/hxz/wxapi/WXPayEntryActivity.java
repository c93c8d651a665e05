/*
 * Receives the WeChat payment result and reports it to the rest of the app. onCreate creates the
 * API with the app id and dispatches the launching intent, and onNewIntent does the same for later
 * intents. onResp acts only on pay responses: success posts a WxPaysuccessEvent, shows a toast,
 * stores is_pay and finishes. Failure finishes too, with a toast unless weChatPayBean was set.
 */
package com.seltazo.hxz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltazo.hxz.Constant;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.core.rxbus.MyRxBus;
import com.seltazo.hxz.core.rxbus.WxPaysuccessEvent;
import com.seltazo.hxz.core.view.CustomToast;
import com.seltazo.hxz.project.fragment_group_purchase.model.WeChatPayBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Static and shared across instances: on a failed payment a non-null value suppresses the
     * failure toast and is cleared, so it works once per assignment.
     */
    public static WeChatPayBean weChatPayBean;

    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WE_CHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("====onResp===onResp=1=错误号：" + resp.errCode + "；信息：" + resp.errStr);
        // Responses of any other type are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                MyRxBus.getDefault().post(new WxPaysuccessEvent());
                CustomToast.getInstance().show(getString(R.string.pay_success));
                // The flag is saved as true only on success; nothing here resets it on failure.
                SPUtil.put("is_pay", true);
                finish();
            } else {
                if (weChatPayBean != null) {
                    weChatPayBean = null;
                    finish();
                } else {
                    CustomToast.getInstance().show(getString(R.string.pay_unsuccess));
                    finish();
                }
            }
        }
    }
}
