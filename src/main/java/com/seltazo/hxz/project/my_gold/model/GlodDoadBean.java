/*
 * Holds the reward-video response that AdMainImpl.getGoldDoad parses with fastjson from the
 * response's data field and passes to the view. fastjson fills it through the setters, so renaming
 * a field or its accessors changes which JSON key it binds to.
 */
package com.seltazo.hxz.project.my_gold.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 名称:GlodDoadBean
 * 描述:激励视频--model
 */

public class GlodDoadBean extends EntityBean {

    /**
     * Gold amounts stay as strings exactly as received; nothing here converts or validates them.
     */
    private String adGold;
    private long   circleTime;
    private int    circleSection;//奖励级数[0直接奖励，1第1级奖励，2第2级奖励，3第3级奖励，4第4级奖励]
    private int    isAuto;//是否为自动弹框
    private String gold;
    private String nextAdGold;

    public String getAdGold() {
        return adGold;
    }

    public void setAdGold(String adGold) {
        this.adGold = adGold;
    }

    public long getCircleTime() {
        return circleTime;
    }

    public void setCircleTime(long circleTime) {
        this.circleTime = circleTime;
    }

    public int getCircleSection() {
        return circleSection;
    }

    public void setCircleSection(int circleSection) {
        this.circleSection = circleSection;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getNextAdGold() {
        return nextAdGold;
    }

    public void setNextAdGold(String nextAdGold) {
        this.nextAdGold = nextAdGold;
    }

    @Override
    public String toString() {
        // Prints only gold and nextAdGold; the other four fields are left out of the log text.
        return "GlodDoadBean{" + "gold='" + gold + '\'' + ", nextAdGold='" + nextAdGold + '\'' + '}';
    }
}
