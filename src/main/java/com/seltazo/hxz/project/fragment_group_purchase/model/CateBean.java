package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 分类（首页顶部标签、分类页的子分类）：id 为列表请求的 cid，select 为是否选中
 */
public class CateBean extends EntityBean {
    private String id;
    private String name;
    private String img;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
