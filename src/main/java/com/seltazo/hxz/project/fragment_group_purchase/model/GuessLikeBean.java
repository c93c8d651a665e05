package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 猜你喜欢（DAOGOU_GOODS_GUESSLIKE 的 list）的一项，字段和 JdShopListBean 相同
 */
public class GuessLikeBean extends JdShopListBean {
}
