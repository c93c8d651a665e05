/*
 * View callback through which a presenter delivers any result object.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface CommodityParticularsView extends BaseView{
    void resultObject(Object data);
}
