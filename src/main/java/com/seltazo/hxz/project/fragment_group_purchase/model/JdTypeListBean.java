/*
 * Response model for a JD type list: a list of JdTypeBean entries plus a video URL string, built
 * on EntityBean.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import android.text.TextUtils;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

public class JdTypeListBean extends EntityBean {
    private List<JdTypeBean> list;
    private String videourl;

    public List<JdTypeBean> getList() {
        return list;
    }

    public void setList(List<JdTypeBean> list) {
        this.list = list;
    }

    public String getVideourl() {
        // Returns an empty string in place of null or empty, so callers never see null here;
        // toString still prints the raw field.
        return TextUtils.isEmpty(videourl) ? "" : videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    @Override
    public String toString() {
        return "JdTypeListBean{" +
                "list=" + list +
                ", videourl='" + videourl + '\'' +
                '}';
    }
}
