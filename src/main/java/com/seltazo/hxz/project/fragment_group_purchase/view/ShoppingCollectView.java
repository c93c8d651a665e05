/*
 * MVP view contract that gets presenter results as one untyped Object.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface ShoppingCollectView extends BaseView {
    void resultObject(Object object);
}
