package com.seltazo.hxz.project.my_gold.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 描述:金币明细的一条记录--model（GoldDetailImpl.getGoldDataNew 从 data 数组解析）
 */

public class AdGlodBean extends EntityBean {

    private String remark;     //说明，如 看广告奖励、签到奖励
    private String createtime; //时间
    private String gold;       //金币数，支出为负

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
