/*
 * A plain holder of one saved search record's id, content and type. All three are strings with
 * matching getters and setters, and it extends EntityBean like the other list beans.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 服务器上保存的一条搜索记录
 */
public class SearchItemListBean extends EntityBean {
    private String id;
    private String content;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
