/*
 * Declares a view contract that adds no methods beyond those it inherits from BaseView.
 */
package com.seltazo.hxz.project.start.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface StartView extends BaseView {

}
