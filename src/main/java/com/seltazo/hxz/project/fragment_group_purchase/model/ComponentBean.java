/*
 * A plain holder of one module item: id, name, image address, url and the isshowbig flag. All are
 * strings with matching getters and setters.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 首页模块中的一项（菜单图标或图片）：url 为 "cid:分类id" 时打开该分类页，否则不为空时打开网页
 */
public class ComponentBean extends EntityBean {
    private String id;
    private String name;
    private String image;
    /**
     * The category id is the text after the prefix, so "cid:12" names category "12".
     */
    private String url;
    /** "isbig" 时显示为大图 */
    private String isshowbig;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsshowbig() {
        return isshowbig;
    }

    public void setIsshowbig(String isshowbig) {
        this.isshowbig = isshowbig;
    }
}
