/*
 * Stand-in for Umeng share: WXCallbackActivity, the base of the app's WXEntryActivity. WeChat starts that
 * activity with its answer; the subclass hands the intent to IWXAPI.handleIntent, and what it does not
 * handle itself comes here, where the Umeng handler would take it: the stand-in has no Umeng handler and
 * closes the screen.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
