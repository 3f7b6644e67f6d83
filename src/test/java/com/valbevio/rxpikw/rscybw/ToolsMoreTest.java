/*
 * Robolectric tests that drive the timer, alarm clock, thermal camera, usage guide and phone-info
 * screens through their real views and check what they display, store, schedule and launch. The
 * find helper walks a view tree to reach widgets inside dialogs, and next takes the next
 * started-activity intent from the shadow application, asserts its target and builds that screen
 * from the same intent. The tests seed the shadowed system services before the screen under test
 * is built: alarm manager, notification manager, camera manager, storage stats and memory info.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.valbevio.rxpikw.rscybw.activity.*;
import com.valbevio.rxpikw.rscybw.adapter.NoteAdapter;
import com.valbevio.rxpikw.rscybw.entity.ClockModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ToolsMoreTest {
    /**
     * The shadowed application: next() reads its queue of started activities, and the tests seed
     * its system services and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** ButterKnife re-enables clicks by a main-looper post, which Robolectric drops between tests. */
    @Before
    @After
    public void enableClicks() {
        // Running this both before and after each test keeps a click left disabled by any test
        // from turning the next test's first performClick into a no-op.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Depth-first and pre-order, checking the root before its children, so matches come in layout
     * order; the caller passes in the list to fill and gets it back.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Pops the oldest unconsumed started intent, so calls must follow the order in which screens
     * were launched; a wrong target fails the assertion. Building the activity from that very
     * intent lets its extras reach the new screen.
     */
    private <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void countdownRunsFromPickedTimePauseSavesNoteAndEndRestarts() {
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        timer.findViewById(R.id.tv_set).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = find(dialog.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // The dialog holds the hour, minute and second wheels in that tree order, so index 2 is
        // seconds; picking 6 gives 00:00:06.
        wheels.get(2).setValue(6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TextView shown = timer.findViewById(R.id.showTime);
        assertEquals("00:00:06", shown.getText().toString());

        ImageView start = timer.findViewById(R.id.qib_start);
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:06", shown.getText().toString());
        // idleFor advances the main looper clock by three seconds and runs the ticks that fall
        // due, so 6 - 3 leaves 00:00:03.
        shadowOf(timer.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", shown.getText().toString());
        // A second click while running pauses the countdown with three seconds left.
        start.performClick();
        ShadowLooper.idleMainLooper();

        // A start after the pause goes on from the time left and runs to its end.
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:03", shown.getText().toString());
        // Four seconds is more than the three left, so the countdown stops at zero and the button
        // shows the start icon again.
        shadowOf(timer.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("00:00:00", shown.getText().toString());
        assertEquals(R.mipmap.countdown_btn_start, shadowOf(start.getDrawable()).getCreatedFromResId());
        // Starting from zero reloads the picked six seconds and switches the icon to pause.
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:06", shown.getText().toString());
        assertEquals(R.mipmap.countdown_btn_pause, shadowOf(start.getDrawable()).getCreatedFromResId());
        // After a reset, a start counts the picked time again.
        shadowOf(timer.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds into the restarted run, reset clears the display to zero.
        timer.findViewById(R.id.qib_reset).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:00", shown.getText().toString());
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:06", shown.getText().toString());

        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        RecyclerView list = notes.findViewById(R.id.list1);
        // Exactly one note exists and it holds 00:00:03, the time left at the pause, so reaching
        // the end and resetting saved nothing.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("00:00:03", ((NoteAdapter) list.getAdapter()).getItem(0).getTitle());
    }

    @Test
    public void alarmIsScheduledListedFiresAndLongPressDeletes() {
        // A time one minute ago with seconds and milliseconds zeroed, to match a minute-resolution
        // trigger: at 10:15:42 this becomes 10:14:00 and time reads "10:14". Just after midnight
        // it becomes 23:59 of the previous day, and the later one-day shift still lands on the
        // next 23:59.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        at.add(Calendar.MINUTE, -1);
        String time = String.format(Locale.CHINA, "%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        ClockAlarmActivity clock = AppTest.openFromMore(ClockAlarmActivity.class, "闹钟").get();
        clock.findViewById(R.id.add).performClick();
        ClockAddActivity add = next(ClockAddActivity.class);
        TimePicker picker = add.findViewById(R.id.clock_time_picker);
        picker.setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(at.get(Calendar.MINUTE));
        // The top bar's right-hand text saves the alarm picked on the wheels.
        add.findViewById(R.id.top_bar_right_text).performClick();

        // A minute ago today has passed, so the alarm is due at that time tomorrow.
        at.add(Calendar.DAY_OF_MONTH, 1);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // peekNextScheduledAlarm returns the earliest pending alarm without removing it, so the
        // same object can be fired later.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);

        // The screen is reopened so that its list is built after the save.
        clock = AppTest.openFromMore(ClockAlarmActivity.class, "闹钟").get();
        ListView list = clock.findViewById(R.id.clock_list);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith(time));

        // Firing runs the alarm's pending intent; idling the main looper lets the resulting
        // notification be posted before it is read.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(time));

        // The listener is called directly with a null row view. Afterwards the list, the stored
        // ClockModel rows and the scheduled alarms must all be empty.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(LitePal.findAll(ClockModel.class).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void thermalCameraAsksForPermissionThenOpensBackCamera() {
        // A single back-facing camera "0" is registered before the screen is built, so the screen
        // can find it when it looks for a camera.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).addCamera("0", back);
        ActivityController<CameraThermalActivity> controller = AppTest.openFromMore(CameraThermalActivity.class, "热成像");
        CameraThermalActivity camera = controller.get();
        // Without the CAMERA permission the screen shows its empty placeholder rather than the
        // preview.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.empty_picker_media).getVisibility());

        camera.findViewById(R.id.empty_view_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog opens the app-details settings page for a result.
        AppTest.clickText(dialog.getWindow().getDecorView(), "是");
        ShadowActivity.IntentForResult settings = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted first, and the result comes back as cancelled, so the screen
        // must recheck the permission itself rather than rely on the result code.
        shadowOf(camera).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.textureView).getVisibility());
        // Robolectric keeps opened devices in this static set. One entry means one camera was
        // opened, and its shadow's closed flag must be set once the activity is destroyed.
        Set<?> opened = ReflectionHelpers.getStaticField(ShadowCameraManager.class, "createdCameras");
        assertEquals(1, opened.size());
        controller.destroy();
        assertTrue((Boolean) ReflectionHelpers.getField(Shadow.extract(opened.iterator().next()), "closed"));
    }

    @Test
    public void explanationShowsGuide() throws Exception {
        CameraThermalActivity camera = AppTest.openFromMore(CameraThermalActivity.class, "热成像").get();
        camera.findViewById(R.id.explanation).performClick();
        DetailActivity detail = next(DetailActivity.class);
        WebView web = detail.findViewById(R.id.webView);
        // The page is loaded off the main thread. Up to 100 polls of 20 ms (about two seconds)
        // idle the main looper until the WebView has received its data.
        for (int i = 0; i < 100 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("热温检查使用说明"));
    }

    @Test
    public void phoneInfoShowsEachType() {
        // 100 blocks with 25 free and 25 available, so 75 of 100 blocks are used, giving "已用75%".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB available leaves 3 GiB used, formatted the same way the screen is
        // expected to format it.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        String[] expected = {"核心数：" + Runtime.getRuntime().availableProcessors(), "型号：" + Build.MODEL,
                "已用75%", "已用运行内存：" + Formatter.formatFileSize(app, 3L << 30)};
        String[] items = {"CPU信息", "更多信息", "储存检测", "运行内存信息"};
        // Each index opens the screen through the matching label in items and expects the matching
        // line of expected; the displayed text doubles as the failure message.
        for (int type = 0; type < 4; type++) {
            TextView text = AppTest.openFromMore(ShowPhoneActivity.class, items[type]).get().findViewById(R.id.title);
            assertTrue(text.getText().toString(), text.getText().toString().contains(expected[type]));
        }
    }
}
