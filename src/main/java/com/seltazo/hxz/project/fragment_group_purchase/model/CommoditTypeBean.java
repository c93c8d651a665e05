package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 分类商品列表（CommodiTypelarsmpl，DAOGOU_GOODS_LIST 的 list）的一项，字段和 JdShopListBean 相同
 */
public class CommoditTypeBean extends JdShopListBean {
}
