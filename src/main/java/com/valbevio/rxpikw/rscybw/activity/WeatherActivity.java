/*
 * Shows a multi-day forecast for the device's location. init() sets up the top bar and an empty
 * DateWeatherAdapter, then load() asks WeatherClient for data. On success the title becomes the
 * place name, and the JSON "daily" array becomes JwtModel rows that replace the list; on error the
 * message is shown as a toast. A permission result for WeatherClient.REQUEST_LOCATION either
 * retries load() or shows that location permission is needed.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.adapter.DateWeatherAdapter;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;
import com.valbevio.rxpikw.rscybw.entity.JwtModel;
import com.valbevio.rxpikw.rscybw.util.WeatherClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The coming days' forecast for the device's location; the place name is the title.
 */
public class WeatherActivity extends BaseActivity {

    private QMUITopBarLayout topBar;
    private DateWeatherAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void init() {
        topBar = findViewById(R.id.topBar);
        topBar.setTitle("天气").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DateWeatherAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        load();
    }

    private void load() {
        WeatherClient.load(this, new WeatherClient.Callback() {
            @Override
            public void onWeather(JSONObject json) {
                topBar.setTitle(json.optString("city") + " 天气");
                // Gson maps each element of "daily" onto a JwtModel by field name. The TypeToken
                // carries the List element type, which a plain class argument cannot express.
                List<JwtModel> days = new Gson().fromJson(json.optJSONArray("daily").toString(),
                        new TypeToken<List<JwtModel>>() {
                        }.getType());
                // setList replaces the rows rather than adding to them, so a repeated load() after
                // a permission grant doesn't duplicate days.
                adapter.setList(days);
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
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
                showToast("需要定位权限才能获取天气");
            }
        }
    }
}
