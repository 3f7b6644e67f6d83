/*
 * Each row holds a list of DataModel items and shows the first five as images through Glide.
 * Tapping an image reports which of the five slots was hit and the row's position to the
 * ImgClickListener passed to the constructor, leaving the caller to look up the item.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

import java.util.List;

public class ManyAdapter extends BaseQuickAdapter<List<DataModel>, BaseViewHolder> {

    private ImgClickListener imgClickListener;

    public interface ImgClickListener {
        void imgClick(int index,int position);
    }

    public ManyAdapter(ImgClickListener listener) {
        super(R.layout.item_many);
        this.imgClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<DataModel> item) {
        // Indexes 0 to 4 are read directly, so each row's list needs at least five items or get
        // throws IndexOutOfBoundsException; items beyond the fifth are ignored.
        Glide.with(getContext()).load(item.get(0).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img1));
        Glide.with(getContext()).load(item.get(1).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img2));
        Glide.with(getContext()).load(item.get(2).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img3));
        Glide.with(getContext()).load(item.get(3).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img4));
        Glide.with(getContext()).load(item.get(4).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img5));

        // The position is read when the tap happens, not at bind time, so it follows the row after
        // inserts or moves; each bind sets new listeners over the old ones.
        holder.findView(R.id.img1).setOnClickListener(v -> imgClickListener.imgClick(0,holder.getAdapterPosition()));
        holder.findView(R.id.img2).setOnClickListener(v -> imgClickListener.imgClick(1,holder.getAdapterPosition()));
        holder.findView(R.id.img3).setOnClickListener(v -> imgClickListener.imgClick(2,holder.getAdapterPosition()));
        holder.findView(R.id.img4).setOnClickListener(v -> imgClickListener.imgClick(3,holder.getAdapterPosition()));
        holder.findView(R.id.img5).setOnClickListener(v -> imgClickListener.imgClick(4,holder.getAdapterPosition()));
    }
}
