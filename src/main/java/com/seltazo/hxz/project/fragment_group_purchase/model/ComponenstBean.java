/*
 * A plain holder of one module's type, title, top_margin and items. Every field is a string except
 * the list of ComponentBean entries, which is filled through setList.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 首页的一个模块（APP_PAGE 的 modules）：type 为 "menu"（图标菜单）或 "image"（1 到 5 张图），
 * top_margin 为 "1" 时模块上方留空
 */
public class ComponenstBean extends EntityBean {
    private String type;
    private String title;
    /**
     * Kept as text exactly as received, so "1" here is a string value, not an int.
     */
    private String top_margin;
    /**
     * Null when the module data has no list.
     */
    private List<ComponentBean> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTop_margin() {
        return top_margin;
    }

    public void setTop_margin(String top_margin) {
        this.top_margin = top_margin;
    }

    public List<ComponentBean> getList() {
        return list;
    }

    public void setList(List<ComponentBean> list) {
        this.list = list;
    }
}
