package com.seltazo.hxz.project.fragment_group_purchase.model;

import java.util.List;

/**
 * 商品详情（DAOGOU_GOODS_DETAIL 的 data）：列表项的字段，加上图片和当前用户的收藏状态
 */
public class CommodityPartivularsBean extends JdShopListBean {
    private List<String> images;  //商品图片
    private String collect;       //1 已收藏，0 未收藏

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
