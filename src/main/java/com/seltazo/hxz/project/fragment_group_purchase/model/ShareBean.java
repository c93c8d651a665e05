/*
 * A plain holder of nine string fields with getters and setters; unlike the other beans it does
 * not extend EntityBean. Values, price and score included, are stored as text, and nothing here
 * checks or converts them.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

/**
 * 网页调起的商品分享内容
 */
public class ShareBean {

    private String type;
    private String shareFlag;
    private String title;
    private String desc;
    /**
     * The accessors are spelled getAdress and setAdress, and a bean mapper binds to that spelling.
     */
    private String adress;
    private String img;
    private String url;
    private String price;
    private String score;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
