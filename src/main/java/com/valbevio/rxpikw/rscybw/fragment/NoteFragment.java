/*
 * Shows saved LogModel records highest id first and deletes one after a confirmation dialog on
 * long press. Tapping a record or the add button shows a video ad. Taps only store the choice in
 * clickFun or clickItem and call showVideoAd. fragmentAdClose later reads that choice, opens
 * NoteEditActivity (null means a blank note) and resets both fields. loadData rereads the whole
 * table in init and on every onResume, so changes saved in the editor appear when the user comes
 * back.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.NoteEditActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.NoteAdapter;
import com.valbevio.rxpikw.rscybw.entity.LogModel;

import java.util.List;

import org.litepal.LitePal;

public class NoteFragment extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.qib1)
    ImageView qib1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private NoteAdapter noteAdapter;
    /**
     * -1 means no pending action; 1 means the add button was tapped and a blank editor should open
     * once the ad closes.
     */
    private int clickFun = -1;
    /**
     * Record picked from the list, held until the ad closes; null when no record is pending.
     */
    private LogModel clickItem = null;
    private List<LogModel> mModels;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    protected void init() {

        showFeedAd(flFeed);

        qib1.setOnClickListener(v -> {
            clickFun = 1;
            showVideoAd();
        });

        list1.setLayoutManager(new LinearLayoutManager(mActivity));
        noteAdapter = new NoteAdapter();
        list1.setAdapter(noteAdapter);
        // The item is captured now because the editor only opens after the ad closes, when the
        // position may no longer be at hand.
        noteAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickItem = noteAdapter.getItem(position);
            showVideoAd();
        });

        noteAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setMessage("是否删除这该条记录吗？")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction(0,
                            "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                // Deletes the database row by id first, then removes the same
                                // position from the adapter, so the list matches the store without
                                // a reload.
                                LitePal.delete(LogModel.class, noteAdapter.getItem(position).getId());
                                noteAdapter.removeAt(position);
                                Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }).show();
            // Returning true marks the long press as handled.
            return true;
        });

        noteAdapter.setEmptyView(R.layout.empty_view);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads here so edits and new notes saved in NoteEditActivity show up on return.
        loadData();
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();

        // Posting runs the navigation on the main thread after the ad-close callback has returned.
        list1.post(() -> {
            // clickFun is checked before clickItem, so the add button wins if both happen to be
            // set.
            if (clickFun == 1) {
                NoteEditActivity.showDetail(mContext, null);
            } else if (clickItem != null) {
                NoteEditActivity.showDetail(mContext, clickItem);
            }
            // Both are cleared so a later ad close with no tap behind it opens nothing.
            clickItem = null;
            clickFun = -1;
        });


    }

    private void loadData() {
        // The whole table is read on every call, highest id first, and the adapter's data is
        // replaced wholesale.
        mModels = LitePal.order("id desc").find(LogModel.class);
        noteAdapter.setNewInstance(mModels);
    }
}
