package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分类标签栏用的RecyclerView；其条目Holder为内部类，创建时即调用initView查找子控件，
 * 点一行交给 setOnItemClickListener 设的监听（条目位置）
 */
public class AutoAdjustRecylerView extends RecyclerView {

    private OnItemClickListener onItemClickListener;

    public AutoAdjustRecylerView(@NonNull Context context) {
        super(context);
    }

    public AutoAdjustRecylerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAdjustRecylerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public abstract class AbstractAutoAdjustViewHolder extends RecyclerView.ViewHolder {

        public AbstractAutoAdjustViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
        }

        protected abstract void initView(View view);
    }
}
