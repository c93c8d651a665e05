/*
 * Goods detail is a JdShopListBean plus collect, which is kept as a string such as "1" or "0"
 * rather than a boolean.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 商品详情（DAOGOU_GOODS_DETAIL 的 data）：列表项的字段，加上当前用户的收藏状态
 */
public class CommodityPartivularsBean extends JdShopListBean {
    private String collect;       //1 已收藏，0 未收藏

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
