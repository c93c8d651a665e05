/*
 * MVP view contract through which a presenter hands back WeChat or Alipay payment data, untyped
 * results and version information; both payment callbacks take WeChatPayBean.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.project.fragment_group_purchase.model.WeChatPayBean;
import com.seltazo.hxz.project.public_bean.VersionBean;

public interface NewPigWebView extends BaseView {
    void weChatPay(WeChatPayBean weChatPayBean);
    void aliPay(WeChatPayBean weChatPayBean);
    void resultObject(Object object);
    void returnVersionBean(VersionBean versionBean);
}
