/*
 * Binds each AccountModel row to the item_account layout: three images fetched through Glide, plus
 * six text fields copied straight from the model's getters.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.AccountModel;

public class AccountAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {

    public AccountAdapter() {
        super(R.layout.item_account);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountModel item) {
        // Each image view shows ic_empty until Glide finishes loading the model's image source,
        // and the three loads run independently of one another.
        Glide.with(getContext()).load(item.getImg1()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img1));
        Glide.with(getContext()).load(item.getImg2()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img2));
        Glide.with(getContext()).load(item.getImg3()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img3));

        // Every text is set on each bind, so a recycled row never keeps another account's values.
        holder.setText(R.id.add_name,item.getName());
        holder.setText(R.id.add_count,item.getCount());
        holder.setText(R.id.add_total,item.getTotal());
        holder.setText(R.id.add_buyTime,item.getBuyTime());
        holder.setText(R.id.add_passTime,item.getPassTime());
        holder.setText(R.id.add_expireTime,item.getExpireTime());
    }
}
