/*
 * A category entry with id, name and a select flag that is only local; CateBean extends it with an
 * icon.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 商品二级分类：id 作为列表请求的 cid；select 只在本地记录选中状态，服务端不返回
 */
public class JdTypeBean extends EntityBean {
    private String id;
    private String name;
    /**
     * Starts false for every entry parsed from the server.
     */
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Includes select, so two entries with the same id and name print differently when only one is
     * chosen.
     */
    @Override
    public String toString() {
        return "JdTypeBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", select=" + select +
                '}';
    }
}
