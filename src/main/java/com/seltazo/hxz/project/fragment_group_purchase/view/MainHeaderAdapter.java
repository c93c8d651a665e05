/*
 * Binds CateBean categories to text labels in an AutoAdjustRecylerView and draws the selected one
 * larger and in bold. Each row comes from head_cate_item and is wrapped in a MyHolder tied to the
 * view the adapter was built with. The adapter only reads the select flags, so whatever changes
 * them must then notify it.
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

public class MainHeaderAdapter extends RecyclerView.Adapter<MainHeaderAdapter.MyHolder> {
    Context context;
    private AutoAdjustRecylerView mAutoAdjustRecylerView = null;
    /**
     * Held by reference, so changes to the caller's list show up here after a notify.
     */
    private List<CateBean> mDatas;

    public MainHeaderAdapter(AutoAdjustRecylerView mAutoAdjustRecylerView, List<CateBean> list, Context context) {
        this.mAutoAdjustRecylerView = mAutoAdjustRecylerView;
        this.context = context;
        this.mDatas = list;
    }

    public int getItemCount() {
        return this.mDatas.size();
    }

    public void onBindViewHolder(MyHolder holder, int position) {
        CateBean catebean = mDatas.get(position);
        // Both branches set size and typeface because a recycled holder keeps its previous row's
        // style: 17sp bold when selected, 15sp normal otherwise.
        if (catebean.getSelect()) {
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        holder.tv_name.setText(catebean.getName());
    }

    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_cate_item, parent, false);
        return new MyHolder(this.mAutoAdjustRecylerView, view);
    }

    public class MyHolder extends AutoAdjustRecylerView.AbstractAutoAdjustViewHolder {

        public TextView tv_name;

        public MyHolder(AutoAdjustRecylerView autoAdjustRecylerView, View view) {
            // The holder's superclass is an inner class of AutoAdjustRecylerView, so its
            // constructor needs that view as the enclosing instance.
            autoAdjustRecylerView.super(view);
        }

        protected void initView(View view) {
            this.tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
