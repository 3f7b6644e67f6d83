/*
 * Opens a camera preview on a `TextureView` once the CAMERA permission is granted. Without the
 * permission, it shows an empty view whose button opens a dialog explaining the need; answering
 * "是" sends the user to the permission page. After returning from the system permission screen,
 * the permission is checked again and the camera is started if it is now granted. One
 * `Camera2Utils` is created at most per instance and destroyed in `onDestroy`. The explanation
 * button opens `DetailActivity` with an article read from `shuoming.txt`, and the back button
 * closes the screen.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.ArticleModel;
import com.valbevio.rxpikw.rscybw.view.ruler.Camera2Utils;

import jzfd.aoltdqd.skfmut.R;

/**
 * 热温检查
 */
public class CameraThermalActivity extends AdActivity {

    /**
     * The texture view's id comes from the app's R, while the empty view's id uses the
     * `jzfd.aoltdqd.skfmut` R imported above.
     */
    @BindView(com.valbevio.rxpikw.rscybw.R.id.textureView)
    TextureView mTextureView;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView emptyPickerMedia;

    /**
     * Null until the camera is first started and again after `onDestroy`; non-null means the
     * preview is set up.
     */
    private Camera2Utils mCamera2Utils;

    public static void start(Context context) {
        Intent starter = new Intent(context, CameraThermalActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewId() {
        return com.valbevio.rxpikw.rscybw.R.layout.activit_camera_thermal;
    }

    @Override
    protected void init() {
        if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
            initCamera();
        } else {
            // The button only opens the explanation dialog; the permission page is reached only
            // through the dialog's "是" action.
            emptyPickerMedia.show(false, "", "未授予相机权限，无法使用摄像头扫描", "去授权", view -> {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("相机权限说明:用于在红外检测场景中打开摄像头")
                        .addAction("否", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction("是", (dialog, index) -> {
                            // The grant is not seen here; it is rechecked in
                            // `turnSystemPermissionBack` when the user comes back.
                            XXPermissions.startPermissionActivity(mActivity, new String[]{Permission.CAMERA});
                            dialog.dismiss();
                        }).show();
            });
        }
    }

    @Override
    protected void turnSystemPermissionBack() {
        super.turnSystemPermissionBack();
        if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
            initCamera();
        }
    }

    private void initCamera() {
        emptyPickerMedia.hide();
        mTextureView.setVisibility(View.VISIBLE);
        // `initCamera` can be reached from both `init` and the permission return, so this guard
        // stops a second `Camera2Utils` from opening the camera again.
        if (mCamera2Utils == null) {
            mCamera2Utils = new Camera2Utils(mActivity, mTextureView);
            mCamera2Utils.initCamera();
        }
    }

    @OnClick({com.valbevio.rxpikw.rscybw.R.id.explanation, com.valbevio.rxpikw.rscybw.R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.valbevio.rxpikw.rscybw.R.id.explanation:
                // Only the title and the text file name are filled in; the other fields are empty
                // strings.
                ArticleModel article = new ArticleModel("", "使用说明", "", "", "shuoming.txt");
                DetailActivity.showDetail(mContext, article);
                break;
            case com.valbevio.rxpikw.rscybw.R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera may never have started if permission was refused, so destroy is called only
        // when an instance exists.
        if (mCamera2Utils != null) {
            mCamera2Utils.destroy();
            mCamera2Utils = null;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the `@BindView` fields and the `@OnClick` handler to this activity's views.
        ButterKnife.bind(this);
    }
}
