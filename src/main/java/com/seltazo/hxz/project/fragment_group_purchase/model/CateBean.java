/*
 * Adds only img to JdTypeBean.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 分类（首页顶部标签、分类页的子分类）：JdTypeBean 的 id、name、select 加上图标 img；id 为列表请求的 cid，
 * select 为是否选中
 */
public class CateBean extends JdTypeBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Reads the same select flag as isSelect, under a getter-style name.
     */
    public boolean getSelect() {
        return isSelect();
    }
}
