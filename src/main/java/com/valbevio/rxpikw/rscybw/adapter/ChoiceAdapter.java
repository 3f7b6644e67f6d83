/*
 * Shows drawable resource ids as images, marking the check view of the row at baseCheckPosition as
 * selected; the first row is checked at start.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;

import java.util.List;

public class ChoiceAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ChoiceAdapter(List<Integer> data) {
        super(R.layout.item_choice,data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img,item);

        // Integer items compare by value, so repeated ids all resolve to the first index.
        if (baseCheckPosition == getItemPosition(item)) {
            holder.getView(R.id.check).setSelected(true);
        } else {
            holder.getView(R.id.check).setSelected(false);
        }
    }
}
