/*
 * View callback that hands its implementer a URL string through payOkUrl.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;

public interface CurrencyWebView extends BaseView{
    void  payOkUrl(String url);
}
