/*
 * Opens a link either in the Taobao client through the Alibc trade SDK or, when that client is
 * missing, through a plain ACTION_VIEW intent. openByUrl asks is_install_taobao, which checks the
 * package name through Constant.checkApkExist, and routes the URL to the matching path. openAlibc
 * builds native show params and taoke params, then passes the URL to AlibcTrade.openByUrl with a
 * callback that logs only failures.
 */
package com.seltazo.hxz.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.widget.BaiChuanAuthListener;

import java.util.HashMap;

public class AliBaichuanTools {
    /**
     * 根据url打开指定页面
     *
     * @param url h5 url或者ali url
     */
    public static void openByUrl(Activity mActivity, String url) {
        // Without the client, the URL is handed to whatever app the system picks for that URI.
        if (!is_install_taobao(mActivity)) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            openAlibc(mActivity, url);
        }
    }

    /**
     * 根据url打开指定页面
     *
     * @param url h5 url或者ali url
     */
    public static void openAlibc(Activity mActivity, String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // The native open type, together with the taobao client type below, points the SDK at the
        // installed client app.
        alibcShowParams.setOpenType(OpenType.Native);

        // 淘宝 || tmall
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");

        String pid = "YOUR_TAOBAO_PID";
        // The taoke params start with three empty strings, and the pid is set on them afterwards;
        // the empty map passed next adds no extra entries.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.pid = pid;
        AlibcTrade.openByUrl(mActivity, url, alibcShowParams, alibcTaokeParams, new HashMap<String, String>(),
                new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int tradeResultType, Object o) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only failures produce output, and the caller is not told of either
                        // outcome.
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                    }
                });
    }

    /**
     * 判断是否有安装淘宝客户端
     *
     * @return true 安装淘宝客户端
     * false 未安装淘宝客户端
     */
    public static boolean is_install_taobao(Context context) {
        // The result depends only on whether this exact package name is present on the device.
        return Constant.checkApkExist(context, "com.taobao.taobao");
    }

    /*
     * 阿里百川授权登录，当前为空实现
     */
    public static void Bclogin(final BaiChuanAuthListener listener) {
    }


}
