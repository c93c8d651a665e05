/*
 * Response model for a search page, pairing a list of SearchItemListBean results with a toplist of
 * plain strings; both lists stay null until set.
 */
package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

public class SearchPageBean extends EntityBean {
    private List<SearchItemListBean> list;
    private List<String> toplist;

    public List<SearchItemListBean> getList() {
        return list;
    }

    public void setList(List<SearchItemListBean> list) {
        this.list = list;
    }

    public List<String> getToplist() {
        return toplist;
    }

    public void setToplist(List<String> toplist) {
        this.toplist = toplist;
    }

    /**
     * Prints both lists through their own toString, so a null list shows as null.
     */
    @Override
    public String toString() {
        return "SearchPageBean{" +
                "list=" + list +
                ", toplist=" + toplist +
                '}';
    }
}
