/*
 * Binds LogModel entries to item_note, showing a Glide-loaded image, the content text, and the
 * entry's date split into date, time and weekday strings.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.LogModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    /**
     * Formatters use the default locale and time zone; for 15 March at 14:05:09 on a Friday they
     * give 03-15, 14:05:09 and a short day name such as Fri.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM-dd");
    SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
    SimpleDateFormat sdfWeek = new SimpleDateFormat("E");

    public NoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.content,item.getContent());
        Date date = item.getDate();
        // With no date, the three date views are not set at all.
        if (date != null) {
            holder.setText(R.id.date,sdfDate.format(date));
            holder.setText(R.id.time,sdfTime.format(date));
            holder.setText(R.id.week,sdfWeek.format(date));
        }
    }
}
