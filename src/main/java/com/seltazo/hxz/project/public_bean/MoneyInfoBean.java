/*
 * Holds eight money figures as strings with plain getters and setters. Unlike CenterMoneyInfoBo,
 * no getter swaps null for "", so any unset field reads back null. toString prints all eight
 * fields, in alphabetical order rather than declaration order.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 我的页面金额显示
 */
public class MoneyInfoBean extends EntityBean {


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
     * notAccount, total and hongbao have no key in the list above.
     */
    private String notAccount;
    private String total;
    private String hongbao;
    public String getContribution() {
        // Returns the raw field; null if never set.
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public String getNotWithdrawf() {
        return notWithdrawf;
    }

    public void setNotWithdrawf(String notWithdrawf) {
        this.notWithdrawf = notWithdrawf;
    }

    public String getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(String thisMonth) {
        this.thisMonth = thisMonth;
    }

    public String getYesterday() {
        return yesterday;
    }

    public void setYesterday(String yesterday) {
        this.yesterday = yesterday;
    }

    @Override
    public String toString() {
        // String concatenation turns null into the text null, so with only total set to "5" the
        // output reads contribution='null', hongbao='null' and so on, with total='5'.
        return "MoneyInfoBean{" +
                "contribution='" + contribution + '\'' +
                ", hongbao='" + hongbao + '\'' +
                ", lastMonth='" + lastMonth + '\'' +
                ", notAccount='" + notAccount + '\'' +
                ", notWithdrawf='" + notWithdrawf + '\'' +
                ", thisMonth='" + thisMonth + '\'' +
                ", total='" + total + '\'' +
                ", yesterday='" + yesterday + '\'' +
                '}';
    }

    public String getNotAccount() {
        return notAccount;
    }

    public void setNotAccount(String notAccount) {
        this.notAccount = notAccount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getHongbao() {
        return hongbao;
    }

    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }
}
