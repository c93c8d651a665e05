/*
 * Holds the log tag used by the reward-ad callbacks in AdMainActivity.
 */
package com.seltazo.hxz.project.my_gold;

public class Const {
    public static final String TAG = "TMe_Demo";

}
