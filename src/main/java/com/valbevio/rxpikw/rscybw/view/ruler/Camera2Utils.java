/*
 * Shows a live back-camera preview on a TextureView. initCamera picks the first back-facing
 * camera, opens it asynchronously and installs a surface listener. startPreview runs from
 * whichever of onOpened or onSurfaceTextureAvailable finds the other resource ready, so the
 * preview needs both the CameraDevice and the SurfaceTexture. destroy sets mClosed and releases
 * the session and the device; callbacks check mClosed or a null device so nothing that arrives
 * after destroy is kept. The null handlers make the camera callbacks run on the calling thread's
 * looper.
 */
package com.valbevio.rxpikw.rscybw.view.ruler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import java.util.Collections;

/**
 * Opens the back camera with Camera2 and previews it on a TextureView.
 */
public class Camera2Utils {
    private final Activity mActivity;
    private final TextureView mTextureView;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    /**
     * Set by destroy and never cleared here; once it is set, a late onOpened closes its camera
     * instead of storing it.
     */
    private boolean mClosed;

    public Camera2Utils(Activity activity, TextureView textureView) {
        mActivity = activity;
        mTextureView = textureView;
    }

    /**
     * Opens the back camera; the preview starts once both the camera and the TextureView's
     * surface are ready. Needs the camera permission.
     */
    @SuppressLint("MissingPermission")
    public void initCamera() {
        CameraManager manager = (CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String backId = null;
            // The first camera reporting LENS_FACING_BACK is used. Cameras with no facing value
            // are skipped, and an empty list ends with the toast below.
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    backId = id;
                    break;
                }
            }
            if (backId == null) {
                Toast.makeText(mActivity, "未找到后置摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
            manager.openCamera(backId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // The screen may have been closed while the camera was opening.
                    if (mClosed) {
                        camera.close();
                        return;
                    }
                    mCameraDevice = camera;
                    // Covers the surface becoming ready before the camera. The listener found no
                    // device at that point, so the preview starts here.
                    if (mTextureView.isAvailable()) {
                        startPreview();
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // The camera may fail before onOpened, so close the one handed in too.
                    camera.close();
                    // destroy then marks the helper closed and drops any session and stored
                    // device.
                    destroy();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    // Errors are handled exactly like a disconnect; the error code is not
                    // examined.
                    onDisconnected(camera);
                }
            }, null);
        } catch (CameraAccessException e) {
            Toast.makeText(mActivity, "相机打开失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The camera is not open yet; onOpened starts the preview when it finds the
                // surface available.
                if (mCameraDevice != null) {
                    startPreview();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void startPreview() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // Sets the preview buffer to the view's current pixel size before the Surface is
            // wrapped around the texture.
            texture.setDefaultBufferSize(mTextureView.getWidth(), mTextureView.getHeight());
            Surface surface = new Surface(texture);
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // The same surface is the request's target and the session's only output. Camera2
            // rejects requests whose targets were not configured as session outputs.
            builder.addTarget(surface);
            mCameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // destroy may have run while the session was being configured, so this session
                    // is closed rather than stored.
                    if (mCameraDevice == null) {
                        session.close();
                        return;
                    }
                    mSession = session;
                    try {
                        // With no capture listener or handler, frames simply stream to the surface
                        // and there are no per-frame callbacks.
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        Toast.makeText(mActivity, "预览失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Toast.makeText(mActivity, "预览失败", Toast.LENGTH_SHORT).show();
                }
            }, null);
        } catch (CameraAccessException e) {
            Toast.makeText(mActivity, "预览失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** Stops the preview and closes the camera. */
    public void destroy() {
        // Set first, so that an onOpened still pending finds it and closes the camera it receives.
        mClosed = true;
        if (mSession != null) {
            // The session is closed before the device it belongs to.
            mSession.close();
            mSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
    }
}
