package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分类标签栏用的RecyclerView；其条目Holder为内部类，创建时即调用initView查找子控件
 */
public class AutoAdjustRecylerView extends RecyclerView {

    public AutoAdjustRecylerView(@NonNull Context context) {
        super(context);
    }

    public AutoAdjustRecylerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAdjustRecylerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract class AbstractAutoAdjustViewHolder extends RecyclerView.ViewHolder {

        public AbstractAutoAdjustViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        protected abstract void initView(View view);
    }
}
