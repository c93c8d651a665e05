/*
 * Shows CateBean categories as tappable tiles, each with a name and an image loaded from the
 * bean's image URL, and keeps one category selected. A tap marks that bean selected and clears the
 * flag on beans with other ids. It then reports the bean and its position to the BackData callback
 * and redraws every row. The selection is written onto the beans of the list passed in, not kept
 * in the adapter.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.model.CateBean;
import com.seltazo.hxz.utils.ImageLoaderTools;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopTagDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CateBean> mBeanList;
    private BackData backData;

    public TopTagDataAdapter(Context context, List<CateBean> list, BackData backData) {
        this.mBeanList = list;
        this.context = context;
        this.backData = backData;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.top_tag_item, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final CateBean cateBean = mBeanList.get(position);
        final ItemContentViewHolder itemContentViewHolder = (ItemContentViewHolder) holder;

        itemContentViewHolder.mContentTv.setText(cateBean.getName());
        ImageLoaderTools.getImageLoader(context).displayImage(cateBean.getImg(),
                itemContentViewHolder.img_picture, ImageLoaderTools.getOptions5());
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap cannot fire the callback twice. Each bind subscribes the holder's root view
        // for the bean and position being bound.
        RxView.clicks(itemContentViewHolder.lin_root).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        cateBean.setSelect(true);
                        // Beans that share the tapped bean's id are skipped here and keep whatever
                        // flag they had; for ids A, B, A, tapping the first A leaves the last A
                        // unchanged.
                        for (CateBean cateBeanNew : mBeanList) {
                            if (!cateBeanNew.getId().equals(cateBean.getId())) {
                                cateBeanNew.setSelect(false);
                            }
                        }
                        backData.returnData(cateBean, position, true);
                        // Rebinds all rows rather than only the two that changed, because the
                        // previously selected position is not tracked.
                        notifyDataSetChanged();
                    }
                });
    }

    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Receives the tapped bean and its position; this adapter always passes true for isLight.
     */
    public interface BackData {
        void returnData(CateBean cateBean, int position, Boolean isLight);
    }

    private class ItemContentViewHolder extends RecyclerView.ViewHolder {

        TextView mContentTv;
        ImageView img_picture;
        LinearLayout lin_root;

        public ItemContentViewHolder(View view) {
            super(view);
            mContentTv = view.findViewById(R.id.tv_name);
            lin_root = view.findViewById(R.id.lin_root);
            img_picture = view.findViewById(R.id.img_picture);
        }
    }
}
