/*
 * Grid adapter that shows one page of a shared ComponentBean list, where page curIndex starts at
 * list index curIndex*pageSize. Every position method adds that offset before touching the list.
 * Each cell binds the bean's image through Glide, its name, and a size chosen by its isshowbig
 * value. Clicking a cell hands the bean to the HeadLineGidviewComeback callback.
 */
package com.seltazo.hxz.project.fragment_group_purchase.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltazo.hxz.R;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponentBean;
import com.seltazo.hxz.utils.DensityUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HeadLineGridViewAdapter extends BaseAdapter {
    Context context;
    HeadLineGidviewComeback headLineGidviewComeback;

    private int curIndex;
    private int pageSize;
    private List<ComponentBean> mDatas;
    private LayoutInflater inflater;
    public HeadLineGridViewAdapter(Context context, List<ComponentBean> datas, int curIndex, int pageSize, HeadLineGidviewComeback headLineGidviewComeback) {
        this.mDatas = datas;
        this.pageSize = pageSize;
        this.curIndex = curIndex;
        this.context = context;
        this.headLineGidviewComeback = headLineGidviewComeback;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Full pages return pageSize and the last page returns the remainder. For example, 10
        // items with pageSize 8 give 8 on page 0 and 10 - 8 = 2 on page 1, while exactly 16 items
        // give 8 on page 1.
        return mDatas.size() > (curIndex+1)*pageSize ? pageSize:(mDatas.size()-curIndex*pageSize);
    }

    @Override
    public Object getItem(int position) {
        // Maps a grid position to its list index; for example, position 1 on page 1 with pageSize
        // 8 is index 9.
        return mDatas.get(position + curIndex*pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex*pageSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HeadLineGridViewAdapter.ViewHolder holder = null;
        // Inflates only when no recycled view is given, and keeps the holder in the view's tag so
        // later calls skip findViewById.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.headline_item_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeadLineGridViewAdapter.ViewHolder) convertView.getTag();
        }
        LinearLayout.LayoutParams para;
        // The 50dp square size is applied only to items marked "isbig"; others get the layout's 40dp.
        para = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context,50),
                DensityUtil.dip2px(context,50));
        if ("isbig".equals(mDatas.get(position + curIndex*pageSize).getIsshowbig())){
            holder.imageView.setLayoutParams(para);
            holder.textView.setTextSize(14);
        } else {//复用的格子回到布局里的大小（40dp、12sp）
            holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(context,40), DensityUtil.dip2px(context,40)));
            holder.textView.setTextSize(12);
        }
        // Absolute list index, final so the click consumer below can capture it.
        final int pos = position + curIndex*pageSize;
        // Exceptions thrown while starting the image load are printed, and the cell still gets its
        // name and click handler.
        try {
            Glide.with(context)
                    .load(mDatas.get(pos).getImage())
                    .into(holder.imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.textView.setText(mDatas.get(pos).getName());
        // throttleFirst lets the first click through and ignores more clicks on this cell for one
        // second.
        RxView.clicks(holder.lin_root).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                headLineGidviewComeback.headGidviewClick(mDatas.get(pos));
            }
        });
        return convertView;
    }

    public interface HeadLineGidviewComeback{
        void headGidviewClick(ComponentBean bean);
    }

    class ViewHolder{
        TextView textView;
        ImageView imageView;
        LinearLayout lin_root;
        public ViewHolder(View view){
            textView = view.findViewById(R.id.textView);
            imageView = view.findViewById(R.id.imageView);
            lin_root= view.findViewById(R.id.lin_root);
        }
    }
}
