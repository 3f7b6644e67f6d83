/*
 * Shows the current weather reading for the device's location. init() sets up the top bar and
 * calls load(), which asks WeatherClient for data. On success it fills the thermometer view and
 * text fields from the returned JSON; on error it shows the message in the location field. A
 * permission result for WeatherClient.REQUEST_LOCATION either retries load() or shows that
 * location permission is needed.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;
import com.valbevio.rxpikw.rscybw.util.WeatherClient;
import com.valbevio.rxpikw.rscybw.view.Thermograph;

import org.json.JSONObject;

/**
 * Current temperature, humidity and feels-like temperature at the device's location.
 */
public class TempActivity extends BaseActivity {

    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.tv_sd)
    TextView tv_sd;
    @BindView(R.id.tv_sfd)
    TextView tv_fd;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.temp_view)
    Thermograph tempView;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_temp;
    }

    @Override
    protected void init() {
        topBar.setTitle("温度计").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        load();
    }

    private void load() {
        WeatherClient.load(this, new WeatherClient.Callback() {
            @Override
            public void onWeather(JSONObject json) {
                // optDouble returns NaN when "temp" is missing or not a number. A value of 23.5 is
                // shown as 23.5°C.
                double temp = json.optDouble("temp");
                tvLocation.setText(json.optString("city"));
                tempView.setTemperature((float) temp);
                tvWd.setText(temp + "°C");
                // optInt gives 0 when "humidity" is missing.
                tv_sd.setText("湿度 " + json.optInt("humidity") + "%");
                tv_fd.setText("体感 " + json.optDouble("feels") + "°C");
            }

            @Override
            public void onError(String msg) {
                tvLocation.setText(msg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WeatherClient.REQUEST_LOCATION) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                load();
            } else {
                tvLocation.setText("需要定位权限才能获取温度");
            }
        }
    }
}
