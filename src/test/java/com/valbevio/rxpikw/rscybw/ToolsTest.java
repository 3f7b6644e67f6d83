/*
 * Robolectric tests for the tool screens. The main screen's tool tab and the tool box are checked
 * for the activities they launch. The compass and level are fed synthetic sensor events, the
 * calculator's keys are pressed by label, and the flashlight's torch state is read from the shadow
 * camera manager. The weather and temperature screens run against the local WeatherServer stub
 * with a fixed device location. Sensors, cameras, permissions and the stub must be set up before
 * each activity is built, since the tests only check what the screen picks up from that point on.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valbevio.rxpikw.rscybw.activity.*;

import java.time.LocalDate;
import java.time.LocalTime;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import stubserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The shared application context, whose shadowed sensor, camera and location services the
     * tests seed.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void click(RecyclerView list, int position) {
        // RecyclerView creates row holders only after a layout pass; without layout,
        // findViewHolderForAdapterPosition would return null here.
        layout((Activity) list.getContext());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the window out at phone size, so list rows exist to be tapped. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 by 1920 window whatever the views request, so enough rows are
        // laid out to be tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void toolTabTilesAndCloneOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(7).select();
        ShadowLooper.idleMainLooper();
        Class<?>[] screens = {AccountActivity.class, NoteActivity.class, TempActivity.class, CompassActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(main.findViewById(R.id.funList), i);
            // Each tap launches one activity, and its intent is consumed here, so the next loop
            // round reads only its own launch.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.qib_clone).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CloneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolIconsThenStartOpenTheirScreens() {
        ToolActivity activity = AppTest.openFromMore(ToolActivity.class, "工具箱").get();
        Class<?>[] screens = {CompassActivity.class, WeatherActivity.class, GradienterActivity.class,
                CalculatorActivity.class, TempActivity.class, TimerActivity.class, FlashlightActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // On this screen a tap on an icon selects a tool, and only the start button launches
            // it; the screens array follows the icon order.
            click(activity.findViewById(R.id.funList), i);
            activity.findViewById(R.id.qib_start).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * The sensor must be added before the activity is built, so that the activity finds it when it
     * registers its listeners.
     */
    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);
        return sensor;
    }

    /**
     * The event goes to every listener registered for this sensor, with values in x, y, z order.
     */
    private void send(Sensor sensor, float... values) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    @Test
    public void compassShowsEastForAnEastwardReading() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Lying flat, top edge to the east: north lies to the device's left (-x).
        send(accelerometer, 0f, 0f, 9.81f);
        // The horizontal field points along -x, to the device's left, so north is left and the top
        // edge faces east: heading 90°, with the dial turned -90° so that its north mark points to
        // real north.
        send(magnetic, -30f, 0f, -40f);
        assertEquals("90° 东", ((TextView) activity.findViewById(R.id.tv_heading)).getText().toString());
        assertEquals(-90f, activity.findViewById(R.id.iv_dial).getRotation(), 0.01f);
    }

    @Test
    public void levelShowsTiltAndMovesBubble() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Activity activity = Robolectric.buildActivity(GradienterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // x = g·sin 30° and z = g·cos 30° (√0.75 = cos 30°) with y = 0, which is a 30°
        // side-to-side tilt and no front-to-back tilt.
        send(accelerometer, 9.81f * 0.5f, 0f, 9.81f * (float) Math.sqrt(0.75));
        assertEquals("左右 30.0°  前后 0.0°", ((TextView) activity.findViewById(R.id.tv_angle)).getText().toString());
        assertTrue(activity.findViewById(R.id.bubble).getTranslationX() > 0);
    }

    /**
     * Clicks every key whose text equals the label, one label after another; a label with no
     * matching key is skipped without failing.
     */
    private static void press(ViewGroup keys, String... labels) {
        for (String label : labels) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (((Button) keys.getChildAt(i)).getText().toString().equals(label)) {
                    keys.getChildAt(i).performClick();
                }
            }
        }
    }

    @Test
    public void calculatorHonoursPrecedenceAndRefusesDivisionByZero() {
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ViewGroup keys = activity.findViewById(R.id.grid_keys);
        TextView result = activity.findViewById(R.id.tv_result);
        press(keys, "1", "+", "2", "×", "3", "=");
        assertEquals("1+2×3", ((TextView) activity.findViewById(R.id.tv_expression)).getText().toString());
        // 7 shows that multiplication is done before addition; evaluating left to right would give
        // 9.
        assertEquals("7", result.getText().toString());
        // C clears the previous input before the division by zero, whose result must begin with
        // "错误".
        press(keys, "C", "1", "÷", "0", "=");
        assertTrue(result.getText().toString().startsWith("错误"));
    }

    @Test
    public void flashlightTurnsTorchOnAndOff() throws Exception {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        // With FLASH_INFO_AVAILABLE set, camera "0" is the torch-capable unit the screen can
        // switch.
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", chars);
        Activity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        View button = activity.findViewById(R.id.btn_torch);
        // Each click toggles the torch, so the first click turns it on and the second turns it
        // off.
        button.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals("手电筒已打开", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        button.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /** Starts the weather stand-in and puts the device in Beijing; returns the stand-in's answer. */
    private JSONObject atBeijing() throws Exception {
        // The stub is started on the base URL that the app reads from its resources, so the
        // screens' requests reach it.
        WeatherServer.start(app.getString(R.string.weather_base_url));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both location permissions are granted and a GPS last-known fix at 39.9, 116.4 is set
        // before any screen asks for the location.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // The expected JSON comes from the stub's answer for the same coordinates, today's date
        // and the current hour.
        return new JSONObject(WeatherServer.answer(39.9, 116.4, LocalDate.now(), LocalTime.now().getHour()));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 polls of 50 ms (about five seconds), idling the main looper so that callbacks
        // posted from background work run. When time runs out it returns silently, and the
        // caller's assertions then fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void weatherShowsTheServiceForecastForTheDevicesPlace() throws Exception {
        JSONObject answer = atBeijing();
        Activity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The forecast list must hold seven days.
        assertEquals(7, rv.getAdapter().getItemCount());
        layout(activity);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        JSONObject today = answer.getJSONArray("daily").getJSONObject(0);
        // The first row's date must read as a zero-padded month-day, for example "03-07".
        assertEquals(String.format("%tm-%<td", new java.util.Date()),
                ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
        // The first daily entry's zgwd and zdwd values joined as "zgwd/zdwd°C", for example
        // "30/18°C".
        assertEquals(today.getInt("zgwd") + "/" + today.getInt("zdwd") + "°C",
                ((TextView) first.findViewById(R.id.tv_wd)).getText().toString());
    }

    @Test
    public void temperatureShowsTheServiceReadingForTheDevicesPlace() throws Exception {
        JSONObject answer = atBeijing();
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        TextView place = activity.findViewById(R.id.tv_location);
        // The place name is filled in only after the lookup completes, so its first text marks
        // that the reading has arrived.
        waitFor(() -> place.getText().length() > 0);
        assertEquals("北京", place.getText().toString());
        // temp is appended as a double and humidity as an int, so 21.5 and 40 must appear as
        // "21.5°C" and "湿度 40%".
        assertEquals(answer.getDouble("temp") + "°C", ((TextView) activity.findViewById(R.id.tv_wd)).getText().toString());
        assertEquals("湿度 " + answer.getInt("humidity") + "%", ((TextView) activity.findViewById(R.id.tv_sd)).getText().toString());
    }
}
