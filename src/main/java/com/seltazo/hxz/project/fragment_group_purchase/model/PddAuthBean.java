/*
 * Holds the authorization answer: an int isAuth and a url string.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 拼多多授权状态（PDD_AUTH 的 data）：isAuth 为 1 已授权；未授权时 url 是去授权的页面
 */
public class PddAuthBean extends EntityBean {
    /**
     * An int, so an absent value reads as 0, which means not authorized.
     */
    private int isAuth;
    private String url;

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
