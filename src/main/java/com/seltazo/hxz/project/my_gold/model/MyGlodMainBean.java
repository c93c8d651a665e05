/*
 * Models the gold home page: a flag for the merchant entry, a list of per-day gold rules, an Info
 * block of the user's sign-in and gold counts, two description strings and a list of navigation
 * entries. The nested GoldRule, NavListBean and Info types hold strings with getters and setters
 * and contain no logic, so every value, including numbers and flags, arrives and leaves as text.
 * They are inner rather than static classes, so each instance belongs to an enclosing
 * MyGlodMainBean, and Java code cannot create one without such an instance.
 */
package com.seltazo.hxz.project.my_gold.model;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 描述:金币首页model
 */

public class MyGlodMainBean extends EntityBean {
    /**
     * Compared as a string: "1" shows the merchant entry and "0" hides it; any other value,
     * including null, is left to the caller to interpret.
     */
    private String                   isMerchant;//0 不显示，1显示
    /**
     * One GoldRule for each entry as returned; order and length come from the response and are not
     * checked here.
     */
    private List<GoldRule>           goldRule;
    /**
     * Null until set; getInfo returns it directly, so callers must check it before reading its
     * fields.
     */
    private MyGlodMainBean.Info      info;
    private String                   checkDesc;
    private String                   signDesc;
    private List<NavListBean>        navList;

    public String getIsMerchant() {
        return isMerchant;
    }

    public void setIsMerchant(String isMerchant) {
        this.isMerchant = isMerchant;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by this bean.
     */
    public List<GoldRule> getGoldRule() {
        return goldRule;
    }

    public void setGoldRule(List<GoldRule> goldRule) {
        this.goldRule = goldRule;
    }


    public MyGlodMainBean.Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    @Override
    public String toString() {
        // Omits isMerchant and navList; goldRule and info are printed through their own toString
        // methods.
        return "MyGlodMainBean{" +
                "goldRule=" + goldRule +
                ", info=" + info +
                ", checkDesc='" + checkDesc + '\'' +
                ", signDesc='" + signDesc + '\'' +
                '}';
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }

    /**
     * Pairs a gold amount with isSign, both as strings; this class does not define what the isSign
     * values mean.
     */
    public class GoldRule {
        private String gold;
        private String isSign;

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        @Override
        public String toString() {
            return "GoldRule{" + "gold='" + gold + '\'' + ", isSign='" + isSign + '\''  + '}';
        }


    }

    /**
     * Describes one navigation entry: button text, icon and background, title and subtitle, texts
     * and nextGold, all strings with no defaults.
     */
    public class NavListBean {
        private String btn;
        private String desc;
        private String nav;
        private String title;
        private String txt;
        private String btnBackground;
        private String btnIcon;
        private String btnTxt;
        private String nextGold;
        private String subTitle;
        public String getBtn() {
            return btn;
        }

        public void setBtn(String btn) {
            this.btn = btn;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNav() {
            return nav;
        }

        public void setNav(String nav) {
            this.nav = nav;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        @Override
        public String toString() {
            // Lists only btn, desc, nav, title and txt; btnBackground, btnIcon, btnTxt, nextGold
            // and subTitle are not printed.
            return "NavListBean{" + "btn='" + btn + '\'' + ", desc='" + desc + '\'' + ", nav='" + nav + '\'' + ", title='" + title + '\'' + ", txt='" + txt + '\'' + '}';
        }

        public String getBtnBackground() {
            return btnBackground;
        }

        public void setBtnBackground(String btnBackground) {
            this.btnBackground = btnBackground;
        }

        public String getBtnIcon() {
            return btnIcon;
        }

        public void setBtnIcon(String btnIcon) {
            this.btnIcon = btnIcon;
        }

        public String getBtnTxt() {
            return btnTxt;
        }

        public void setBtnTxt(String btnTxt) {
            this.btnTxt = btnTxt;
        }

        public String getNextGold() {
            return nextGold;
        }

        public void setNextGold(String nextGold) {
            this.nextGold = nextGold;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    /**
     * Holds the user's counters: sign-in day, surplus gold, today's and total gold, today's
     * remaining count and remindStatus. They are strings, so a value like "7" must be parsed
     * before any arithmetic.
     */
    public class Info {
        private String signDay;
        private String surplusGold;
        private String todayGold;
        private String todaySurplusNum;
        private String totalGold;
        private String remindStatus;

        public String getSignDay() {
            return signDay;
        }

        public void setSignDay(String signDay) {
            this.signDay = signDay;
        }

        public String getSurplusGold() {
            return surplusGold;
        }

        public void setSurplusGold(String surplusGold) {
            this.surplusGold = surplusGold;
        }

        public String getTodayGold() {
            return todayGold;
        }

        public void setTodayGold(String todayGold) {
            this.todayGold = todayGold;
        }

        public String getTodaySurplusNum() {
            return todaySurplusNum;
        }

        public void setTodaySurplusNum(String todaySurplusNum) {
            this.todaySurplusNum = todaySurplusNum;
        }

        public String getTotalGold() {
            return totalGold;
        }

        public void setTotalGold(String totalGold) {
            this.totalGold = totalGold;
        }

        public String getRemindStatus() {
            return remindStatus;
        }

        public void setRemindStatus(String remindStatus) {
            this.remindStatus = remindStatus;
        }

        @Override
        public String toString() {
            // Prints all six fields of Info.
            return "Info{" + "signDay='" + signDay + '\'' + ", surplusGold='" + surplusGold + '\'' + ", todayGold='" + todayGold + '\'' + ", todaySurplusNum='" + todaySurplusNum + '\'' +
             ", totalGold='" + totalGold + '\'' + ", remindStatus='" + remindStatus + '\'' + '}';
        }
    }

}
