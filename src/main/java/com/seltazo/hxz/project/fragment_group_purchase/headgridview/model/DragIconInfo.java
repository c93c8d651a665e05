/*
 * An immutable pair of an icon's name and url; both are set only through the constructor and read
 * through the getters.
 */
package com.seltazo.hxz.project.fragment_group_purchase.headgridview.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 首页头部被点击的图标：url 为 "cid:分类id" 时打开该分类页（标题为 name），否则不为空时打开网页
 */
public class DragIconInfo extends EntityBean {
    private String name;
    private String url;

    public DragIconInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
