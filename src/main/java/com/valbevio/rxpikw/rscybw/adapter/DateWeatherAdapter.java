/*
 * Binds JwtModel entries, given at construction, to item_weather_date rows showing an icon,
 * weekday, date and a temperature range, with the first row marked by a background image.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.JwtModel;

import java.util.List;

public class DateWeatherAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {

    public DateWeatherAdapter(List<JwtModel> jwtModels) {
        super(R.layout.item_weather_date,jwtModels);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwtModel jwtModel) {
        if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.bg,R.mipmap.main1_item_bg01);
        } else {
            // Other rows clear it, since a recycled holder of the first row still has it.
            holder.setBackgroundResource(R.id.bg, 0);
        }

        // getIcnum is used directly as a drawable resource id.
        holder.setImageResource(R.id.iv_tq, jwtModel.getIcnum());
        holder.setText(R.id.tv_week,jwtModel.getTimeweek());
        holder.setText(R.id.tv_date,jwtModel.getTimedate());
        // Joins the two temperatures as first/second with a °C suffix, so 30 and 22 show as
        // 30/22°C.
        holder.setText(R.id.tv_wd, jwtModel.getZgwd() + "/" + jwtModel.getZdwd() + "°C");
    }
}
