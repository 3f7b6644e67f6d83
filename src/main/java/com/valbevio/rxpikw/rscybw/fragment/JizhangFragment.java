/*
 * Bookkeeping tab. init wires the list, the month picker and the buttons; loadMonth fills the
 * labels, the two totals and the list from the records of the month held in the month field.
 * loadMonth runs on each resume and after each pick, so the screen reflects the database for that
 * month. Clicking a record opens its detail by id. Clicking zd1 to zd6 opens the item list for the
 * type at the same index of TYPES.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.AccountActivity;
import com.valbevio.rxpikw.rscybw.activity.AccountBillActivity;
import com.valbevio.rxpikw.rscybw.activity.AccountDetailActivity;
import com.valbevio.rxpikw.rscybw.activity.JishibenActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.BillAdapter;
import com.valbevio.rxpikw.rscybw.entity.BillModel;

import java.util.Calendar;
import java.util.List;

/**
 * Bookkeeping tab: the chosen month's expense and income totals and its records by day, the
 * buttons to enter a record (qib1) and to see the bills (qib2), and the six item lists (zd1-zd6).
 */
public class JizhangFragment extends AdFragment {

    /**
     * Item list types of zd1 to zd6, in that order.
     */
    private static final String[] TYPES = {"食品", "药品", "化妆品", "日用品", "电子产品", "其他物品"};

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.label_year)
    TextView labelYear;
    @BindView(R.id.label_time2)
    TextView labelTime2;
    @BindView(R.id.label_month)
    TextView labelMonth;
    @BindView(R.id.label_time)
    TextView labelTime;
    @BindView(R.id.choose_date)
    LinearLayout chooseDate;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.month_pay)
    TextView monthPay;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.month_income)
    TextView monthIncome;
    @BindView(R.id.pay_income)
    TextView payIncome;
    @BindView(R.id.rec_day)
    RecyclerView recDay;
    @BindView(R.id.zd1)
    ImageView zd1;
    @BindView(R.id.zd2)
    ImageView zd2;
    @BindView(R.id.zd3)
    ImageView zd3;
    @BindView(R.id.zd4)
    ImageView zd4;
    @BindView(R.id.zd5)
    ImageView zd5;
    @BindView(R.id.zd6)
    ImageView zd6;

    /**
     * First day of the shown month.
     */
    private final Calendar month = Calendar.getInstance();
    private BillAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jizhang;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);
        // Keeps the field on the first of the month; only its year and month are read afterwards.
        month.set(Calendar.DAY_OF_MONTH, 1);
        recDay.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillAdapter();
        // position indexes the adapter's current list, which loadMonth replaced with the month's
        // records, newest first.
        adapter.setOnItemClickListener((a, view, position) ->
                AccountDetailActivity.start(mContext, adapter.getItem(position).getId()));
        recDay.setAdapter(adapter);
        // The picker opens on the first day of the shown month. The picked day is dropped, and
        // only the year and the 0-based month are kept, which matches Calendar's month numbering.
        chooseDate.setOnClickListener(v -> new DatePickerDialog(mContext, (picker, year, m, day) -> {
            month.set(year, m, 1);
            loadMonth();
        }, month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1).show());
        qib1.setOnClickListener(v -> startActivity(new Intent(mContext, AccountActivity.class)));
        qib2.setOnClickListener(v -> startActivity(new Intent(mContext, AccountBillActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so records saved in AccountActivity appear on return.
        loadMonth();
    }

    private void loadMonth() {
        int year = month.get(Calendar.YEAR);
        // Calendar months start at 0, so MONTH 4 gives m 5 (May), the 1-to-12 form that ofMonth
        // and the label expect.
        int m = month.get(Calendar.MONTH) + 1;
        labelYear.setText(String.valueOf(year));
        labelMonth.setText(String.valueOf(m));
        List<BillModel> bills = BillModel.ofMonth(year, m);
        // Expenses go to payNum and incomes to payIncome, each with up to two decimals; for
        // example, 12.50 shows as 12.5 and 3.0 as 3.
        payNum.setText(BillModel.format(BillModel.sum(bills, false)));
        payIncome.setText(BillModel.format(BillModel.sum(bills, true)));
        adapter.setNewInstance(bills);
    }

    @OnClick({R.id.zd1, R.id.zd2, R.id.zd3, R.id.zd4, R.id.zd5, R.id.zd6})
    public void onClick(View view) {
        int[] ids = {R.id.zd1, R.id.zd2, R.id.zd3, R.id.zd4, R.id.zd5, R.id.zd6};
        // The index of the clicked view in ids picks the type: zd3 is index 2, so 化妆品 is passed
        // under the key type.
        for (int i = 0; i < ids.length; i++) {
            if (view.getId() == ids[i]) {
                startActivity(new Intent(mContext, JishibenActivity.class).putExtra("type", TYPES[i]));
            }
        }
    }
}
