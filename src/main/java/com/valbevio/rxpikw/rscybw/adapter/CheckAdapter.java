/*
 * Shows a list of strings where the row at baseCheckPosition gets its title view selected,
 * starting with the first row.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;

import java.util.List;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter(List<String> data) {
        super(R.layout.item_check,data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.title,item);

        // getItemPosition looks the string up by equality, so among equal strings only the first
        // one's index can match.
        if (baseCheckPosition == getItemPosition(item)) {
            holder.getView(R.id.title).setSelected(true);
        } else {
            holder.getView(R.id.title).setSelected(false);
        }
    }
}
