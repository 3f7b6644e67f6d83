/*
 * Shows a read-only details panel for one media item or one file. The caller sets either a
 * MediaModel or a FileBean before the first show, and then onCreate finds the views and fills them
 * in. The type field records which setter ran last, and refreshView picks its source from it. The
 * close button only dismisses. Filling happens only in onCreate, which runs once per dialog
 * instance, so setting a new model after the first show leaves the displayed values unchanged.
 */
package com.valbevio.rxpikw.rscybw.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.MediaModel;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.FileBean;
import com.valbevio.rxpikw.rscybw.util.FileUtils;

public class DetailsDialog extends Dialog {

    private MediaModel model;
    private FileBean fmodel;
    private ImageView iv;
    private TextView tvc1;
    private TextView tvc2;
    private TextView tvc3;
    private TextView tvc4;
    private TextView tvc5;
    private QMUIAlphaImageButton del;
    /**
     * Stays -1 until a setter runs. refreshView then matches no case and leaves the layout's
     * default icon and texts in place.
     */
    private int type = -1;

    public void setModel(MediaModel model) {
        this.model = model;
        // 1 selects the MediaModel branch in refreshView.
        type = 1;
    }


    public void setFmodel(FileBean fmodel) {
        this.fmodel = fmodel;
        // 2 selects the FileBean branch. A later call to either setter overrides the earlier
        // choice.
        type = 2;
    }

    public DetailsDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_dialog_layout);
        // Taps outside the panel don't close it. In this class only the del button calls dismiss.
        setCanceledOnTouchOutside(false);
        // initView must run before refreshView, which writes to the looked-up views. refreshView
        // reads model or fmodel for type 1 or 2, so the matching setter must have been given a
        // non-null object.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void refreshView() {
        switch (type) {
            case 1:
                // Flags 0, 1 and 2 choose the icon and the kind label (image, audio, video). Any
                // other flag leaves the icon and tvc1 as the layout defines them, while the
                // remaining fields below are still filled.
                switch (model.getFlag()) {
                    case 0:
                        iv.setImageResource(R.mipmap.ic_tp);
                        tvc1.setText("图片");
                        break;
                    case 1:
                        iv.setImageResource(R.mipmap.ic_yp);

                        tvc1.setText("音频");
                        break;
                    case 2:
                        iv.setImageResource(R.mipmap.ic_sp);
                        tvc1.setText("视频");
                        break;
                }

                tvc5.setText(model.getName());
                tvc2.setText(model.getPath());
                tvc3.setText(model.getSize());
                // The modified time is read through the path by FileUtils, not taken from the
                // model.
                tvc4.setText(FileUtils.getModifiedTime(model.getPath()));
                break;
            case 2:
                // FileBean supplies its own icon resource and has no kind label, so tvc1 keeps its
                // layout text in this branch.
                iv.setImageResource(fmodel.getIconId());
                tvc5.setText(fmodel.getName());
                tvc2.setText(fmodel.getPath());
                tvc3.setText(fmodel.getSize());
                tvc4.setText(FileUtils.getModifiedTime(fmodel.getPath()));
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        del = findViewById(R.id.del);
        iv = findViewById(R.id.iv);
        tvc1 = findViewById(R.id.tvc1);
        tvc2 = findViewById(R.id.tvc2);
        tvc3 = findViewById(R.id.tvc3);
        tvc4 = findViewById(R.id.tvc4);
        tvc5 = findViewById(R.id.tvc5);

    }

    public DetailsDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();
    }
}
