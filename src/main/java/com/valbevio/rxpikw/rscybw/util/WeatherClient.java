/*
 * Fetches weather JSON for the device's position and hands it to a Callback. load first checks the
 * fine location permission; if it is missing, load requests it with REQUEST_LOCATION and stops.
 * Otherwise it takes a cached fix from lastLocation, builds a lat/lon query on the
 * weather_base_url string and sends it through one shared OkHttpClient. The reply is parsed on
 * OkHttp's worker thread, and each network outcome is posted back through runOnUiThread, so those
 * Callback calls run on the main thread.
 */
package com.valbevio.rxpikw.rscybw.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valbevio.rxpikw.rscybw.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the weather service (address from the weather_base_url setting) about the device's last
 * known location, off the main thread, and hands the answer back on the main thread.
 */
public final class WeatherClient {

    /**
     * The request code passed to requestPermissions, which the activity sees again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION = 7;
    /**
     * One client for all calls, so OkHttp's connection pool and dispatcher threads are shared and
     * reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Gets either the parsed reply or a short user-facing message. The no-location error is called
     * directly on the caller's thread; network results arrive on the main thread.
     */
    public interface Callback {
        void onWeather(JSONObject json);

        void onError(String msg);
    }

    private WeatherClient() {
    }

    /**
     * Without the location permission it asks for it and returns; the activity calls load again
     * from onRequestPermissionsResult once granted.
     */
    public static void load(Activity activity, Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        Location location = lastLocation(activity);
        // No enabled provider holds a cached fix; load does not wait for a fresh one and reports
        // the error at once.
        if (location == null) {
            callback.onError("无法获取当前位置");
            return;
        }
        // Coordinates are appended as raw doubles, e.g. 31.23 and 121.47 give base +
        // "weather?lat=31.23&lon=121.47", so the base string has to end where a path segment can
        // follow.
        String url = activity.getString(R.string.weather_base_url) + "weather?lat=" + location.getLatitude()
                + "&lon=" + location.getLongitude();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> callback.onError("天气获取失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including when parsing
                // throws.
                try (Response r = response) {
                    // The body is parsed before the status check so that an error reply's JSON can
                    // supply its "error" text; a body that is not JSON lands in the catch as a
                    // JSONException.
                    JSONObject json = new JSONObject(r.body().string());
                    // A failed status is turned into a JSONException, so it and parse failures
                    // share the single catch below.
                    if (!r.isSuccessful()) {
                        throw new JSONException(json.optString("error"));
                    }
                    activity.runOnUiThread(() -> {
                        // Skips delivery when the activity is already finishing by the time the
                        // main thread runs this.
                        if (!activity.isFinishing()) {
                            callback.onWeather(json);
                        }
                    });
                } catch (IOException | JSONException e) {
                    activity.runOnUiThread(() -> callback.onError("天气获取失败"));
                }
            }
        });
    }

    @SuppressWarnings("MissingPermission")
    private static Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; the first one with a cached location
        // wins, in the order the manager returns them.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }
}
