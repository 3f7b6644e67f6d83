/*
 * Lists the AccountModel records stored with LitePal whose type matches the "type" intent extra,
 * which also serves as the title. A long press deletes a record from the database and from the
 * list after the user confirms. The add button opens a DialogAdd that can ask for pictures. Picked
 * paths are posted on EventBus with their request code, and each UpdateEvent reloads the list from
 * the database.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.AccountAdapter;
import com.valbevio.rxpikw.rscybw.entity.AccountModel;
import com.valbevio.rxpikw.rscybw.entity.UpdateEvent;
import com.valbevio.rxpikw.rscybw.entity.UpdateImageEvent;
import com.valbevio.rxpikw.rscybw.view.DialogAdd;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class JishibenActivity extends AdActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Result of the last query in initData, which also becomes the adapter's data.
     */
    public List<AccountModel> mModels;
    AccountAdapter adapter1;

    private String type;
    private AccountModel model;
    private int imgPos = -1;
    ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected void init() {
        // This one value sets the title, filters the query and is passed to DialogAdd.
        type = getIntent().getStringExtra("type");
        topBar.setTitle(type);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter1 = new AccountAdapter();
        rv.setAdapter(adapter1);
        adapter1.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setMessage("确定要删除吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // position is the one captured at the long press. The row is deleted
                            // in the database by id first and then removed from the adapter, so
                            // the list matches storage.
                            LitePal.delete(AccountModel.class, adapter1.getItem(position).getId());
                            adapter1.removeAt(position);
                            Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    })
                    .show();
            // Returning false reports the long press as not consumed.
            return false;
        });

        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicker()) {
                List<String> paths = new ArrayList<>();
                for (MediaModel model : result.getResultData()) {
                    paths.add(model.getPath());
                }
                Log.d("TAG", "paths : " + paths.size());
                //通过事件发出选中的图片路径
                EventBus.getDefault().post(new UpdateImageEvent(paths, result.getRequestCode()));
            }
        });

        add.setOnClickListener(v -> {
            // DialogAdd supplies the request code through its image listener and then launches
            // pickerMedia, which was registered above.
            new DialogAdd(mActivity, type)
                    .setmImgListener(requestCode -> {
                        //打开图片加载选择器
                        pickerMedia.launch(new PickerMediaParameter()
                                .picture()
                                .requestCode(requestCode));
                    }).show();
        });
        initData();
        // The empty layout shows whenever the list has no rows, for example when no record of this
        // type is stored yet.
        adapter1.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jishiben;
    }

    private void initData() {
        // Each call queries the database again for rows whose type column equals the extra.
        mModels = LitePal.where("type=?", type).find(AccountModel.class);
        adapter1.setNewInstance(mModels);
    }


    /**
     * EventBus delivers each posted UpdateEvent here on the main thread, where the adapter may be
     * touched. The event's content is not read; it only triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(UpdateEvent updateEvent) {
        if (updateEvent != null)
            initData();
    }
}
