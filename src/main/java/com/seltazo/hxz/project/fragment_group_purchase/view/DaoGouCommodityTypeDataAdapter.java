/*
 * RecyclerView adapter that lists JdTypeBean names and styles each row by the bean's select flag.
 * A click marks the clicked bean selected, clears the flag on beans with other names, reports the
 * bean to BackData with refresh set to true and rebinds every row. The flags live on the beans in
 * the list passed in, so the caller sees the selection change.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.model.JdTypeBean;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DaoGouCommodityTypeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context context;
    private List<JdTypeBean> mBeanList;

    private BackData backData;
    private class ItemContentViewHolder extends RecyclerView.ViewHolder{
        TextView mContentTv;
        LinearLayout lin_root;
        public ItemContentViewHolder(View itemView) {
            super(itemView);
            mContentTv= itemView.findViewById(R.id.tv_name);
            lin_root= itemView.findViewById(R.id.lin_root);
        }
    }
    public DaoGouCommodityTypeDataAdapter(Context context, List<JdTypeBean> beanList, BackData backData){
        mBeanList=beanList;
        this.context=context;
        this.backData=backData;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.daogou_commodity_content_item,parent,false);
        return new ItemContentViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final JdTypeBean jdTypeBean = mBeanList.get(position);
        ItemContentViewHolder contentViewHolder= (ItemContentViewHolder) holder;
        contentViewHolder.mContentTv.setText(jdTypeBean.getName());
        // Selected rows get the style36 background with white text; all others get style17 with
        // mycolor2 text, which also resets recycled rows.
        if (jdTypeBean.isSelect()){
            contentViewHolder.lin_root.setBackgroundResource(R.drawable.btn_backgroud_style36);
            contentViewHolder.mContentTv.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            contentViewHolder.lin_root.setBackgroundResource(R.drawable.btn_backgroud_style17);
            contentViewHolder.mContentTv.setTextColor(context.getResources().getColor(R.color.mycolor2));
        }
        // throttleFirst passes the first click and drops further clicks on this row for one
        // second.
        RxView.clicks(contentViewHolder.lin_root).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                jdTypeBean.setSelect(true);
                for (JdTypeBean item : mBeanList) {
                    // Compares by name, so a bean sharing the clicked bean's name keeps whatever
                    // flag it had.
                    if (!jdTypeBean.getName().equals(item.getName())) item.setSelect(false);
                }
                // The callback runs before notifyDataSetChanged, so it sees the flags already
                // updated but the rows not yet redrawn.
                backData.returnData(jdTypeBean,true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mBeanList != null ? mBeanList.size():0;
    }
    /**
     * Receives the clicked bean; this adapter always passes refresh as true.
     */
    public interface BackData {
        void returnData(JdTypeBean jdTypeBean, Boolean refresh);
    }
}
