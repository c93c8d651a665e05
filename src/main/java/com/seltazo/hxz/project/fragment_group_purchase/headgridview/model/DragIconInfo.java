package com.seltazo.hxz.project.fragment_group_purchase.headgridview.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 首页头部被点击的图标：id 为分类 cid，url 不为空时打开网页
 */
public class DragIconInfo extends EntityBean {
    private String id;
    private String name;
    private String url;

    public DragIconInfo(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
