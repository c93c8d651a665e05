/*
 * Shows the platform biometric dialog and passes its outcome to a
 * FingerprintAuthenticatedCallback. The constructor builds the dialog once, and showType decides
 * the label of its negative button. show() starts authentication on the activity's main executor
 * with this object as the listener. Success, failure and error then arrive through the overridden
 * AuthenticationCallback methods, and a press of the negative button arrives through onClick.
 * Every relay is skipped when callback is null.
 */
package com.seltazo.hxz.utils.biometric3.fingerprint;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import com.seltazo.hxz.utils.biometric3.base.BaseBiometricPrompt;
import com.seltazo.hxz.utils.biometric3.callback.FingerprintAuthenticatedCallback;
import com.seltazo.hxz.utils.biometric3.util.ConstantIn;

/**
 * 调用系统指纹弹窗，实现指纹解锁的功能
 *
 */

public class BiometricPrompt29 extends BiometricPrompt.AuthenticationCallback implements BaseBiometricPrompt, DialogInterface.OnClickListener {
    private BiometricPrompt mBiometricPrompt;
    /**
     * Created once in the constructor and passed to every authenticate call made by show().
     */
    private CancellationSignal mCancellationSignal;
    private FragmentActivity activity;
    private FingerprintAuthenticatedCallback callback;
    /**
     * Compared with ConstantIn.PASSWORD both when labelling the button and in onClick, so the
     * label and the callback it raises stay in step.
     */
    private int showType;

    public BiometricPrompt29(FragmentActivity activity, FingerprintAuthenticatedCallback callback, int showType) {
        this.activity = activity;
        this.callback = callback;
        mCancellationSignal = new CancellationSignal();
        this.showType = showType;
        this.callback = callback;
        // PASSWORD gives a button that leads to password entry, and any other value gives a plain
        // cancel button; both register this as the click listener on the main executor.
        if (ConstantIn.PASSWORD == showType) {
            mBiometricPrompt = new BiometricPrompt.Builder(activity)
                    .setNegativeButton("使用密码", activity.getMainExecutor(), this)
                    .setTitle("请验证指纹")
                    .build();
        } else {
            mBiometricPrompt = new BiometricPrompt.Builder(activity)
                    .setNegativeButton("取消", activity.getMainExecutor(), this)
                    .setTitle("请验证指纹")
                    .build();
        }
    }

    @Override
    public void show() {
        mBiometricPrompt.authenticate(mCancellationSignal, activity.getMainExecutor(), this);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (callback != null) {
            callback.onFingerprintSucceed();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        if (callback != null) {
            callback.onFingerprintFailed();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        if (callback != null) {
            callback.onAuthenticationError();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            if (ConstantIn.PASSWORD == showType) {
                callback.onFingerprintPassword();
            } else {
                callback.onFingerprintCancel();
            }
        }
    }
}
