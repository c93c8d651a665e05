/*
 * A province at the top of the region tree: code, name and a list of UserCityBo children, each
 * holding its own UserAreaBo list. isSelect starts false and is separate from every child's flag,
 * since setSelect changes only this object. toString prints child_list, which nests each city's
 * toString, but leaves isSelect out.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 省份
 */
public class UserProvinceBo extends EntityBean {


    /**
     * code : string
     * name : string
     * child_list : Array<UserCityBo>
     */

    private String code;
    private String name;
    private List<UserCityBo> child_list;

    private boolean isSelect = false;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserCityBo> getChild_list() {
        return child_list;
    }

    public void setChild_list(List<UserCityBo> child_list) {
        this.child_list = child_list;
    }

    @Override
    public String toString() {
        return "UserProvinceBo{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", child_list=" + child_list +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
