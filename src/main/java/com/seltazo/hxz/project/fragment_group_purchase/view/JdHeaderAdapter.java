/*
 * RecyclerView adapter that binds CateBean names into holders tied to an AutoAdjustRecylerView.
 * The selected category's label is drawn bold at 17sp and every other label normal at 15sp, so the
 * same holder is restyled whenever it is rebound.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.widget.AutoAdjustRecylerView;

import java.util.List;

public class JdHeaderAdapter extends RecyclerView.Adapter<JdHeaderAdapter.MyHolder> {
    private List<CateBean> mDatas;
    private AutoAdjustRecylerView mAutoAdjustRecylerView = null;
    Context context;
    public JdHeaderAdapter(AutoAdjustRecylerView autoAdjustRecylerView, List<CateBean> datas, Context context) {
        mAutoAdjustRecylerView = autoAdjustRecylerView;
        this.context=context;
        mDatas = datas;
    }
    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read without a check.
        return mDatas.size();
    }
    public class MyHolder extends AutoAdjustRecylerView.AbstractAutoAdjustViewHolder {
        public TextView tv_name;

        public MyHolder(AutoAdjustRecylerView autoAdjustRecylerView, View itemView) {
            // AbstractAutoAdjustViewHolder is an inner class of AutoAdjustRecylerView, so its
            // constructor needs this qualified call naming the enclosing instance.
            autoAdjustRecylerView.super(itemView);
        }

        @Override
        protected void initView(View view) {
            tv_name= view.findViewById(R.id.tv_name);
        }
    }
    @Override
    public void onBindViewHolder(JdHeaderAdapter.MyHolder myHolder, final int postion) {
        CateBean cateBean=mDatas.get(postion);
        // Both branches set size and typeface, so a recycled holder never keeps the previous
        // category's styling.
        if (cateBean.getSelect()){
            myHolder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            myHolder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
        }else {
            myHolder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myHolder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }
        myHolder.tv_name.setText(cateBean.getName());
    }
    @Override
    public JdHeaderAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.head_jd_item, viewGroup, false);
        // Every holder is built against the RecyclerView passed to the constructor, not against
        // viewGroup.
        return new MyHolder(mAutoAdjustRecylerView, view);
    }
}
