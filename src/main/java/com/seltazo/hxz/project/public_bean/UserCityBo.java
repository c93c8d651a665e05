/*
 * A city in a region tree, with code, name, a list of UserAreaBo children and a selection flag
 * that starts false. getChild_list returns the stored list, not a copy. toString embeds child_list
 * through the list's own toString, so each child prints by its toString, and isSelect is left out.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 城市
 */
public class UserCityBo extends EntityBean {


    /**
     * code : string
     * name : string
     * child_list : Array<UserAreaBo>
     */

    private String code;
    private String name;
    private List<UserAreaBo> child_list;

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

    public List<UserAreaBo> getChild_list() {
        return child_list;
    }

    public void setChild_list(List<UserAreaBo> child_list) {
        this.child_list = child_list;
    }

    @Override
    public String toString() {
        return "UserCityBo{" +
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
