/*
 * Drives the torch of the first camera that reports a flash unit. init finds that camera, or
 * disables the button when none is found. Each press asks CameraManager to switch the torch, and
 * only after success flips on and updates the text through showState. onDestroy uses the same flag
 * to turn the torch off.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;

/**
 * Flashlight: one button switches the torch mode of the first camera that has a flash.
 */
public class FlashlightActivity extends BaseActivity {

    private CameraManager cameraManager;
    /** Null when no camera has a flash. */
    private String cameraId;
    /**
     * Tracks only what this screen last set successfully; it starts false.
     */
    private boolean on;
    private TextView tvState;
    private Button btnTorch;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_flashlight;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("手电筒").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        tvState = findViewById(R.id.tv_state);
        btnTorch = findViewById(R.id.btn_torch);
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // FLASH_INFO_AVAILABLE may be null, so it is compared against Boolean.TRUE instead
                // of being unboxed.
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException ignored) {
            // no camera reachable: treated as no flash
        }
        if (cameraId == null) {
            tvState.setText("该设备没有闪光灯");
            btnTorch.setEnabled(false);
            return;
        }
        showState();
        btnTorch.setOnClickListener(v -> {
            try {
                // The flag flips only after setTorchMode returns, so a refused call leaves the
                // state and labels unchanged.
                cameraManager.setTorchMode(cameraId, !on);
                on = !on;
                showState();
            } catch (CameraAccessException e) {
                showToast("闪光灯暂不可用");
            }
        });
    }

    private void showState() {
        tvState.setText(on ? "手电筒已打开" : "手电筒已关闭");
        btnTorch.setText(on ? "关闭" : "打开");
    }

    /**
     * Switches the torch off when the screen closes, so it is never left on without its switch.
     */
    @Override
    protected void onDestroy() {
        // on can become true only after a successful press, and that needs cameraId to be set, so
        // the id is not null here.
        if (on) {
            try {
                cameraManager.setTorchMode(cameraId, false);
            } catch (CameraAccessException ignored) {
            }
        }
        super.onDestroy();
    }
}
