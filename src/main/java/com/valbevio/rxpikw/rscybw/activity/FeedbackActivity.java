/*
 * Feedback screen where the user types a description and a phone number and may pick one picture
 * to preview; submitting only checks the input, shows a toast and closes. init registers the
 * picture launcher that onViewClick starts later, and the picker's result loads the first chosen
 * image into qivChoice with Glide.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.qiv_choice)
    QMUIRadiusImageView2 qivChoice;
    @BindView(R.id.qib_back)
    ImageView qibBack;
    /**
     * Created in init through registerForActivityResult, so init must have run before the picture
     * view is tapped.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has bound the views and the @OnClick handler of btnSubmit and
        // qiv_choice already; this binds them a second time.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        qibBack.setOnClickListener(v -> finish());
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            // Only a completed pick is handled, and its first entry is read, so a completed pick
            // is expected to carry at least one item.
            if (result.isPicker()) {
                Glide.with(mActivity).load(result.getResultData().get(0).getPath())
                        .placeholder(R.mipmap.feed_ic_empty)
                        .into(qivChoice);
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.btnSubmit, R.id.qiv_choice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // Input is rejected only when both fields are blank after trimming: a description
                // of "  " with an empty phone fails, while an empty description with a phone
                // number passes.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(mActivity, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing is stored or sent here; the activity only confirms and finishes.
                    Toast.makeText(mActivity, "反馈成功，根据您提出的问题，我们会尽快给您解决，感谢您的支持！", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case R.id.qiv_choice:
                pickerMedia.launch(new PickerMediaParameter().picture().requestCode(1));
                break;
        }
    }
}
