/*
 * Wraps one page of collection entries. ListBean carries two ids: id names the collection record
 * and itemId names the goods. ShoppingCollectActivity sends both, with type and subType, when it
 * removes an entry. CollectListAdapter opens details with itemId as gid.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 收藏列表（USER_COLLECT_ITEMLIST 的 data）：这一页的收藏
 */
public class ShoppingCollectBean extends EntityBean {
    /**
     * Null when the data holds no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条收藏：id 是收藏记录的 id，itemId 是商品 id，type 商品平台；商品字段和列表项相同
     */
    public static class ListBean extends EntityBean {
        private String id;
        private String itemId;
        private String type;
        /**
         * Sent back unchanged in the removal request; it is not displayed.
         */
        private String subType;
        private String goodsName;
        private String goodsImg;
        private String couponPrice;
        /**
         * Written by the row checkbox in CollectListAdapter and read by its getSelected; it starts
         * false for every parsed entry.
         */
        private boolean select;   //编辑时是否勾选，只在本地

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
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

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
