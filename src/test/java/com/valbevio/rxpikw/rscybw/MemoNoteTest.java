/*
 * Tests the memo calendar and the note screens against the LitePal tables. Records are saved
 * directly as fixtures. Each screen reached by a click is built by open() from the intent that
 * click started. The calendar test fixes the Joda clock so that the calendar opens on a known
 * month, and realClock restores the system clock after every test. tapDay turns a date into touch
 * coordinates on the calendar's grid, and row() lays out a list so that its rows can be clicked.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevio.rxpikw.rscybw.activity.CalenderActivity;
import com.valbevio.rxpikw.rscybw.activity.NoteActivity;
import com.valbevio.rxpikw.rscybw.adapter.LogAdapter;
import com.valbevio.rxpikw.rscybw.entity.LogModel;
import com.valbevio.rxpikw.rscybw.entity.RecordModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTimeUtils;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoNoteTest {

    /**
     * Builds whatever activity the captured intent names, so the test follows the app's own
     * navigation without naming the editor class.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent clickAndGetStarted(Activity activity, View view) {
        view.performClick();
        // Idles first so that a click handler posted to the looper has run before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the day's cell: a weekday row, then six weeks from the Sunday before the 1st. */
    private static void tapDay(View calendar, LocalDate day) {
        LocalDate first = day.withDayOfMonth(1);
        int i = Days.daysBetween(first.minusDays(first.getDayOfWeek() % 7), day).getDays();
        float x = (i % 7 + 0.5f) * calendar.getWidth() / 7, y = (i / 7 + 1.5f) * calendar.getHeight() / 7;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart form a single tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // Measures with unspecified specs, then lays out 3000 px tall, so that every row the tests
        // use gets a view holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void realClock() {
        // The fixed Joda time is global, so it is reset here to keep it out of other tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void memoCalendarListsAddsAndEditsMemosOfTappedDay() throws Exception {
        // The calendar opens on today's month: a fixed today shows the Spring Festival of 2027.
        LocalDate today = new LocalDate(2027, 2, 10);
        // With today fixed, the calendar opens on February 2027 and selects today. That day has no
        // memo, so the list starts empty.
        DateTimeUtils.setCurrentMillisFixed(today.toDate().getTime());
        LocalDate day = new LocalDate(2027, 2, 6);
        // A memo for Feb 6 saved straight to the table; tapping that day must list it.
        RecordModel old = new RecordModel();
        old.setDate(day.toString());
        old.setContent("喂药");
        old.save();

        ActivityController<CalenderActivity> controller = AppTest.openFromMore(CalenderActivity.class, "备忘日历");
        CalenderActivity calender = controller.get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = calender.findViewById(R.id.rv);
        assertEquals(today.toString("yyyy年MM月dd日"), ((TextView) calender.findViewById(R.id.tv_date)).getText().toString());
        assertTrue(((LogAdapter) rv.getAdapter()).getData().isEmpty());

        tapDay(calender.findViewById(R.id.miui10Calendar), day);
        assertEquals(day.toString("yyyy年MM月dd日"), ((TextView) calender.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("喂药", ((TextView) row(calender, R.id.rv, 0).findViewById(R.id.content)).getText().toString());

        Activity edit = open(clickAndGetStarted(calender, calender.findViewById(R.id.qib_add)));
        // Content made only of spaces is refused: a toast appears, the editor stays open and the
        // table still holds only the fixture memo.
        type(edit, R.id.et_content, "  ");
        edit.findViewById(R.id.top_bar_left_image).performClick();
        assertEquals("事项内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(1, LitePal.findAll(RecordModel.class).size());
        type(edit, R.id.et_title, "体检");
        type(edit, R.id.et_content, "带猫去医院");
        edit.findViewById(R.id.top_bar_left_image).performClick();
        assertTrue(edit.isFinishing());

        // A pause and resume makes the calendar reload the day. The new memo comes first in the
        // list of 2, with its lunar label derived from the tapped day.
        controller.pause().resume();
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(calender, R.id.rv, 0);
        assertEquals("带猫去医院", ((TextView) first.findViewById(R.id.content)).getText().toString());
        assertEquals("农历 正月初一", ((TextView) first.findViewById(R.id.dateLunar)).getText().toString());

        // Clicking a row reopens the editor filled with that memo. Saving updates that row, so the
        // day still holds 2 records, and the newest id carries both the new content and the stored
        // lunar date.
        edit = open(clickAndGetStarted(calender, first));
        assertEquals("体检", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        type(edit, R.id.et_content, "带猫去医院打针");
        edit.findViewById(R.id.top_bar_left_image).performClick();
        List<RecordModel> saved = LitePal.where("date=?", day.toString()).order("id desc").find(RecordModel.class);
        assertEquals(2, saved.size());
        assertEquals("带猫去医院打针", saved.get(0).getContent());
        assertEquals("正月初一", saved.get(0).getDateLunar());
    }

    @Test
    public void notesNeedContentImageAndCleanWordsAndAreDeletedByLongPress() throws Exception {
        // An older note with an epoch date; it must survive both the new save and the later
        // delete.
        LogModel older = new LogModel();
        older.setContent("旧笔记");
        older.setImg("/nowhere.png");
        older.setDate(new Date(0));
        older.save();
        ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class).setup();
        NoteActivity notes = controller.get();

        Activity edit = open(clickAndGetStarted(notes, notes.findViewById(R.id.top_bar_right_text)));
        View save = edit.findViewById(R.id.top_bar_right_text);
        // A single space counts as empty content; once content is given, the next refusal is for
        // the missing image.
        type(edit, R.id.content, " ");
        save.performClick();
        assertEquals("事情内容为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.content, "今天喂了猫");
        save.performClick();
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast());

        File png = new File(edit.getCacheDir(), "cat.png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        edit.findViewById(R.id.add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // This title is refused: a dialog shows, the editor stays open and the table still holds
        // only the older note. Changing the title then lets the save finish.
        type(edit, R.id.title, "赌博日记");
        save.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
        assertEquals(1, LitePal.findAll(LogModel.class).size());
        type(edit, R.id.title, "日记");
        save.performClick();
        assertTrue(edit.isFinishing());

        // After resume the list holds 2 notes, with the new one at position 0. The saved image
        // path must hold the same 3 bytes that were picked.
        controller.pause().resume();
        RecyclerView list = notes.findViewById(R.id.list1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("今天喂了猫", ((TextView) row(notes, R.id.list1, 0).findViewById(R.id.content)).getText().toString());
        LogModel note = LitePal.order("id desc").find(LogModel.class).get(0);
        assertEquals("日记", note.getTitle());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(note.getImg()).toPath()));
        assertNotNull(note.getDate());

        // A long press asks for confirmation; choosing 是 deletes the new note and leaves only the
        // older one.
        row(notes, R.id.list1, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTest.clickText(dialog.getWindow().getDecorView(), "是"));
        ShadowLooper.idleMainLooper();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("旧笔记", LitePal.findAll(LogModel.class).get(0).getContent());
        assertEquals(1, LitePal.findAll(LogModel.class).size());
    }
}
