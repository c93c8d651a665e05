/*
 * View contract whose resultObject receives one untyped result object.
 */
package com.seltazo.hxz.project.my_yaoqing.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface YaoqingView extends BaseView {

    void resultObject(Object jsonValue);
}
