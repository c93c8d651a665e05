/*
 * View callback receiving a result object plus an isLoadmore flag as a Boolean.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface BigTicketView extends BaseView{
    void resultObject(Object data, Boolean isLoadmore);
}
