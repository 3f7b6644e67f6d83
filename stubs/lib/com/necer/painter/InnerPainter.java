/* Stand-in for NCalendar (not served by any registry here): draws a day's number, its lunar text
 * (or the replacing text and colour set for that yyyy-MM-dd day) and a point for listed days. */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.BaseCalendar;
import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws a day cell with fixed colours and sizes: a red disc behind the selected day, the day
 * number, and under it the lunar day. On a lunar month's first day it shows the month name
 * instead, or the text mapped to the yyyy-MM-dd key. Listed keys get a red point. Days outside the
 * shown month use alpha 90 of 255. Each setter redraws the calendar.
 */
public class InnerPainter {

    private final BaseCalendar calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<String> pointList = new ArrayList<>();
    private Map<String, String> replaceLunarStrMap = new HashMap<>();
    private Map<String, Integer> replaceLunarColorMap = new HashMap<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
        density = calendar.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Days (yyyy-MM-dd) marked with a point. */
    public void setPointList(List<String> pointList) {
        this.pointList = pointList;
        calendar.invalidate();
    }

    /** Texts shown instead of the lunar day, by day (yyyy-MM-dd). */
    public void setReplaceLunarStrMap(Map<String, String> replaceLunarStrMap) {
        this.replaceLunarStrMap = replaceLunarStrMap;
        calendar.invalidate();
    }

    /** Colours of those texts, by day (yyyy-MM-dd). */
    public void setReplaceLunarColorMap(Map<String, Integer> replaceLunarColorMap) {
        this.replaceLunarColorMap = replaceLunarColorMap;
        calendar.invalidate();
    }

    /** Draws one day cell. */
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean currentMonth, boolean selected, boolean today) {
        String key = date.toString("yyyy-MM-dd");
        int alpha = currentMonth ? 255 : 90;
        if (selected) {
            paint.setColor(Color.RED);
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2 - density * 2, paint);
        }
        paint.setColor(selected ? Color.WHITE : today ? Color.RED : Color.BLACK);
        paint.setAlpha(alpha);
        paint.setTextSize(16 * density);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(), paint);

        Lunar lunar = CalendarUtil.getCalendarDate(date).lunar;
        String text = "初一".equals(lunar.lunarDayStr) ? lunar.lunarMonthStr : lunar.lunarDayStr;
        Integer color = replaceLunarColorMap.get(key);
        if (replaceLunarStrMap.containsKey(key)) {
            text = replaceLunarStrMap.get(key);
        }
        paint.setColor(selected ? Color.WHITE : color != null ? color : Color.GRAY);
        paint.setAlpha(alpha);
        paint.setTextSize(10 * density);
        canvas.drawText(text, rect.centerX(), rect.centerY() + 13 * density, paint);

        if (pointList.contains(key)) {
            paint.setColor(selected ? Color.WHITE : Color.RED);
            paint.setAlpha(alpha);
            canvas.drawCircle(rect.centerX(), rect.centerY() + 18 * density, 2 * density, paint);
        }
    }
}
