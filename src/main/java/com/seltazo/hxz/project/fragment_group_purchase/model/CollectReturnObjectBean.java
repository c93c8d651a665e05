/*
 * Carries the collect value that CommodityPartivularsmpl.collectItemedit reads from a collect-edit
 * response's data object and hands to its view.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

public class CollectReturnObjectBean extends EntityBean {
    private String collect;

    public CollectReturnObjectBean() {
    }

    public CollectReturnObjectBean(String collect) {
        this.collect = collect;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
