/*
 * View callback through which a presenter passes one untyped result object.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface JdParticularsView extends BaseView{
    void resultObject(Object data);
}
