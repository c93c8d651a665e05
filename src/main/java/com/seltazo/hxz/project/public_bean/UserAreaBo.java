package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 区县，UserCityBo 的下一级
 */
public class UserAreaBo extends EntityBean {

    /**
     * code : string
     * name : string
     */

    private String code;
    private String name;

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

    @Override
    public String toString() {
        return "UserAreaBo{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
