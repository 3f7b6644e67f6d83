/*
 * Base for lists with one checked row, kept as an index in baseCheckPosition that subclasses
 * compare against while binding. updateCheckPosition moves the index and rebinds the rows
 * involved; updateCheckData replaces the checked item, and checkData and getBaseCheckData return
 * it or null.
 */
package com.valbevio.rxpikw.rscybw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, BH extends BaseViewHolder> extends BaseQuickAdapter<T, BH> {

    /**
     * Java's default makes it 0, so the first row is checked until it is changed.
     */
    protected int baseCheckPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean updateCheckPosition(int checkPosition) {
        if (baseCheckPosition == checkPosition) {
            return false;
        }

        if (checkPosition > getItemCount() - 1) {
            return false;
        }

        // Rebinding both rows clears the old mark and draws the new one; e.g. moving from 0 to 2
        // in a three-row list rebinds rows 0 and 2 and returns true, while asking for 3 returns
        // false.
        int lastPosition = baseCheckPosition;
        baseCheckPosition = checkPosition;
        notifyItemChanged(lastPosition);
        notifyItemChanged(baseCheckPosition);
        return true;
    }


    public void updateCheckData(T data) {
        if (baseCheckPosition >= 0) {
            setData(baseCheckPosition, data);
        }
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }

    /**
     * Checks against the data size only, not getItemCount, which also counts header, footer and
     * empty rows.
     */
    public T checkData() {
        if (baseCheckPosition < 0 || baseCheckPosition >= getDefItemCount()) {
            return null;
        }

        return getItem(baseCheckPosition);
    }

    public T getBaseCheckData() {
        if (baseCheckPosition < 0 || baseCheckPosition >= getDefItemCount()) {
            return null;
        }

        return getItem(baseCheckPosition);
    }
}
