/*
 * Binds RecognitionResultItem entries to item_recoginition_result, showing the keyword and root,
 * and toggles a third view by whether getBaike_info has a non-empty description.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.RecognitionResultItem;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {

    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecognitionResultItem item) {
        holder.setText(R.id.tv_item1,item.getKeyword());
        holder.setText(R.id.tv_item2,item.getRoot());
        // Both null info and a null or empty description hide the view; setVisible keeps its space
        // in the layout rather than removing it.
        if (item.getBaike_info() != null && !TextUtils.isEmpty(item.getBaike_info().getDescription())) {
            holder.setVisible(R.id.tv_item3,true);
        } else {
            holder.setVisible(R.id.tv_item3,false);
        }
    }
}
