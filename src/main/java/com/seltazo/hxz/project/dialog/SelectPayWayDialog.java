/*
 * Bottom-sheet dialog that lists the two pay methods in a single-choice RecyclerView built inline.
 * The row index in selected is its only state: clicking a row moves that index and rebinds all
 * rows. The confirm button dismisses the dialog and then passes the matching pay type to the
 * listener, while the dismiss button closes it without any callback.
 */
package com.seltazo.hxz.project.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.databinding.DialogNewSelectedPayWayBinding;

/**
 * 选择支付方式（微信 / 支付宝）的底部弹框，确认后把支付类型 pay_type（"wechat" / "alipay"）交给调用方
 */
public class SelectPayWayDialog extends Dialog {
    /**
     * PAY_NAMES and PAY_TYPES are parallel arrays: the label at index i maps to the pay type at
     * index i, so both must keep the same order and length.
     */
    private static final String[] PAY_NAMES = {"微信支付", "支付宝支付"};
    private static final String[] PAY_TYPES = {"wechat", "alipay"};

    public interface OnPayWaySelected {
        void onSelected(String payType);
    }

    /**
     * Starts at 0, so confirming without a tap returns "wechat".
     */
    private int selected = 0;

    public SelectPayWayDialog(Activity activity, OnPayWaySelected listener) {
        super(activity, R.style.BottomDialog);
        DialogNewSelectedPayWayBinding binding = DialogNewSelectedPayWayBinding.inflate(activity.getLayoutInflater());
        //余额支付不在这里
        binding.clickSelectedBalance.setVisibility(View.GONE);
        binding.dialogRlv.setLayoutManager(new LinearLayoutManager(activity));
        binding.dialogRlv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root of the platform single-choice row is a CheckedTextView, which is why
                // onBindViewHolder casts itemView to it.
                return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckedTextView item = (CheckedTextView) holder.itemView;
                item.setText(PAY_NAMES[position]);
                item.setChecked(position == selected);
                item.setOnClickListener(v -> {
                    // The position is read with getAdapterPosition at click time, not taken from
                    // the bound position; notifyDataSetChanged then rebinds every row so only the
                    // new one shows as checked.
                    selected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return PAY_NAMES.length;
            }
        });
        binding.dialogTvDismiss.setOnClickListener(v -> dismiss());
        binding.dialogTvSubmit.setOnClickListener(v -> {
            dismiss();
            listener.onSelected(PAY_TYPES[selected]);
        });
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }
}
