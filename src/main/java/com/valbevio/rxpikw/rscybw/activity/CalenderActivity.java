/*
 * Shows a calendar of memo records and lists the records stored for the selected day. Choosing a
 * date updates the date label, the lunar string and the `date` key, then reloads the list from
 * LitePal with the newest id first. Tapping the add button or a list item saves the choice in
 * `clickFun` or `model` and plays a video ad. When the ad closes, `adCloseCallBack` opens
 * `MemoEditActivity`, either for a new memo on the current date or for the tapped record.
 * `changeData` marks each date that has a stored record by replacing its lunar text and colour in
 * the calendar painter.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.LogAdapter;
import com.valbevio.rxpikw.rscybw.entity.RecordModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.litepal.LitePal;

/**
 * 日历
 */
public class CalenderActivity extends AdActivity {

    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;


    /**
     * Selected day as yyyy-MM-dd; it is both the `where` value in `loadData` and the date handed
     * to `MemoEditActivity` for a new memo.
     */
    private String date;
    private String dateLunar;
    private LogAdapter logAdapter;

    /**
     * Set to 1 by the add button and reset to -1 after each ad close, so it tells
     * `adCloseCallBack` whether to create a memo or open `model`.
     */
    private int clickFun = -1;
    private RecordModel model;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_calender;
    }

    @Override
    protected void init() {
        topBar.setTitle("备忘录");
        topBar.addLeftBackImageButton()
                .setOnClickListener(v -> {
                    finish();
                });
        // Dates passed to the painter's point list, which marks them on the calendar.
        List<String> pointList = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        InnerPainter calendarPainter = (InnerPainter) miui10Calendar.getCalendarPainter();
        calendarPainter.setPointList(pointList);
        // Today's lunar string and date are set here, so `date` and `dateLunar` hold values even
        // before the change listener first fires.
        CalendarDate calendarDate = CalendarUtil.getCalendarDate(new LocalDate());
        Lunar lunar = calendarDate.lunar;
        dateLunar = lunar.lunarMonthStr + lunar.lunarDayStr;
        date = new LocalDate().toString("yyyy-MM-dd");
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // With no date selected, only the label is cleared; `date` keeps its last value,
                // so the list still shows that day's records.
                if (localDate == null) {
                    tvDate.setText("");
                    return;
                }

                CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
                Lunar lunar = calendarDate.lunar;
                dateLunar = lunar.lunarMonthStr + lunar.lunarDayStr;

                tvDate.setText(localDate.toString("yyyy年MM月dd日"));

                // Same day in the query format, e.g. a label of yyyy年MM月dd日 becomes yyyy-MM-dd,
                // which is the format compared with `RecordModel` dates in `loadData`.
                date = localDate.toString("yyyy-MM-dd");
                loadData();
            }
        });
        qibAdd.setOnClickListener(v -> {
            // Both actions go through the ad first; which screen opens is decided only once the ad
            // closes.
            clickFun = 1;
            showVideoAd();
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        logAdapter = new LogAdapter();
        rv.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener((adapter, view, position) -> {
            // `clickFun` stays -1 here, so closing the ad opens this record rather than a new
            // memo.
            model = logAdapter.getItem(position);
            showVideoAd();
        });
        logAdapter.setEmptyView(R.layout.empty_view);

        // `changeData` runs only here, so the red markings reflect the records present when the
        // screen opened, while `onResume` refreshes just the list.
        loadData();
        changeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posted to the top bar, so the navigation runs on the UI thread after the ad callback
        // returns.
        topBar.post(() -> {
            // The add path takes priority; the saved record is used only when add was not pressed.
            if (clickFun == 1) {
                MemoEditActivity.showDetail(mContext, date, dateLunar);
            } else if (model != null) {
                MemoEditActivity.showDetail(mContext, model);
            }
            // Both are cleared, so a later ad close with no new tap opens nothing.
            model = null;
            clickFun = -1;
        });
    }

    private void loadData() {
        // An empty result leaves the adapter with no items, so the `empty_view` layout set in
        // `init` is shown.
        List<RecordModel> recordModels = LitePal.order("id desc").where("date=?", date).find(RecordModel.class);
        logAdapter.setNewInstance(recordModels);
    }

    private void changeData() {
        List<RecordModel> all = LitePal.findAll(RecordModel.class);
        // With no records, the painter's replacement maps are never set.
        if (all.size() > 0) {
            Map<String, String> replaceLunarStrMap = new HashMap<>();
            Map<String, Integer> replaceLunarColorMap = new HashMap<>();
            for (RecordModel model : all) {
                // The same two maps are handed to the painter on every pass; records sharing a
                // date overwrite one key, so each date is marked once.
                InnerPainter calendarPainter = (InnerPainter) miui10Calendar.getCalendarPainter();

                // 替换国内农历的节日
                replaceLunarStrMap.put(model.getDate(), "备忘录");
                calendarPainter.setReplaceLunarStrMap(replaceLunarStrMap);

                // 替换国内农历的颜色
                replaceLunarColorMap.put(model.getDate(), Color.RED);
                calendarPainter.setReplaceLunarColorMap(replaceLunarColorMap);
            }
        }
    }
}
