/*
 * Binds DataModel items to item_collect: a Glide image, title, description, and a collect icon
 * that reflects the item's state.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

public class CollectAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));

        // Only state 1 shows collect_sel; any other value, including 0, shows collect_nor, and
        // both branches set the icon so a recycled row never keeps a stale one.
        if (item.getState() == 1)
            holder.setImageResource(R.id.collect,R.mipmap.collect_sel);
        else
            holder.setImageResource(R.id.collect,R.mipmap.collect_nor);

        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.des,item.getDes());
    }
}
