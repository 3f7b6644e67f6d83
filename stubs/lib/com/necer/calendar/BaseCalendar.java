/* Stand-in for NCalendar (not served by any registry here): a month grid (weekday row, six weeks
 * from Sunday) with today selected at start; a tap selects a day (a day of the next or last month
 * turns to that month), a horizontal fling turns the month keeping the day of month; each change is
 * reported to the OnCalendarChangedListener. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends View {

    private static final String WEEK = "日一二三四五六";

    private final InnerPainter painter = new InnerPainter(this);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private OnCalendarChangedListener listener;
    /** The selected day; its month is the one shown. */
    private LocalDate selected = new LocalDate();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.GRAY);
        weekPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int row = (int) (e.getY() * 7 / getHeight()) - 1;
                int col = (int) (e.getX() * 7 / getWidth());
                if (row >= 0 && row < 6 && col >= 0 && col < 7) {
                    select(firstShown().plusDays(row * 7 + col), DateChangeBehavior.CLICK);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                // plusMonths keeps the day, or takes the month's last day when it is shorter
                select(selected.plusMonths(vx < 0 ? 1 : -1), DateChangeBehavior.PAGE);
                return true;
            }
        });
    }

    /** SINGLE_DEFAULT_CHECKED, the only mode, is how this calendar works: today is selected at start. */
    public void setCheckMode(CheckModel checkModel) {
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    /** The listener is first told of the initial state once the caller's setup has run. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(() -> notifyChange(DateChangeBehavior.INITIALIZE));
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        invalidate();
        notifyChange(behavior);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected, behavior);
        }
    }

    private LocalDate firstShown() {
        LocalDate first = selected.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (7 * 48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        float h = getHeight() / 7f;
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK.substring(col, col + 1), (col + 0.5f) * w, h * 0.6f, weekPaint);
        }
        LocalDate today = new LocalDate();
        LocalDate day = firstShown();
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            RectF rect = new RectF(i % 7 * w, (i / 7 + 1) * h, (i % 7 + 1) * w, (i / 7 + 2) * h);
            painter.onDrawDay(canvas, rect, day, day.getMonthOfYear() == selected.getMonthOfYear(), day.equals(selected), day.equals(today));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return detector.onTouchEvent(event);
    }
}
