/*
 * Callbacks that hand a screen a result object or a reminder message.
 */
package com.seltazo.hxz.project.my_gold.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface MyGoldView extends BaseView {
    void resultObject(Object object);

    void resultRemind(String msg);

}
