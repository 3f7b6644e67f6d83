/*
 * Fragment that pairs a calendar with a list of RecordModel rows stored by LitePal for the checked
 * date. A date change updates date, dateLunar and the header text, then reloads the list, and
 * onResume reloads it as well. The add button and row taps set a pending action and show a video
 * ad. fragmentAdClose then opens MemoEditActivity, either for a new memo on the current date or
 * for the tapped record. changeData marks every date that has records with red replacement lunar
 * text.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.MemoEditActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.LogAdapter;
import com.valbevio.rxpikw.rscybw.entity.RecordModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.litepal.LitePal;

public class CalenderFragment extends AdFragment {


    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Until the first calendar change, this holds the lunar month and day text built in init.
     * After a change it holds yyyy-MM-dd, which loadData uses as its query key.
     */
    private String date;
    /**
     * Stays null until the first non-null calendar change, and is passed along when a new memo is
     * created.
     */
    private String dateLunar;
    private LogAdapter logAdapter;
    private int clickFun = -1;
    private RecordModel model;

    @Override
    protected void init() {
        showFeedAd(flFeed);
        List<String> pointList = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        ((InnerPainter) miui10Calendar.getCalendarPainter()).setPointList(pointList);

        LocalDate initializeDate = new LocalDate();
        Lunar lunar = CalendarUtil.getCalendarDate(initializeDate).lunar;

        date = lunar.lunarMonthStr + lunar.lunarDayStr;
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // A null date only clears the header text, and date keeps its previous value.
                if (localDate != null) {
                    Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;
                    dateLunar = lunar.lunarMonthStr + lunar.lunarDayStr;
                    tvDate.setText(localDate.toString("yyyy年MM月dd日"));
                    // This format must match the date column that loadData filters on.
                    date = localDate.toString("yyyy-MM-dd");
                    loadData();
                } else {
                    tvDate.setText("");
                }
            }
        });

        qibAdd.setOnClickListener(view -> {
            // clickFun 1 means a new memo for the current date.
            clickFun = 1;
            showVideoAd();
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        logAdapter = new LogAdapter();
        rv.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = logAdapter.getItem(position);
            showVideoAd();
        });
        logAdapter.setEmptyView(R.layout.empty_view);

        loadData();
        changeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means records changed while the fragment was not in front show up when it
        // returns.
        loadData();
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        flFeed.post(() -> {
            // A pending add takes precedence over a tapped row. Both are reset afterward.
            if (clickFun == 1) {
                MemoEditActivity.showDetail(mContext, date, dateLunar);
            } else if (model != null) {
                MemoEditActivity.showDetail(mContext, model);
            }
            model = null;
            clickFun = -1;
        });
    }


    private void loadData() {
        // Returns only rows whose date column equals date, newest id first.
        List<RecordModel> recordModels = LitePal.order("id desc").where("date=?", date).find(RecordModel.class);
        logAdapter.setNewInstance(recordModels);
    }

    private void changeData() {
        List<RecordModel> recordModels = LitePal.findAll(RecordModel.class);
        // With no records, the painter's maps are left as they were.
        if (recordModels.size() > 0) {
            Map<String, String> replaceLunarStr = new HashMap<>();
            Map<String, Integer> replaceLunarColor = new HashMap<>();
            // The same two maps are filled and set again on each pass, so duplicate dates share
            // one key and each date is marked once.
            for (RecordModel model : recordModels) {
                InnerPainter calendarPainter = (InnerPainter) miui10Calendar.getCalendarPainter();
                replaceLunarStr.put(model.getDate(), "宠物笔记");

                calendarPainter.setReplaceLunarStrMap(replaceLunarStr);
                replaceLunarColor.put(model.getDate(), Color.RED);
                calendarPainter.setReplaceLunarColorMap(replaceLunarColor);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }
}
