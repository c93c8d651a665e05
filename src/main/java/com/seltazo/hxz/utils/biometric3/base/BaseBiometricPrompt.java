package com.seltazo.hxz.utils.biometric3.base;

/**
 * 指纹弹窗
 */
public interface BaseBiometricPrompt {

    void show();
}
