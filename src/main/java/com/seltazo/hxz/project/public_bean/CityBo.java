package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 城市某个地址
 */
public class CityBo extends EntityBean {

    private String cityname;

    /**
     * Starts false and changes only through setSelect. It is held alongside cityname.
     */
    private  boolean isSelect=false;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
