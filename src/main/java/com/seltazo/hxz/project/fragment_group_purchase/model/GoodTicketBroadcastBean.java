package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 好券直播商品列表（DAOGOU_GOODS_LISTV 的 data）：字段和 BigTicketBean 相同，专题名和这一页的商品
 */
public class GoodTicketBroadcastBean extends BigTicketBean {
}
