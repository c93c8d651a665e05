/*
 * Groups a province name with its list of CityBo entries and a selection flag that starts false.
 * getCitylist returns the stored list itself, so changes made through it show in this object, and
 * on a new instance it is null until setCitylist is called.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 某个省
 */
public class ProvinceBo extends EntityBean {

    private  String proname;

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public List<CityBo> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CityBo> citylist) {
        this.citylist = citylist;
    }

    private List<CityBo> citylist;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private  boolean isSelect=false;


}
