/*
 * Holds a person's real-name record as strings: certificate number, real name, uid, auth time and
 * two award values. Accessors only read and write fields, with no checks or defaults, so unset
 * values stay null.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 用户实名信息
 */
public class UserInfoBo extends EntityBean {

    private String cert_no;
    private String real_name;
    private String uid;

    /**
     * auth_time, award and extendAward are kept as strings; nothing here parses them as a time or
     * an amount.
     */
    private  String auth_time;
    private  String award;
    private  String extendAward;
    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuth_time() {
        return auth_time;
    }

    public void setAuth_time(String auth_time) {
        this.auth_time = auth_time;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getExtendAward() {
        return extendAward;
    }

    public void setExtendAward(String extendAward) {
        this.extendAward = extendAward;
    }

    @Override
    public String toString() {
        // Prints all six fields as stored, including cert_no and real_name, and a null field
        // appears as the text null.
        return "UserInfoBo{" +
                "cert_no='" + cert_no + '\'' +
                ", real_name='" + real_name + '\'' +
                ", uid='" + uid + '\'' +
                ", auth_time='" + auth_time + '\'' +
                ", award='" + award + '\'' +
                ", extendAward='" + extendAward + '\'' +
                '}';
    }
}
