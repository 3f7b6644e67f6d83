/*
 * Lists the bills of one calendar month, kept in the month Calendar. loadMonth reads that month,
 * writes the year and month labels, sums expense and income through BillModel and hands the list
 * to the adapter. It runs once at start and again after each date pick. Tapping a row passes that
 * bill's id to AccountDetailActivity.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.app.DatePickerDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.BillAdapter;
import com.valbevio.rxpikw.rscybw.entity.BillModel;

import java.util.Calendar;
import java.util.List;

import jzfd.aoltdqd.skfmut.R;

/**
 * One month's records with its expense and income totals; choose_date picks the month, a tap opens
 * the record's detail.
 */
public class AccountBillActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.label_year)
    TextView label_year;
    @BindView(R.id.label_month)
    TextView label_month;
    @BindView(R.id.label_out)
    TextView labelout;
    @BindView(R.id.label_in)
    TextView labelin;
    @BindView(R.id.choose_date)
    LinearLayout choose_date;
    @BindView(R.id.mainlist)
    RecyclerView rec_day;

    /**
     * First day of the shown month.
     */
    private final Calendar month = Calendar.getInstance();
    private BillAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_bill;
    }

    @Override
    protected void init() {
        topBar.setTitle("账单");
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener(v -> finish());
        rec_day.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillAdapter();
        adapter.setOnItemClickListener((a, view, position) ->
                AccountDetailActivity.start(mContext, adapter.getItem(position).getId()));
        rec_day.setAdapter(adapter);
        // Fixed to day 1 here and again in the picker callback. The day the user picks is ignored;
        // only year and month count.
        month.set(Calendar.DAY_OF_MONTH, 1);
        choose_date.setOnClickListener(v -> new DatePickerDialog(mContext, (picker, year, m, day) -> {
            month.set(year, m, 1);
            loadMonth();
        }, month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1).show());
        loadMonth();
    }

    private void loadMonth() {
        int year = month.get(Calendar.YEAR);
        // Calendar months count from 0, so March is 2 here and becomes 3 for the label and the
        // query; ofMonth receives the 1-based month.
        int m = month.get(Calendar.MONTH) + 1;
        label_year.setText(year + "年");
        label_month.setText(m + "月");
        List<BillModel> bills = BillModel.ofMonth(year, m);
        // Both totals are computed from the loaded list itself: false sums expenses and true sums
        // income.
        labelout.setText("支出：" + BillModel.format(BillModel.sum(bills, false)));
        labelin.setText("收入：" + BillModel.format(BillModel.sum(bills, true)));
        adapter.setNewInstance(bills);
    }
}
