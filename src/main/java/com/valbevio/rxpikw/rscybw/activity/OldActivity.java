/*
 * Collects media chosen by the user and hands them to TransmissionActivity. The choose button
 * opens DialogOld, whose choice launches the media picker for pictures, videos or audio. Every
 * successful pick is appended to the adapter, so several picks add up in one list, and tapping a
 * row shows its details. send() checks the list and the typed address, passes both through
 * ThisUtils.sendModels and ThisUtils.sendAddress, opens TransmissionActivity and closes this
 * screen.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.util.FileUtils;
import com.valbevio.rxpikw.rscybw.util.ThisUtils;
import com.valbevio.rxpikw.rscybw.view.DetailsDialog;
import com.valbevio.rxpikw.rscybw.view.DialogOld;

/**
 * The old phone: picks pictures, videos or audio files and sends them to the new phone's address.
 */
public class OldActivity extends AdActivity {

    private BaseQuickAdapter<MediaModel, BaseViewHolder> adapter;
    private EditText etAddress;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_old;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("我是旧手机").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        etAddress = findViewById(R.id.et_address);
        adapter = new BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_clone_file) {
            @Override
            protected void convert(BaseViewHolder holder, MediaModel item) {
                holder.setImageResource(R.id.iv, FileUtils.getIconId(item.getFlag()));
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_size, item.getSize());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            DetailsDialog dialog = new DetailsDialog(mActivity);
            dialog.setModel(adapter.getItem(position));
            dialog.show();
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        ActivityResultLauncher<PickerMediaParameter> pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            // A cancelled pick, where isPicker() is false, leaves the list as it was.
            if (result.isPicker()) {
                adapter.addData(result.getResultData());
            }
        });
        findViewById(R.id.btn_choose).setOnClickListener(v -> {
            DialogOld dialog = new DialogOld(mActivity);
            // DialogOld gives 0 image, 1 video, 2 audio
            dialog.setImgListener(pos -> {
                dialog.dismiss();
                // Each pick allows at most 9 items, but the list itself has no limit because picks
                // are appended.
                PickerMediaParameter parameter = new PickerMediaParameter().max(9);
                // Any position other than 0 or 1 selects audio.
                pickerMedia.launch(pos == 0 ? parameter.picture() : pos == 1 ? parameter.video() : parameter.audio());
            }).show();
        });
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
    }

    private void send() {
        String address = etAddress.getText().toString().trim();
        // The empty-list check comes first, so with no files and no address only the file message
        // appears.
        if (adapter.getData().isEmpty()) {
            showToast("请先选择要发送的文件");
        } else if (address.isEmpty()) {
            showToast("请输入新手机的地址");
        } else {
            // These are appended to whatever sendModels already holds; TransmissionActivity copies
            // the list and clears it when its send loop ends.
            ThisUtils.sendModels.addAll(adapter.getData());
            ThisUtils.sendAddress = address;
            startActivity(new Intent(mActivity, TransmissionActivity.class));
            // Closing this screen means that going back from TransmissionActivity does not return
            // to this list.
            finish();
        }
    }
}
