/*
 * Start-screen presenter contract adding two navigation calls to BasePresenter.
 */
package com.seltazo.hxz.project.start.presenter;

import com.seltazo.hxz.core.base.BasePresenter;

public interface StartPresenter extends BasePresenter {
    void start2Main();

    void start2Splash();

}
