/*
 * Carries money and points figures as strings. Most getters turn a null or empty field into "" via
 * TextUtils.isEmpty, so callers can put them straight into text without null checks; getLastMonth,
 * getThisMonth and getTotal instead return the raw field and can give null. Setters store what
 * they are given unchanged, so the "" fallback happens only on read. toString prints just five of
 * the thirteen fields.
 */
package com.seltazo.hxz.project.public_bean;

import android.text.TextUtils;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 我的页面金额显示
 */
public class CenterMoneyInfoBo extends EntityBean {


    /**
     * "contribution":"{总贡献值金额}",
     * "lastMonth":"{上月相关返利}",
     * "notWithdrawf":"{可提现金额}",
     * "thisMonth":"{本月预计返利}",
     * "yesterday":"{昨日返利}"
     */
    private String contribution;
    private String lastMonth;
    private String notWithdrawf;
    private String thisMonth;
    private String yesterday;
    /**
     * From notAccount on, the fields have no key in the list above and are not printed by
     * toString.
     */
    private String notAccount;
    private String total;
    private String hongbao;
    private String totalYesterday;
    private String growthYesterday;
    private String gold;
    private String zhengzhibaoYesterday;
    private String points;

    public String getPoints() {
        // Example: points null or "" gives "", "12" gives "12"; isEmpty does not trim, so " "
        // comes back unchanged.
        return TextUtils.isEmpty(points) ? "" : points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getContribution() {
        return TextUtils.isEmpty(contribution) ? "" : contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getLastMonth() {
        // Unlike most getters here, returns the field untouched, so an unset value comes back
        // null.
        return lastMonth;
    }

    public void setLastMonth(String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public String getNotWithdrawf() {
        return TextUtils.isEmpty(notWithdrawf) ? "" : notWithdrawf;
    }

    public void setNotWithdrawf(String notWithdrawf) {
        this.notWithdrawf = notWithdrawf;
    }

    public String getThisMonth() {
        // Same as getLastMonth: no "" fallback, null passes through.
        return thisMonth;
    }

    public void setThisMonth(String thisMonth) {
        this.thisMonth = thisMonth;
    }

    public String getYesterday() {
        return TextUtils.isEmpty(yesterday) ? "" : yesterday;
    }

    public void setYesterday(String yesterday) {
        this.yesterday = yesterday;
    }

    @Override
    public String toString() {
        // Prints only contribution, lastMonth, notWithdrawf, thisMonth and yesterday, so log lines
        // built from it never show notAccount, total, hongbao, points or the other later fields.
        return "CenterMoneyInfoBo{" +
                "contribution='" + contribution + '\'' +
                ", lastMonth='" + lastMonth + '\'' +
                ", notWithdrawf='" + notWithdrawf + '\'' +
                ", thisMonth='" + thisMonth + '\'' +
                ", yesterday='" + yesterday + '\'' +
                '}';
    }

    public String getNotAccount() {
        return TextUtils.isEmpty(notAccount) ? "" : notAccount;
    }

    public void setNotAccount(String notAccount) {
        this.notAccount = notAccount;
    }

    public String getTotal() {
        // No "" fallback here either; callers must handle null.
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getHongbao() {
        return TextUtils.isEmpty(hongbao) ? "" : hongbao;
    }

    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }

    public String getTotalYesterday() {
        return TextUtils.isEmpty(totalYesterday) ? "" : totalYesterday;
    }

    public void setTotalYesterday(String totalYesterday) {
        this.totalYesterday = totalYesterday;
    }

    public String getGrowthYesterday() {
        return  TextUtils.isEmpty(growthYesterday) ? "" : growthYesterday;
    }

    public void setGrowthYesterday(String growthYesterday) {
        this.growthYesterday = growthYesterday;
    }

    public String getGold() {
        return TextUtils.isEmpty(gold) ? "" : gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getZhengzhibaoYesterday() {
        return TextUtils.isEmpty(zhengzhibaoYesterday) ? "" : zhengzhibaoYesterday;
    }

    public void setZhengzhibaoYesterday(String zhengzhibaoYesterday) {
        this.zhengzhibaoYesterday = zhengzhibaoYesterday;
    }

}
