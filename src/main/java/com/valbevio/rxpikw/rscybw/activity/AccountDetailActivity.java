/*
 * Shows one stored bill, looked up by the id that start puts under the "id" extra. init reads the
 * row with LitePal and fills the views: side and category, the amount signed by side, the pay mode
 * and the date.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.BillModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Shows one record (the "id" extra): category icon and name, amount, pay mode and date.
 */
public class AccountDetailActivity extends AdActivity {

    @BindView(R.id.propertyimage)
    ImageView imageProperty;
    @BindView(R.id.propertytext)
    TextView propertyText;
    @BindView(R.id.moneytext)
    TextView moneytext;
    @BindView(R.id.remarktext)
    TextView remarktext;
    @BindView(R.id.datetext)
    TextView datetext;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * AccountBillActivity calls this with the tapped bill's id.
     */
    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, AccountDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void init() {
        topbar.setTitle("详情");
        topbar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener(v -> finish());
        // Expects a saved bill with this id. The query returns a list, and its first element is
        // used.
        BillModel bill = LitePal.where("id = ?", String.valueOf(getIntent().getLongExtra("id", -1)))
                .find(BillModel.class).get(0);
        imageProperty.setImageResource(R.mipmap.ic_tp);
        propertyText.setText((bill.isIncome() ? "收入 · " : "支出 · ") + bill.getCategory());
        // Income gets a leading + and expense a leading -, in front of the amount as BillModel
        // formats it.
        moneytext.setText((bill.isIncome() ? "+" : "-") + BillModel.format(bill.getMoney()));
        remarktext.setText("支付方式：" + bill.getPayMode());
        datetext.setText("日期：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(bill.getTime())));
    }
}
