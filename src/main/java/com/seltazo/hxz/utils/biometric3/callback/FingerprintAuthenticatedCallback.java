package com.seltazo.hxz.utils.biometric3.callback;

/**
 * 指纹验证的结果
 */
public interface FingerprintAuthenticatedCallback {

    /** 指纹验证成功 */
    void onFingerprintSucceed();

    /** 指纹不匹配，弹窗还在 */
    void onFingerprintFailed();

    /** 验证出错，弹窗已关闭 */
    void onAuthenticationError();

    /** 选择用密码 */
    void onFingerprintPassword();

    /** 取消 */
    void onFingerprintCancel();

    /** 设备不支持指纹 */
    void onNonsupportFingerprint();
}
