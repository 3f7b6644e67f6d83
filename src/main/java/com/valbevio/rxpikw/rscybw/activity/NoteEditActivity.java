/*
 * Creates or edits one LogModel note with a title, body text and a picked picture. init prefills
 * from a passed note, registers the picture picker and shows the current time. save checks the
 * input in a fixed order, then updates or inserts the row through LitePal before closing. path is
 * the state shared by the picker, the prefill and save.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.LogModel;
import com.valbevio.rxpikw.rscybw.util.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePal;

public class NoteEditActivity extends AdActivity {

    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    ImageView add;
    @BindView(jzfd.aoltdqd.skfmut.R.id.bannerView)
    FrameLayout bannerView;

    private long id;
    private int mType;
    private String title;
    private String content;
    private LogModel clickModel;

    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;
    private String path;

    /**
     * Passing null opens an empty editor for a new note; a non-null model opens it in edit mode.
     */
    public static void showDetail(Context context, LogModel model) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_note_edit;
    }

    @Override
    protected void init() {
        topBar.setTitle("开始记事");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> {
            save();
        });
        clickModel = (LogModel) getIntent().getSerializableExtra("model");
        if (clickModel != null) {
            topBar.setTitle("修改");
            et_title.setText(clickModel.getTitle());
            et_content.setText(clickModel.getContent());
            // Keeping the stored image path lets an edit be saved without picking the picture
            // again.
            path = clickModel.getImg();
            Glide.with(mActivity).load(path).into(add);
        }
        // The picker is registered here, and only the add click launches it. When something is
        // picked, the first result's path replaces path and the preview; otherwise the previous
        // picture stays.
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicker()) {
                path = result.getResultData().get(0).getPath();
                Glide.with(mActivity).load(path).into(add);
            }
        });
        add.setOnClickListener(v -> {
            pickerMedia.launch(new PickerMediaParameter().picture());
        });
        // Shows when the screen was opened; this text is for display only and is never saved.
        DateFormat df = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        time.setText(df.format(System.currentTimeMillis()));

        showSecondPageAd_TwoBanner(bannerView, findViewById(jzfd.aoltdqd.skfmut.R.id.bannerView2));
    }

    private void save() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();
        // The checks run in order: flagged title or content, then blank content, then no picture.
        // The first failure shows its message and saves nothing.
        boolean titleHidden = Util.isHidden(title);
        boolean contentHidden = Util.isHidden(content);
        if (titleHidden || contentHidden) {
            showErrorTip(topBar, "输入有误,敏感词汇");
            return;
        }
        if (content.trim().isEmpty()) {
            showToast("事情内容为空");
            return;
        }
        // TextUtils.isEmpty catches both a null path, when nothing was picked or loaded, and an
        // empty one.
        if (TextUtils.isEmpty(path)) {
            showToast("未选择图片");
            return;
        }
        Date date = new Date();
        // Edits update only content, title and img for the note's id, so the original date is
        // kept; the Date built above is used only for new notes.
        if (clickModel != null) {
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("title", title);
            values.put("img", path);
            LitePal.update(LogModel.class, values, clickModel.getId());
        } else {
            LogModel model = new LogModel();
            model.setImg(path);
            model.setDate(date);
            model.setTitle(title);
            model.setContent(content);
            model.save();
        }
        finish();
    }
}
