/*
 * Holds one bank card record, almost entirely as plain strings: card number and tail digits, bank
 * name, logo and background image URLs, bank mobile number, card type, cvv2, validity date,
 * reminder and repayment days with their companion _desc fields, status, title, description,
 * creation time, id and uid. Every accessor only reads or writes its own field with no checks or
 * defaults, so any string reads back null until it is set. isSelect is the one non-string field
 * and starts false.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 银行卡信息
 */
public class BankCardNewBean extends EntityBean {

    private String bank_background_url;
    private String bank_card_no;
    private String bank_logo_url;
    private String bank_mobile_no;
    private String bank_name;
    private String card_tail_no;
    /**
     * Card type is kept as free text; no set of allowed values is checked here.
     */
    private String card_type;
    private String cvv2;
    /**
     * Day values are strings, not numbers, so nothing here parses or range-checks them; each has a
     * separate _desc string alongside it.
     */
    private String remind_day;
    private String remind_day_desc;
    private String title;
    /**
     * Validity date is stored as given; no format is parsed or checked.
     */
    private String valid_date;
    private String status;
    private String desc;
    private String repay_day;
    private String repay_day_desc;
    private String remind_status;

    public String getBank_background_url() {
        return bank_background_url;
    }

    public void setBank_background_url(String bank_background_url) {
        this.bank_background_url = bank_background_url;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_logo_url() {
        return bank_logo_url;
    }

    public void setBank_logo_url(String bank_logo_url) {
        this.bank_logo_url = bank_logo_url;
    }

    public String getBank_mobile_no() {
        return bank_mobile_no;
    }

    public void setBank_mobile_no(String bank_mobile_no) {
        this.bank_mobile_no = bank_mobile_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_tail_no() {
        return card_tail_no;
    }

    public void setCard_tail_no(String card_tail_no) {
        this.card_tail_no = card_tail_no;
    }

    /**
     * Reads create_time, which is declared further down; field position in the class does not
     * affect access in Java.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * create_time, id and uid sit after some accessors but behave like the other fields and start
     * null.
     */
    private String create_time;


    private String id;
    private String uid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }


    /**
     * Reads false on a new instance until setSelect is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so assigning to isSelect needs no this. prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The one field with an initial value; every String field starts null.
     */
    private  boolean isSelect=false;

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getRemind_day() {
        return remind_day;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public String getRemind_day_desc() {
        return remind_day_desc;
    }

    public void setRemind_day_desc(String remind_day_desc) {
        this.remind_day_desc = remind_day_desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRepay_day() {
        return repay_day;
    }

    public void setRepay_day(String repay_day) {
        this.repay_day = repay_day;
    }

    public String getRepay_day_desc() {
        return repay_day_desc;
    }

    public void setRepay_day_desc(String repay_day_desc) {
        this.repay_day_desc = repay_day_desc;
    }

    public String getRemind_status() {
        return remind_status;
    }

    public void setRemind_status(String remind_status) {
        this.remind_status = remind_status;
    }
}
