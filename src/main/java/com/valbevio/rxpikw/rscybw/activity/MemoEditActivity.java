/*
 * Creates or edits one RecordModel memo row through LitePal. A caller opens the screen with one of
 * the two showDetail overloads: the model overload means edit, and the date overload means a new
 * record for that day. init fills the form from the passed record when there is one and fixes date
 * and dateLunar, which save later writes unchanged. save reads every field, rejects blank content,
 * then either updates the row by id or inserts a new one, and closes the screen.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.RecordModel;
import com.valbevio.rxpikw.rscybw.util.Util;

import org.litepal.LitePal;

public class MemoEditActivity extends AdActivity {

    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.et_man)
    EditText etMan;
    @BindView(R.id.et_content)
    EditText etContent;

    private long id;
    private int mType;
    private String title;
    private String place;
    private String time;
    private String man;
    private String content;
    private RecordModel clickModel;

    private String date;
    private String dateLunar;

    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    /**
     * Opens the editor on an existing record, passed through the Intent as a Serializable extra;
     * changes reach the database only when save runs.
     */
    public static void showDetail(Context context, RecordModel model) {
        Intent intent = new Intent(context, MemoEditActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * Opens the editor for a new record on the given day; both strings are written into the new
     * row on save without any check.
     */
    public static void showDetail(Context context, String date,String dateLunar) {
        Intent intent = new Intent(context, MemoEditActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("dateLunar", dateLunar);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_memo_edit;
    }

    @Override
    protected void init() {
        topBar.setTitle("宠物笔记");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_left_image).setOnClickListener(v -> {
            save();
        });
        // The model overload puts neither extra; the edited record's own day is taken below.
        dateLunar = getIntent().getStringExtra("dateLunar");
        date = getIntent().getStringExtra("date");

        // A null model means create mode; otherwise the title changes and the five fields are
        // prefilled, so saving without edits writes the same text back.
        clickModel = (RecordModel) getIntent().getSerializableExtra("model");
        if (clickModel != null) {
            date = clickModel.getDate();
            dateLunar = clickModel.getDateLunar();
            topBar.setTitle("笔记修改");
            etTitle.setText(clickModel.getTitle());
            etMan.setText(clickModel.getMan());
            etPlace.setText(clickModel.getPlace());
            etTime.setText(clickModel.getTime());
            etContent.setText(clickModel.getContent());
        }
    }

    private void save() {
        title = etTitle.getText().toString();
        place = etPlace.getText().toString();
        time = etTime.getText().toString();
        man = etMan.getText().toString();
        content = etContent.getText().toString();
        // Only content must be non-blank; title, place, time and man may be empty. Whitespace-only
        // content such as "   " trims to empty, shows a toast and leaves the screen open with
        // nothing saved.
        if (content.trim().isEmpty()) {
            showToast("事项内容为空");
            return;
        }
        // Edit mode updates the row whose id the passed record carries. timeToday is restamped
        // with the current hour and minute, such as 14:05, while date and dateLunar keep the
        // values taken from the record in init.
        if (clickModel != null) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("place", place);
            values.put("time", time);
            values.put("man", man);
            values.put("content", content);
            values.put("dateLunar", dateLunar);
            values.put("timeToday", Util.getdaytime("HH:mm"));
            values.put("date", date);
            LitePal.update(RecordModel.class, values, clickModel.getId());
        } else {
            // Create mode inserts a new row tied to the day passed to showDetail and stamped with
            // the current HH:mm time.
            RecordModel model = new RecordModel();
            model.setTitle(title);
            model.setPlace(place);
            model.setTime(time);
            model.setMan(man);
            model.setDateLunar(dateLunar);
            model.setTimeToday(Util.getdaytime("HH:mm"));
            model.setDate(date);
            model.setContent(content);
            model.save();
        }
        // The screen finishes only after the write call returns, so rejected input never closes
        // it.
        finish();
    }
}
