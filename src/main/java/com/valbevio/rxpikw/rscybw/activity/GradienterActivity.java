/*
 * Turns accelerometer readings into a spirit-level display. init() looks up the views and the
 * sensor service, onResume() registers this activity for accelerometer events and onPause()
 * unregisters it, so readings arrive only while the screen is in front. Each event in
 * onSensorChanged() yields two tilt angles, which are written as text and used to offset the
 * bubble from the centre of its parent view. Without an accelerometer, the angle text shows a
 * notice and no listener is registered, so the bubble stays centred.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;

import java.util.Locale;

/**
 * Level: the tilt to the sides and to the front from the accelerometer, and a bubble that moves
 * to the raised side.
 */
public class GradienterActivity extends BaseActivity implements SensorEventListener {

    private View bubble;
    private TextView tvAngle;
    private SensorManager sensorManager;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gradienter;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("水平仪").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        bubble = findViewById(R.id.bubble);
        tvAngle = findViewById(R.id.tv_angle);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            tvAngle.setText("设备没有加速度传感器");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            // SENSOR_DELAY_UI keeps the event rate at one suited to redrawing views, not the
            // fastest the sensor offers.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The values are the acceleration along the device's x, y and z axes in m/s²; lying flat,
        // gravity gives about (0, 0, 9.81), so both angles below come out as 0.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Angle of each axis against the horizontal plane; positive when that side is raised.
        double side = Math.toDegrees(Math.atan2(x, Math.sqrt(y * y + z * z)));
        double front = Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
        tvAngle.setText(String.format(Locale.US, "左右 %.1f°  前后 %.1f°", side, front));
        View frame = (View) bubble.getParent();
        // Half the free space on each axis is the farthest the bubble can move from the centre;
        // for example, a 300 px frame and a 60 px bubble give 120 px.
        float rangeX = (frame.getWidth() - bubble.getWidth()) / 2f;
        float rangeY = (frame.getHeight() - bubble.getHeight()) / 2f;
        // The angle scales linearly into that range, so 45° gives 120 * 45 / 90 = 60 px and ±90°
        // reaches the edge. The Y offset is negated because screen y grows downward, so a raised
        // top edge moves the bubble up.
        bubble.setTranslationX((float) (rangeX * side / 90));
        bubble.setTranslationY((float) (-rangeY * front / 90));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
