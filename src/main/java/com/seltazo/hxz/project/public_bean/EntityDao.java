package com.seltazo.hxz.project.public_bean;

import org.xutils.db.annotation.Column;

import java.io.Serializable;

/**
 * 本地数据库（xUtils）表实体的基类：自增主键 id
 */
public class EntityDao implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
