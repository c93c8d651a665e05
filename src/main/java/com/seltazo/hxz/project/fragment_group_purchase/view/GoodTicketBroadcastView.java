/*
 * View callback taking a result object and a Boolean isLoadmore flag.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface GoodTicketBroadcastView extends BaseView{
    void resultObject(Object data, Boolean isLoadmore);
}
