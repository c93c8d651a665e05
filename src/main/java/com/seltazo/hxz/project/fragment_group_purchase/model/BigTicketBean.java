/*
 * A plain holder for a titled page of goods; title and list are filled through the setters, and
 * list stays null when the data has none.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 大额券商品列表（DAOGOU_GOODS_LISTV 的 data）：专题名和这一页的商品
 */
public class BigTicketBean extends EntityBean {
    private String title;
    private List<JdShopListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<JdShopListBean> getList() {
        return list;
    }

    public void setList(List<JdShopListBean> list) {
        this.list = list;
    }
}
