/*
 * Binds DataModel items to item_image_hor, each row showing just its Glide-loaded image, with
 * ic_empty while loading.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

public class ImageHorAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageHorAdapter() {
        super(R.layout.item_image_hor);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Glide replaces the placeholder with the loaded picture once it arrives; no text fields
        // are bound.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
