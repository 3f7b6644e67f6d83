/*
 * Shows a list of drawable resource ids, given at construction, as one image per row in the
 * item_fun layout; each Integer goes straight to setImageResource.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;

import java.util.List;

public class FunAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public FunAdapter(List<Integer> data) {
        super(R.layout.item_fun,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img,item);
    }
}
