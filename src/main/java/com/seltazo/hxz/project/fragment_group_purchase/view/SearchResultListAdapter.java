package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.ListBaseAdapter;
import com.seltazo.hxz.core.RecyclerviewLibrary.SuperViewHolder;
import com.seltazo.hxz.project.fragment_group_purchase.CommodityParticularsActivity;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchResultListBean;
import com.seltazo.hxz.utils.ImageLoaderTools;

/**
 * 搜索结果（碎片页）的商品，条目同 GoodsListAdapter；点一件打开它的详情
 */
public class SearchResultListAdapter extends ListBaseAdapter<SearchResultListBean> {

    public SearchResultListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_goods;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final SearchResultListBean itemBean = mDataList.get(position);
        ImageView img_goods = holder.getView(R.id.img_goods);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
        TextView tv_shop_name = holder.getView(R.id.tv_shop_name);
        TextView tv_coupon_price = holder.getView(R.id.tv_coupon_price);
        TextView tv_coupon = holder.getView(R.id.tv_coupon);
        TextView tv_sales = holder.getView(R.id.tv_sales);
        ImageLoaderTools.getImageLoader(mContext).displayImage(itemBean.getGoodsImg(), img_goods, ImageLoaderTools.getOptions5());
        tv_goods_name.setText(itemBean.getGoodsName());
        tv_shop_name.setText(itemBean.getShopName());
        tv_coupon_price.setText("券后¥" + itemBean.getCouponPrice());
        tv_coupon.setText(itemBean.getCoupon() + "元券");
        tv_sales.setText("已售" + itemBean.getSales());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommodityParticularsActivity.class);
            intent.putExtra("type", itemBean.getType());
            intent.putExtra("gid", itemBean.getId());
            mContext.startActivity(intent);
        });
    }
}
