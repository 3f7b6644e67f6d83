/*
 * Builds one bill entry from several inputs and stores it as a BillModel. The ViewPager and the
 * 支出/收入 labels both drive setIncome, which keeps the income flag, the label colours, the page and
 * the category line in step. chosen keeps one pick per side, so switching back restores it. The
 * amount exists only as the text of moneyShow: the keypad edits it through onClick and typeDigit,
 * and save parses it once. The date Calendar and payMode are changed by their dialogs and read
 * only at save time.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.CheckAdapter;
import com.valbevio.rxpikw.rscybw.entity.BillModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Enters one income or expense: out/in switch, a category grid per side (page 0 expense, page 1
 * income), the keypad for the amount, date and pay mode; OK saves the record and closes.
 */
public class AccountActivity extends AdActivity {

    /**
     * Category names, expense first, then income.
     */
    private static final String[][] CATEGORIES = {
            {"餐饮", "购物", "交通", "住房", "娱乐", "医疗", "教育", "其他"},
            {"工资", "奖金", "理财", "红包", "其他"}};
    /**
     * Pay modes offered by the menu dialog; the first is used until the user picks another.
     */
    private static final String[] PAY_MODES = {"现金", "微信", "支付宝", "银行卡"};

    @BindView(R.id.btnDate)
    Button btnDate;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.moneyShow)
    TextView moneyShow;
    @BindView(R.id.btnPayMode)
    Button btnPayMode;
    @BindView(R.id.keepAccountViewpage)
    ViewPager mViewPagerGrid;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tvShow)
    TextView tvShow;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Starts at the moment the screen opened. The picker changes only year, month and day, so the
     * saved instant keeps that time of day.
     */
    private final Calendar date = Calendar.getInstance();
    /**
     * False means expense; it is set only through setIncome, so the views follow it.
     */
    private boolean income;
    /**
     * The chosen category of each side, kept while switching sides.
     */
    private final String[] chosen = {CATEGORIES[0][0], CATEGORIES[1][0]};
    private String payMode = PAY_MODES[0];

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account;
    }

    @Override
    protected void init() {
        topBar.setTitle("记一笔");
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener(v -> finish());
        mViewPagerGrid.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CATEGORIES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a fresh four-column grid of its side's names. Position 0 is
                // expense and 1 is income, matching the indexes of CATEGORIES and chosen.
                RecyclerView grid = new RecyclerView(mContext);
                grid.setLayoutManager(new GridLayoutManager(mContext, 4));
                CheckAdapter adapter = new CheckAdapter(Arrays.asList(CATEGORIES[position]));
                adapter.setOnItemClickListener((a, view, pos) -> {
                    adapter.updateCheckPosition(pos);
                    // Stores the pick under this page's side, then refreshes the category line for
                    // the current side.
                    chosen[position] = adapter.getItem(pos);
                    showCategory();
                });
                grid.setAdapter(adapter);
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the grid added in instantiateItem; isViewFromObject relies on the page
                // object being that same view.
                container.removeView((View) object);
            }
        });
        // Swiping to the other page switches between expense and income.
        mViewPagerGrid.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // setIncome moves the pager as well, but here the page is already the selected
                // one, so that step only repeats the selection.
                setIncome(position == 1);
            }
        });
        ivShow.setImageResource(R.mipmap.ic_tp);
        // Starts on the expense side and shows its default category, 餐饮.
        setIncome(false);
        showDate();
        btnPayMode.setText(payMode);
    }

    private void setIncome(boolean income) {
        this.income = income;
        tvOut.setTextColor(income ? Color.GRAY : Color.BLACK);
        tvIn.setTextColor(income ? Color.BLACK : Color.GRAY);
        // Brings the pager into line when the side is chosen by tapping a label; a swipe arrives
        // here with the page already shown.
        mViewPagerGrid.setCurrentItem(income ? 1 : 0);
        showCategory();
    }

    private void showCategory() {
        tvShow.setText(chosen[income ? 1 : 0]);
    }

    private void showDate() {
        btnDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime()));
    }

    @OnClick({R.id.btnDate, R.id.btnPayMode, R.id.tv_in, R.id.tv_out, R.id.btnNum0, R.id.btnNum1,
            R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7,
            R.id.btnNum8, R.id.btnNum9, R.id.btnPoint, R.id.btnOK, R.id.btnDel, R.id.qib_bill})
    public void onClick(View view) {
        // Read once before the switch; the keypad branches build the new text from this value.
        String money = moneyShow.getText().toString();
        switch (view.getId()) {
            case R.id.btnDate:
                // DatePickerDialog's month is zero-based like Calendar's, so it is passed and
                // stored without adjustment.
                new DatePickerDialog(mContext, (picker, year, month, day) -> {
                    date.set(year, month, day);
                    showDate();
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnPayMode:
                new QMUIDialog.MenuDialogBuilder(mContext)
                        .addItems(PAY_MODES, (dialog, which) -> {
                            payMode = PAY_MODES[which];
                            btnPayMode.setText(payMode);
                            dialog.dismiss();
                        }).show();
                break;
            case R.id.tv_out:
                setIncome(false);
                break;
            case R.id.tv_in:
                setIncome(true);
                break;
            case R.id.btnPoint:
                // Allows one decimal point only, so "0" becomes "0." and a second press does
                // nothing.
                if (!money.contains(".")) {
                    moneyShow.setText(money + ".");
                }
                break;
            case R.id.btnDel:
                // Deleting the last character leaves "0" instead of empty text, so save can still
                // parse it. For example, "5" becomes "0" and "12" becomes "1".
                moneyShow.setText(money.length() > 1 ? money.substring(0, money.length() - 1) : "0");
                break;
            case R.id.btnOK:
                save(money);
                break;
            case R.id.qib_bill:
                startActivity(new Intent(mContext, AccountBillActivity.class));
                break;
            default:
                // Only the ten digit buttons reach this branch, since every other bound id has its
                // own case; the button's label is appended as the digit.
                typeDigit(money, ((TextView) view).getText().toString());
                break;
        }
    }

    /**
     * Appends a digit: a lone "0" is replaced, and at most two decimals are taken.
     */
    private void typeDigit(String money, String digit) {
        int point = money.indexOf('.');
        // With "12.34" the point is at 2 and 5 - 2 = 3 > 2, so the digit is dropped. "12.3" gives
        // 2 and accepts a second decimal.
        if (point >= 0 && money.length() - point > 2) {
            return;
        }
        // "0" plus "5" gives "5", while "0." plus "5" gives "0.5".
        moneyShow.setText(money.equals("0") ? digit : money + digit);
    }

    private void save(String money) {
        // A trailing point still parses, so "12." gives 12.0. "0" and "0." give 0 and are rejected
        // below.
        double amount = Double.parseDouble(money);
        if (amount <= 0) {
            showToast("请输入金额");
            return;
        }
        BillModel bill = new BillModel();
        bill.setMoney(amount);
        bill.setIncome(income);
        // Only the current side's category is stored; the pick on the other side is not saved.
        bill.setCategory(chosen[income ? 1 : 0]);
        bill.setPayMode(payMode);
        // The whole Calendar instant is saved as epoch milliseconds.
        bill.setTime(date.getTimeInMillis());
        bill.save();
        showToast("已保存");
        finish();
    }
}
