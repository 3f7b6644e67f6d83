/*
 * Binds bill records to rows with a day header that appears only on the first row of each day.
 * Income is shown with + and expense with -, and amounts are formatted by BillModel.format.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.BillModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records newest first, grouped by day: the first record of a day shows the day above it.
 */
public class BillAdapter extends BaseQuickAdapter<BillModel, BaseViewHolder> {

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("M月d日", Locale.CHINA);

    public BillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillModel item) {
        // A day header shows when this is the first row, when the item isn't found (-1), or when
        // the previous row's formatted day differs; for example, records at 10:00 and 08:00 on the
        // same day share one header.
        int position = getItemPosition(item);
        String day = dayFormat.format(new Date(item.getTime()));
        boolean newDay = position <= 0
                || !day.equals(dayFormat.format(new Date(getItem(position - 1).getTime())));
        holder.setText(R.id.day, day);
        holder.setGone(R.id.day, !newDay);
        holder.setImageResource(R.id.img, R.mipmap.ic_tp);
        holder.setText(R.id.title, item.getCategory());
        holder.setText(R.id.money, (item.isIncome() ? "+" : "-") + BillModel.format(item.getMoney()));
    }
}
