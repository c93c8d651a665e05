/*
 * Base RecyclerView adapter that keeps its items in mDataList. Subclasses supply a layout id and
 * bind items by position, while this class inflates the holders and reports the list size. clear
 * and addAll change the list and send the matching change notice, which a wrapping adapter can
 * shift past its own header.
 */
package com.seltazo.hxz.core.RecyclerviewLibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：子类给出条目布局 getLayoutId 并在 onBindItemHolder 里绑定 mDataList 的数据
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        // start is the old size, so new items are reported right after it: 10 existing items plus
        // 5 new ones give notifyItemRangeInserted(10, 5).
        int start = mDataList.size();
        // addAll returns false for an empty collection, so no notice is sent then.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(start, list.size());
        }
    }
}
