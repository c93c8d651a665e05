/*
 * Binds collection entries and keeps each row's checkbox tied to its entry's select flag. The host
 * switches edit mode with setEdit and later reads getSelected. Tapping cancel hands the entry to
 * BackData. Tapping the row opens CommodityParticularsActivity with the entry's type and item id.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.ListBaseAdapter;
import com.seltazo.hxz.core.RecyclerviewLibrary.SuperViewHolder;
import com.seltazo.hxz.project.fragment_group_purchase.CommodityParticularsActivity;
import com.seltazo.hxz.project.fragment_group_purchase.model.ShoppingCollectBean;
import com.seltazo.hxz.utils.ImageLoaderTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表：编辑时每行有勾选框，不编辑时有"取消收藏"（交给 BackData）；点一行打开商品详情
 */
public class CollectListAdapter extends ListBaseAdapter<ShoppingCollectBean.ListBean> {

    private BackData backData;
    private boolean edit;

    public CollectListAdapter(Context context, BackData backData) {
        super(context);
        this.backData = backData;
    }

    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * 编辑时勾选的收藏
     */
    public List<ShoppingCollectBean.ListBean> getSelected() {
        // Builds a new list on each call, in list order; it is empty when nothing is checked.
        List<ShoppingCollectBean.ListBean> selected = new ArrayList<>();
        for (ShoppingCollectBean.ListBean bean : mDataList) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_collect;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ShoppingCollectBean.ListBean itemBean = mDataList.get(position);
        CheckBox cb_select = holder.getView(R.id.cb_select);
        ImageView img_goods = holder.getView(R.id.img_goods);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
        TextView tv_coupon_price = holder.getView(R.id.tv_coupon_price);
        TextView tv_cancel = holder.getView(R.id.tv_cancel);
        ImageLoaderTools.getImageLoader(mContext).displayImage(itemBean.getGoodsImg(), img_goods, ImageLoaderTools.getOptions5());
        tv_goods_name.setText(itemBean.getGoodsName());
        tv_coupon_price.setText("券后¥" + itemBean.getCouponPrice());
        cb_select.setVisibility(edit ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(edit ? View.GONE : View.VISIBLE);
        // Holders are recycled, so the old listener is removed first; otherwise setChecked would
        // fire the previous entry's listener and write this entry's state into it.
        cb_select.setOnCheckedChangeListener(null);
        cb_select.setChecked(itemBean.isSelect());
        // Checking a box changes only the local flag; nothing is sent until the host acts on
        // getSelected.
        cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> itemBean.setSelect(isChecked));
        tv_cancel.setOnClickListener(v -> backData.cancelCollect(itemBean));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommodityParticularsActivity.class);
            intent.putExtra("type", itemBean.getType());
            // itemId, not the collection record id, identifies the goods for the detail page.
            intent.putExtra("gid", itemBean.getItemId());
            mContext.startActivity(intent);
        });
    }

    /**
     * Implemented by the list's host to carry out a single cancel.
     */
    public interface BackData {
        void cancelCollect(ShoppingCollectBean.ListBean bean);
    }
}
