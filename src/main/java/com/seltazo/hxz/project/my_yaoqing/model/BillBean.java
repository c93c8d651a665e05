package com.seltazo.hxz.project.my_yaoqing.model;

import java.util.List;

/**
 * 邀请海报：海报图片和分享链接的内容
 */
public class BillBean {

    private List<String> list;
    private String sharetitle;
    private String sharedesc;
    private String shareurl;
    private String shareimg;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSharedesc() {
        return sharedesc;
    }

    public void setSharedesc(String sharedesc) {
        this.sharedesc = sharedesc;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    @Override
    public String toString() {
        return "BillBean{list=" + list + ", sharetitle='" + sharetitle + "', shareurl='" + shareurl + "'}";
    }
}
