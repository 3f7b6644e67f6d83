/*
 * Lists saved LogModel notes with the highest id first and routes add, edit and delete actions.
 * Tapping add or a row only records the request in clickFun or clickItem and shows a video ad.
 * adCloseCallBack then opens NoteEditActivity for that request and resets both fields. A long
 * press confirms and deletes the row from the database and the adapter, and onResume reloads the
 * list so edits made in the editor appear on return.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.NoteAdapter;
import com.valbevio.rxpikw.rscybw.entity.LogModel;

import java.util.List;

import org.litepal.LitePal;

public class NoteActivity extends AdActivity {

    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    private NoteAdapter adapter1;
    private List<LogModel> mModels;
    /**
     * 1 means a new note was requested and -1 means none; the value is reset after each ad close.
     */
    private int clickFun = -1;
    private LogModel clickItem = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_note;
    }

    @Override
    protected void init() {
        topBar.setTitle("记事本");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("添加", R.id.top_bar_right_text).setOnClickListener(v -> {
            clickFun = 1;
            showVideoAd();
        });
        list1.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter1 = new NoteAdapter();
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // Only clickItem is set here; clickFun stays -1 unless add was pressed, so
            // adCloseCallBack takes the edit branch.
            clickItem = adapter1.getItem(position);
            showVideoAd();
        });
        adapter1.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setMessage("是否删除这该条记录吗？")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // The row is deleted by the item's id before the adapter drops the same
                        // position, so the list and the table stay in step without a reload.
                        LitePal.delete(LogModel.class, adapter1.getItem(position).getId());
                        adapter1.removeAt(position);
                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    })
                    .show();
            // Returning true consumes the long press so it is not also handled as a plain click.
            return true;
        });
        adapter1.setEmptyView(R.layout.empty_view);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // The navigation is posted to the list's queue. With clickFun 1 the editor opens empty;
        // otherwise the stored row is opened, and a close with neither field set opens nothing.
        list1.post(() -> {
            if (clickFun == 1) {
                NoteEditActivity.showDetail(mContext, null);
            } else {
                if (clickItem != null) {
                    NoteEditActivity.showDetail(mContext, clickItem);
                }
            }
            clickItem = null;
            clickFun = -1;
        });
    }

    private void loadData() {
        mModels = LitePal.order("id desc").find(LogModel.class);
        adapter1.setNewInstance(mModels);
    }
}
