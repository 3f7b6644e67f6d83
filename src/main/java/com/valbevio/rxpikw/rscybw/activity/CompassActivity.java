/*
 * Turns accelerometer and magnetometer readings into a compass heading. Both sensors are
 * registered in onResume and unregistered in onPause. Each event stores the latest reading of its
 * own type. Once both readings exist, onSensorChanged builds a rotation matrix and takes the
 * azimuth, then rotates the dial by its negative and writes the degrees and one of eight direction
 * names.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;

/**
 * Compass: the heading from the accelerometer and the magnetic field, the dial turned against it,
 * the degrees and the direction name.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {

    private static final String[] NAMES = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private ImageView ivDial;
    private TextView tvHeading;
    private SensorManager sensorManager;
    /**
     * Latest copies of each sensor's values; each stays null until that sensor first reports.
     */
    private float[] gravity;
    private float[] geomagnetic;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("指南针").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        ivDial = findViewById(R.id.iv_dial);
        tvHeading = findViewById(R.id.tv_heading);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null
                || sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            // Without either sensor only this message shows, and onResume registers nothing.
            tvHeading.setText("设备没有方向传感器");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null && magnetic != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied so that later events cannot change the stored reading.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // Azimuth in -180..180 turned into 0..359, clockwise from north.
        int degree = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        // Turning the dial by the negative heading keeps its north mark pointing north; at a
        // heading of 90 it turns by -90.
        ivDial.setRotation(-degree);
        // Each name covers 45° centred on its direction. 22 rounds to index 0 (北), 23 rounds to 1
        // (东北), and 350 rounds to 8, which % 8 wraps back to 北.
        tvHeading.setText(degree + "° " + NAMES[Math.round(degree / 45f) % 8]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
