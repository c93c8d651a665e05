package com.seltazo.hxz.utils.biometric3.util;

public class ConstantIn {

    /** 弹窗的取消按钮换成“使用密码” */
    public static final int PASSWORD = 1;
}
