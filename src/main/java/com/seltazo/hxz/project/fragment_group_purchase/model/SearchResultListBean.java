package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 搜索结果（碎片页）的一件商品，取自 DAOGOU_GOODS_LIST 的 list，字段和 JdShopListBean 相同
 */
public class SearchResultListBean extends JdShopListBean {
}
