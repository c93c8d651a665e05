package com.seltazo.hxz.project.fragment_group_purchase.model;

import com.seltazo.hxz.core.model.EntityBean;

/**
 * 轮播图的一项（MyOnBannerItemClickListener 传回的列表元素）
 */
public class BanerBean extends EntityBean {
}
