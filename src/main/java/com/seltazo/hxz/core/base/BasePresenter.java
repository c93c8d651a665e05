/*
 * Presenter contract that receives its view through setViewListener and exposes start2Login.
 */
package com.seltazo.hxz.core.base;

import com.seltazo.hxz.core.mvp.BaseView;

/**
 * @ClassName:BasePresenter
 * @Description:表示处理复杂业务逻辑的接口
 */

public interface BasePresenter {

    void setViewListener(BaseView viewListener);

    void start2Login();

}
