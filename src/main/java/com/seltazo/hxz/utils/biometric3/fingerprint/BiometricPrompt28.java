package com.seltazo.hxz.utils.biometric3.fingerprint;

import android.app.AlertDialog;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;

import com.seltazo.hxz.utils.biometric3.base.BaseBiometricPrompt;
import com.seltazo.hxz.utils.biometric3.callback.FingerprintAuthenticatedCallback;

import javax.crypto.Cipher;

/**
 * API 23-27：用 FingerprintManagerCompat 验证指纹，自己显示提示框
 */
public class BiometricPrompt28 extends FingerprintManagerCompat.AuthenticationCallback implements BaseBiometricPrompt {
    private FragmentActivity activity;
    private Cipher cipher;
    private FingerprintManagerCompat mFingerprintManager;
    private FingerprintAuthenticatedCallback callback;
    private CancellationSignal mCancellationSignal;
    private AlertDialog dialog;

    public BiometricPrompt28(FragmentActivity activity, Cipher cipher,
                             FingerprintManagerCompat mFingerprintManager,
                             FingerprintAuthenticatedCallback callback) {
        this.activity = activity;
        this.cipher = cipher;
        this.mFingerprintManager = mFingerprintManager;
        this.callback = callback;
    }

    @Override
    public void show() {
        mCancellationSignal = new CancellationSignal();
        dialog = new AlertDialog.Builder(activity)
                .setTitle("请验证指纹")
                .setMessage("请将手指放在指纹传感器上")
                .setNegativeButton("取消", (d, which) -> {
                    mCancellationSignal.cancel();
                    if (callback != null) {
                        callback.onFingerprintCancel();
                    }
                })
                .setCancelable(false)
                .show();
        FingerprintManagerCompat.CryptoObject cryptoObject = cipher == null ? null : new FingerprintManagerCompat.CryptoObject(cipher);
        mFingerprintManager.authenticate(cryptoObject, 0, mCancellationSignal, this, null);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        dialog.dismiss();
        if (callback != null) {
            callback.onFingerprintSucceed();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (callback != null) {
            callback.onFingerprintFailed();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        dialog.dismiss();
        // 点“取消”后系统还会报一次错误（已取消），取消已经报过了
        if (mCancellationSignal.isCanceled()) {
            return;
        }
        if (callback != null) {
            callback.onAuthenticationError();
        }
    }
}
