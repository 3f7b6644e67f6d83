/*
 * Binds each RecordModel to item_log by copying seven of its fields into matching text views, with
 * the lunar date given a label.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.RecordModel;

public class LogAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordModel item) {
        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.place,item.getPlace());
        // The lunar date gets the prefix 农历 and a space, so a value of 初五 shows as 农历 初五.
        holder.setText(R.id.dateLunar,"农历 " + item.getDateLunar());
        holder.setText(R.id.today,item.getTimeToday());
        holder.setText(R.id.man,item.getMan());
        holder.setText(R.id.time,item.getTime());
        holder.setText(R.id.content,item.getContent());
    }
}
