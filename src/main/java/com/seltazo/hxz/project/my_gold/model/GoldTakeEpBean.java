/*
 * Carries the data for extracting gold into EP: exchange amounts, a description, remaining gold,
 * the gold-to-EP ratio and the min and max EP bounds, all kept as strings. Only getSurplusGold
 * changes a value on the way out; every other getter returns the field as set, null included.
 */
package com.seltazo.hxz.project.my_gold.model;

import android.text.TextUtils;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 名称:GoldTakeEpBean
 * 描述:金币提取EP Model
 */

public class GoldTakeEpBean extends EntityBean {
    private String exchange;
    private String notExchange;
    private String desc;
    private String surplusGold;
    private String gold_ep_ratio;
    private String minGoldEp;
    private String maxGoldEp;


    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getNotExchange() {
        return notExchange;
    }

    public void setNotExchange(String notExchange) {
        this.notExchange = notExchange;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSurplusGold() {
        // Maps both null and "" to "", so callers can display or concatenate the result without a
        // null check; a value such as "35" passes through unchanged.
        return TextUtils.isEmpty(surplusGold) ? "" : surplusGold;
    }

    public void setSurplusGold(String surplusGold) {
        this.surplusGold = surplusGold;
    }

    public String getGold_ep_ratio() {
        return gold_ep_ratio;
    }

    public void setGold_ep_ratio(String gold_ep_ratio) {
        this.gold_ep_ratio = gold_ep_ratio;
    }

    @Override
    public String toString() {
        // Leaves out exchange, notExchange, minGoldEp and maxGoldEp.
        return "GoldTakeEpBean{" +
                "desc='" + desc + '\'' +
                ", surplusGold='" + surplusGold + '\'' +
                ", gold_ep_ratio='" + gold_ep_ratio + '\'' +
                '}';
    }

    public String getMaxGoldEp() {
        return maxGoldEp;
    }

    public void setMaxGoldEp(String maxGoldEp) {
        this.maxGoldEp = maxGoldEp;
    }

    public String getMinGoldEp() {
        return minGoldEp;
    }

    public void setMinGoldEp(String minGoldEp) {
        this.minGoldEp = minGoldEp;
    }
}
