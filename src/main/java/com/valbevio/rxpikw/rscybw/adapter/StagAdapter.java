package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

/**
 * Card of a two-column staggered grid: image, title, description and a collect icon showing the
 * entry's state.
 */
public class StagAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public StagAdapter() {
        super(R.layout.item_stag);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setImageResource(R.id.collect, item.getState() == 1 ? R.mipmap.collect_sel : R.mipmap.collect_nor);
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.des, item.getDes());
    }
}
