/*
 * A shared row of the goods lists. Every field, prices and counts included, is a String, so views
 * join them to fixed text as they arrive instead of formatting numbers. The guess-like, category
 * and search-result subclasses add nothing to it, and the detail bean adds only collect.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 导购商品列表的一项：商品列表、搜索结果、首页列表、大额券/好券直播共用。服务端的键是下划线写法
 * （goods_name、coupon_price...），fastjson 按去掉下划线、不分大小写对上这些字段
 */
public class JdShopListBean extends EntityBean {
    /**
     * Sent as the "gid" extra, together with type, when GoodsListAdapter opens the detail page.
     */
    private String id;           //商品id，详情/购买/收藏用的 gid
    private String type;         //平台：tb 淘宝，jd 京东，pdd 拼多多
    private String goodsName;    //商品标题
    private String goodsImg;     //商品主图
    /**
     * Held as the text the server sends; nothing here parses or calculates with prices.
     */
    private String price;        //原价
    private String coupon;       //优惠券金额
    private String couponPrice;  //券后价
    private String sales;        //销量
    private String commission;   //预估返利
    private String shopName;     //店铺名

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Prints only id, type, goodsName and couponPrice, which is enough to tell rows apart; the
     * shop, sales and commission fields are left out.
     */
    @Override
    public String toString() {
        return "JdShopListBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", couponPrice='" + couponPrice + '\'' +
                '}';
    }
}
