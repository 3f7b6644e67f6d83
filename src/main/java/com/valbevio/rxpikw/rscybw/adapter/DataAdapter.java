/*
 * Binds DataModel items to item_data with one image loaded through Glide, ic_empty as its
 * placeholder, and the title and description as text.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

public class DataAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataAdapter() {
        super(R.layout.item_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        // Title and description are set on every bind, so recycled rows are fully overwritten.
        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.des,item.getDes());
    }
}
