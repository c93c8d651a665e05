/*
 * Holds the ad-page summary that AdMainImpl.getMyAdIndex parses from the response's data field.
 * Gold earned today, the frozen total and the exchanged history are strings, and the counters and
 * on/off flags are numbers. Unset primitive fields stay at 0 after parsing, which for iskaiping
 * and isDialogShow reads as closed and not shown.
 */
package com.seltazo.hxz.project.my_gold.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 描述:金币--model
 */

public class MyAdGlodBean extends EntityBean {
    private String todayGold;   //每日获得的金币
    private String allGold;     //冻结 所有获得的金币总数
    private String historyGold; //历史兑换的金币总数
    /**
     * A long rather than an int, so a backlog total above 2147483647 still fits.
     */
    private long countIn;      //积压收益
    private int adSum;         //观看广告的次数
    private int iskaiping;    //开屏广告状态，1为开启，0为关闭
    private int isDialogShow; //小视频对话框是否展示，1展示，0不展示；
    /**
     * The unit is not fixed here; the value is passed through as received.
     */
    private int countDown;   //  开屏广告时长

    public String getTodayGold() {
        return todayGold;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public String getAllGold() {
        return allGold;
    }

    public void setAllGold(String allGold) {
        this.allGold = allGold;
    }

    public String getHistoryGold() {
        return historyGold;
    }

    public void setHistoryGold(String historyGold) {
        this.historyGold = historyGold;
    }

    public int getAdSum() {
        return adSum;
    }

    public void setAdSum(int adSum) {
        this.adSum = adSum;
    }

    @Override
    public String toString() {
        // Prints only the three gold strings and adSum; countIn, iskaiping, isDialogShow and
        // countDown are omitted.
        return "MyAdGlodBean{" +
                "todayGold='" + todayGold + '\'' +
                ", allGold='" + allGold + '\'' +
                ", historyGold='" + historyGold + '\'' +
                ", adSum=" + adSum +
                '}';
    }

    public long getCountIn() {
        return countIn;
    }

    public void setCountIn(long countIn) {
        this.countIn = countIn;
    }

    public int getIskaiping() {
        return iskaiping;
    }

    public void setIskaiping(int iskaiping) {
        this.iskaiping = iskaiping;
    }

    public int getIsDialogShow() {
        return isDialogShow;
    }

    public void setIsDialogShow(int isDialogShow) {
        this.isDialogShow = isDialogShow;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
