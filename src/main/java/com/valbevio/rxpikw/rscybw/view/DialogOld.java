/*
 * A bottom-anchored chooser with image, video and audio buttons that only reports the choice. Each
 * tap passes 0, 1 or 2 to the ImgListener and leaves the dialog open. The listener must be set
 * through setImgListener before any tap. No view in this class dismisses the dialog, so closing it
 * is left to the caller or the listener.
 */
package com.valbevio.rxpikw.rscybw.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.valbevio.rxpikw.rscybw.R;

public class DialogOld extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private View contentView;
    private TextView add_cancel;
    private ImageView img;
    private ImageView video;
    private ImageView audio;
    private ImgListener mImgListener;

    public DialogOld(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and show() then sizes the window.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_old, null);
        setContentView(contentView);
        initView();
    }

    private void initView() {

        img = contentView.findViewById(R.id.qib_image);
        video = contentView.findViewById(R.id.qib_video);
        audio = contentView.findViewById(R.id.qib_audio);

        img.setOnClickListener(this);
        video.setOnClickListener(this);
        audio.setOnClickListener(this);

    }


    @Override
    public void show() {
        super.show();
        // Set after super.show() so the window exists. It is full width, sits at the bottom and
        // has no decor padding.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);

    }

    /**
     * The annotation applies only through a Butter Knife binding. initView already routes all
     * three buttons here.
     */
    @OnClick({R.id.qib_image, R.id.qib_video, R.id.qib_audio})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_image:
                // The position comes from the button id: 0 for image, 1 for video, 2 for audio.
                mImgListener.onClick(0);
                break;
            case R.id.qib_video:
                mImgListener.onClick(1);
                break;
            case R.id.qib_audio: {
                mImgListener.onClick(2);
                break;
            }
        }
    }


    /**
     * Returns this so the call can be chained after the constructor before show().
     */
    public DialogOld setImgListener(ImgListener listener) {
        mImgListener = listener;
        return this;
    }

    public interface ImgListener {
        void onClick(int pos);
    }
}
