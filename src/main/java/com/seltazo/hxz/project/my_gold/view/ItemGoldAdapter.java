/*
 * Binds one list row per gold record from the adapter's data list, filling in the record's remark,
 * creation time and gold amount. The amount text is parsed as a float only to choose its styling:
 * positive values get a leading plus sign and the mycolor25 color, and everything else keeps its
 * raw text in mycolor42.
 */
package com.seltazo.hxz.project.my_gold.view;

import android.content.Context;
import android.widget.TextView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.RecyclerviewLibrary.ListBaseAdapter;
import com.seltazo.hxz.core.RecyclerviewLibrary.SuperViewHolder;
import com.seltazo.hxz.project.my_gold.model.AdGlodBean;

public class ItemGoldAdapter extends ListBaseAdapter<AdGlodBean> {

    Context context;

    public ItemGoldAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    //得到我们在外部申明的id
    public int getLayoutId() {
        return R.layout.list_item_gold1;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final AdGlodBean itemBean = mDataList.get(position);
        TextView tv_conten = holder.getView(R.id.tv_conten);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_gold = holder.getView(R.id.tv_gold);
        tv_conten.setText("" + itemBean.getRemark());
        tv_time.setText("" + itemBean.getCreatetime());
        // Stays 0 when getGold is null or not numeric, because the catch swallows the exception.
        // For example, "12.5" shows as "+12.5", while "-3", "0" or "abc" show unchanged.
        float goldAmount =0;
        try {
             goldAmount = Float.parseFloat(itemBean.getGold());
        } catch (Exception e) {

        }
        if (goldAmount > 0) {
            tv_gold.setText("+" + itemBean.getGold());
            tv_gold.setTextColor(context.getResources().getColor(R.color.mycolor25));
        } else {
            tv_gold.setText(itemBean.getGold());
            tv_gold.setTextColor(context.getResources().getColor(R.color.mycolor42));
        }
    }
}
