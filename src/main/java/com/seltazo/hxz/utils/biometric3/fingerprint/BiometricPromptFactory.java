/*
 * Chooses a fingerprint prompt from an API level passed in and shows it. The constructor only
 * stores its inputs, and execute() builds the prompt and calls show() on it at once.
 */
package com.seltazo.hxz.utils.biometric3.fingerprint;

import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.seltazo.hxz.utils.biometric3.base.BaseBiometricPrompt;
import com.seltazo.hxz.utils.biometric3.callback.FingerprintAuthenticatedCallback;

import javax.crypto.Cipher;

/**
 * 指纹弹窗工厂类
 *
 */

public class BiometricPromptFactory {

    private FragmentActivity activity;
    /**
     * Only handed to BiometricPrompt28; the branch for API 28 and above does not use it.
     */
    private Cipher cipher;
    private FingerprintManagerCompat mFingerprintManager;
    private FingerprintAuthenticatedCallback fingerprintCallback;
    private int showType;
    /**
     * Set by each execute() call that reaches show(), and left as it was when the level is below
     * M.
     */
    private BaseBiometricPrompt prompt;//弹窗管理类

    public BiometricPromptFactory(FragmentActivity activity, Cipher cipher,
                                  FingerprintManagerCompat mFingerprintManager,
                                  FingerprintAuthenticatedCallback fingerprintCallback, int showType) {
        this.activity = activity;
        this.cipher = cipher;
        this.mFingerprintManager = mFingerprintManager;
        this.fingerprintCallback = fingerprintCallback;
        this.showType = showType;
    }

    /**
     * 创建弹窗
     */
    public void execute(int apiVersion) {
        // apiVersion is used as given rather than read from the device. For example, 28 (P) or
        // above builds BiometricPrompt29, 23 to 27 build BiometricPrompt28, and 22 or below
        // reports that fingerprints are unsupported.
        if (apiVersion >= Build.VERSION_CODES.P) {
            prompt = new BiometricPrompt29(activity, fingerprintCallback, showType);
        } else if (apiVersion < Build.VERSION_CODES.M) {
            if (fingerprintCallback != null) {
                fingerprintCallback.onNonsupportFingerprint();
            }
            return;

        } else {
            prompt = new BiometricPrompt28(activity, cipher, mFingerprintManager, fingerprintCallback);
        }
        prompt.show();
    }
}
