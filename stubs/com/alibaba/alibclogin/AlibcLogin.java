/*
 * Stand-in for Alibaba Baichuan (com.alibaba.alibclogin): AlibcLogin, Taobao sign-in. Sign-in is a service
 * not rebuilt here: showLogin reports, on the main looper, the outcome a test sets with setLoginResult,
 * and fails by default. logout forgets the signed-in user and reports success.
 */
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static String sNextOpenId;
    private static String sNextNick;

    private String openId;
    private String nick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: later sign-ins succeed as this user; a null openId makes them fail (the default). */
    public static void setLoginResult(String openId, String nick) {
        sNextOpenId = openId;
        sNextNick = nick;
    }

    public void showLogin(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sNextOpenId == null) {
                callback.onFailure(-1, "login failed");
                return;
            }
            openId = sNextOpenId;
            nick = sNextNick;
            callback.onSuccess(openId, nick);
        });
    }

    public void logout(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String oldOpenId = openId;
            String oldNick = nick;
            openId = null;
            nick = null;
            callback.onSuccess(oldOpenId, oldNick);
        });
    }
}
