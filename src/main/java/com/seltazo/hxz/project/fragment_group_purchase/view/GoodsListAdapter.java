/*
 * Binds one goods row per JdShopListBean. A tap opens CommodityParticularsActivity with the extras
 * type and gid.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.ListBaseAdapter;
import com.seltazo.hxz.core.RecyclerviewLibrary.SuperViewHolder;
import com.seltazo.hxz.project.fragment_group_purchase.CommodityParticularsActivity;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdShopListBean;
import com.seltazo.hxz.utils.ImageLoaderTools;

/**
 * 导购商品列表（JdShopListBean 和字段相同的 SearchResultListBean 等）：图、标题、店铺、券后价、券额、销量；
 * 点一件打开它的详情
 */
public class GoodsListAdapter extends ListBaseAdapter<JdShopListBean> {

    /**
     * The data list is filled by the adapter's owner; on the shopping pages PagedList adds each
     * page through addAll.
     */
    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_goods;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final JdShopListBean itemBean = mDataList.get(position);
        ImageView img_goods = holder.getView(R.id.img_goods);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
        TextView tv_shop_name = holder.getView(R.id.tv_shop_name);
        TextView tv_coupon_price = holder.getView(R.id.tv_coupon_price);
        TextView tv_coupon = holder.getView(R.id.tv_coupon);
        TextView tv_sales = holder.getView(R.id.tv_sales);
        ImageLoaderTools.getImageLoader(mContext).displayImage(itemBean.getGoodsImg(), img_goods, ImageLoaderTools.getOptions5());
        tv_goods_name.setText(itemBean.getGoodsName());
        tv_shop_name.setText(itemBean.getShopName());
        // Values are joined to fixed text as sent, so couponPrice "9.9" shows as 券后¥9.9 and coupon
        // "5" shows as 5元券.
        tv_coupon_price.setText("券后¥" + itemBean.getCouponPrice());
        tv_coupon.setText(itemBean.getCoupon() + "元券");
        tv_sales.setText("已售" + itemBean.getSales());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommodityParticularsActivity.class);
            intent.putExtra("type", itemBean.getType());
            // gid is the goods id here, whereas the collection list uses itemId.
            intent.putExtra("gid", itemBean.getId());
            mContext.startActivity(intent);
        });
    }
}
