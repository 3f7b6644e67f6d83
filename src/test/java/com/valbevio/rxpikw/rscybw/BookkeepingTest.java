/*
 * Robolectric tests of the bookkeeping screens: amount entry on AccountActivity's keypad, monthly
 * totals and the bill list, and the item list in JishibenActivity with its add dialog, date
 * picker, picture and delete. Tests drive real views through small helpers. start builds and sets
 * up an activity from an intent; click and type press views and idle the main looper; row lays a
 * RecyclerView out so its rows exist. Records go through LitePal, so each test checks both what
 * the screens show and what rows are stored.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.valbevio.rxpikw.rscybw.activity.AccountActivity;
import com.valbevio.rxpikw.rscybw.activity.AccountBillActivity;
import com.valbevio.rxpikw.rscybw.activity.AccountDetailActivity;
import com.valbevio.rxpikw.rscybw.activity.JishibenActivity;
import com.valbevio.rxpikw.rscybw.entity.AccountModel;
import com.valbevio.rxpikw.rscybw.entity.BillModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {

    @Test
    public void expenseAndIncomeShowInMonthBillsAndDetails() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Tab 5 is the bookkeeping page; its qib1, qib2 and zd2 views start the entry, bill and
        // item screens.
        MainActivity home = bookkeepingTab(main);
        click(home.findViewById(R.id.qib1));
        Intent entry = shadowOf(home).getNextStartedActivity();
        AccountActivity add = start(AccountActivity.class, entry);
        // 1, 2, point, 5 and OK enter 12.5. With no type or pay mode chosen, it is saved as a 餐饮
        // expense paid by 现金, as the detail check below shows, and the screen finishes.
        type(add, R.id.btnNum1, R.id.btnNum2, R.id.btnPoint, R.id.btnNum5, R.id.btnOK);
        assertTrue(add.isFinishing());
        // A second AccountActivity from the same intent records the income.
        add = start(AccountActivity.class, entry);
        // tv_in switches the entry to income, and btnPayMode opens the payment dialog, where 微信 is
        // picked.
        type(add, R.id.tv_in, R.id.btnPayMode);
        AppTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        type(add, R.id.btnNum1, R.id.btnNum0, R.id.btnNum0, R.id.btnOK);

        // Pause and resume make the home page reload its totals from the stored records.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        // Totals print without trailing zeros, e.g. 100 rather than 100.00.
        assertEquals("12.5", text(home, R.id.pay_num));
        assertEquals("100", text(home, R.id.pay_income));
        RecyclerView days = home.findViewById(R.id.rec_day);
        assertEquals(2, days.getAdapter().getItemCount());
        // Rows exist only after row lays the list out; tapping the first one opens
        // AccountDetailActivity.
        click(row(days, 0));
        assertEquals(AccountDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(home.findViewById(R.id.qib2));
        AccountBillActivity bill = start(AccountBillActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("支出：12.5", text(bill, R.id.label_out));
        assertEquals("收入：100", text(bill, R.id.label_in));
        Set<String> details = new HashSet<>();
        // Rows are opened in order but collected in a set, so the check does not depend on the
        // list's sort order.
        for (int i = 0; i < 2; i++) {
            click(row(bill.findViewById(R.id.mainlist), i));
            Activity detail = start(AccountDetailActivity.class, shadowOf(bill).getNextStartedActivity());
            details.add(text(detail, R.id.propertytext) + " " + text(detail, R.id.moneytext) + " "
                    + text(detail, R.id.remarktext));
        }
        // Each detail reads property, signed amount and pay mode, with - for an expense and + for
        // an income.
        assertEquals(Set.of("支出 · 餐饮 -12.5 支付方式：现金", "收入 · 工资 +100 支付方式：微信"), details);
    }

    @Test
    public void zeroAmountIsRefused() {
        AccountActivity add = start(AccountActivity.class, new Intent());
        // 0, point, 0 and OK give a zero amount. It is refused with a toast, the screen stays open
        // and nothing is stored.
        type(add, R.id.btnNum0, R.id.btnPoint, R.id.btnNum0, R.id.btnOK);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(LitePal.findAll(BillModel.class).isEmpty());
    }

    @Test
    public void keypadDropsLeadingZeroSecondPointThirdDecimal() {
        AccountActivity add = start(AccountActivity.class, new Intent());
        // Leading zeros are dropped: 0, 0, 7 shows 7.
        type(add, R.id.btnNum0, R.id.btnNum0, R.id.btnNum7);
        assertEquals("7", text(add, R.id.moneyShow));
        // A second point is ignored and a third decimal is refused, so the keys point, point, 1,
        // 2, 3 turn 7 into 7.12.
        type(add, R.id.btnPoint, R.id.btnPoint, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3);
        assertEquals("7.12", text(add, R.id.moneyShow));
        // Four deletes remove 2, 1, the point and 7 and empty the field, so the next 4 shows as
        // just 4.
        type(add, R.id.btnDel, R.id.btnDel, R.id.btnDel, R.id.btnDel, R.id.btnNum4);
        assertEquals("4", text(add, R.id.moneyShow));
    }

    @Test
    public void recordDatedLastMonthStaysOutOfThisMonth() {
        AccountActivity add = start(AccountActivity.class, new Intent());
        click(add.findViewById(R.id.btnDate));
        Calendar last = Calendar.getInstance();
        // One month back. Day 28 exists in every month, so updateDate never rolls over into
        // another month.
        last.add(Calendar.MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based like Calendar.MONTH, so the value passes straight
        // through.
        picker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 28);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        type(add, R.id.btnNum9, R.id.btnOK);
        // The record is stored, yet the current month's bill shows 支出：0 and no rows.
        assertEquals(1, LitePal.findAll(BillModel.class).size());
        AccountBillActivity bill = start(AccountBillActivity.class, new Intent());
        assertEquals("支出：0", text(bill, R.id.label_out));
        assertEquals(0, ((RecyclerView) bill.findViewById(R.id.mainlist)).getAdapter().getItemCount());
    }

    @Test
    public void itemWithDateAndPictureIsListedKeptAndDeleted() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = bookkeepingTab(main);
        click(home.findViewById(R.id.zd2));
        Intent intent = shadowOf(home).getNextStartedActivity();
        JishibenActivity list = start(JishibenActivity.class, intent);
        click(list.findViewById(R.id.add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.add_name)).setText("感冒药");
        // add_buyTime opens a date picker; 2024, 0, 15 is 15 January 2024, which is stored as
        // 2024年1月15日.
        click(dialog.findViewById(R.id.add_buyTime));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // img1 starts an activity for result. The test answers it with the file URI of a one-byte
        // temporary PNG.
        click(dialog.findViewById(R.id.img1));
        File png = Files.write(File.createTempFile("pill", ".png").toPath(), new byte[]{1}).toFile();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        click(dialog.findViewById(R.id.add));
        // Saving adds exactly one row to the list and leaves the dialog unregistered from
        // EventBus.
        assertEquals(1, data(list.findViewById(R.id.rv)));
        assertFalse(EventBus.getDefault().isRegistered(dialog));

        LitePal.initialize(home.getApplication());
        // The saved record is found by the type extra of the intent that opened the list.
        AccountModel saved = LitePal.where("type=?", intent.getStringExtra("type")).find(AccountModel.class).get(0);
        assertEquals("2024年1月15日", saved.getBuyTime());
        // The stored image path has to name a file that exists on disk.
        assertTrue(new File(saved.getImg1()).exists());
        // A fresh JishibenActivity reads the saved item back. Long-pressing its row offers 删除,
        // which clears both the list and the database.
        JishibenActivity again = start(JishibenActivity.class, intent);
        RecyclerView rv = again.findViewById(R.id.rv);
        assertEquals("感冒药", ((TextView) row(rv, 0).findViewById(R.id.add_name)).getText().toString());
        row(rv, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        AppTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals(0, data(rv));
        assertTrue(LitePal.findAll(AccountModel.class).isEmpty());
    }

    @Test
    public void emptyItemNameIsRefused() {
        JishibenActivity list = start(JishibenActivity.class, new Intent().putExtra("type", "食品"));
        click(list.findViewById(R.id.add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.add_name)).setText("  ");
        click(dialog.findViewById(R.id.add));
        assertEquals("物品名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(LitePal.findAll(AccountModel.class).isEmpty());
    }

    /**
     * Selects tab 5 and idles so that its fragment is attached before any of its views are looked
     * up.
     */
    private static MainActivity bookkeepingTab(ActivityController<MainActivity> main) {
        ((TabLayout) main.get().findViewById(R.id.tabs)).getTabAt(5).select();
        ShadowLooper.idleMainLooper();
        return main.get();
    }

    /**
     * Creates, starts and resumes the activity with the given intent and returns the instance.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Idling after each click runs posted work, such as showing a dialog or recording a started
     * activity, before the caller continues.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int... ids) {
        for (int id : ids) {
            click(activity.findViewById(id));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's data list rather than laid-out rows, so it works without a layout pass.
     */
    private static int data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Rows exist only after layout, so the list is measured and laid out at a fixed 1080x1920
     * before a position is looked up; a position that has no laid-out row gives null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }
}
