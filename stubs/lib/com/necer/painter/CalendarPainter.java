/* Stand-in for NCalendar (not served by any registry here): draws one day cell of the calendar. */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {

    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean currentMonth, boolean selected, boolean today);
}
