/* Stand-in for NCalendar (not served by any registry here): the Chinese lunar date of a day,
 * counted from a table of the lunar years 1900-2100. */
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Turns a date into lunar month and day names. It counts days from BASE and takes away whole
 * LUNAR_INFO years, then months, with a leap month right after its own month. named() then spells
 * the day: day 23 gives index 22/10 = 2 of 初十廿 and digit 22%10 = 2 of NUMBERS, "廿三". Days 20 and
 * 30 are set apart because that rule would give 十十 and 廿十. Dates before BASE or past the table's
 * last year leave both names empty.
 */
public class CalendarUtil {

    /**
     * One entry per lunar year from 1900: bits 15..4 are months 1..12 (set = 30 days, else 29),
     * bits 3..0 the leap month (0 = none), bit 16 set when the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };
    /** Lunar new year of 1900, the table's first day. */
    private static final LocalDate BASE = new LocalDate(1900, 1, 31);
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String NUMBERS = "一二三四五六七八九十";

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar(localDate);
        return calendarDate;
    }

    private static Lunar lunar(LocalDate date) {
        Lunar lunar = new Lunar();
        lunar.lunarMonthStr = "";
        lunar.lunarDayStr = "";
        int offset = Days.daysBetween(BASE, date).getDays();
        int year = 0;
        while (year < LUNAR_INFO.length && offset >= yearDays(LUNAR_INFO[year])) {
            offset -= yearDays(LUNAR_INFO[year++]);
        }
        if (offset < 0 || year == LUNAR_INFO.length) {
            return lunar;
        }
        int info = LUNAR_INFO[year];
        int leapMonth = info & 0xf;
        for (int month = 1; month <= 12; month++) {
            int days = (info & (0x10000 >> month)) != 0 ? 30 : 29;
            if (offset < days) {
                return named(lunar, MONTHS[month - 1], offset + 1);
            }
            offset -= days;
            if (month == leapMonth) {
                days = (info & 0x10000) != 0 ? 30 : 29;
                if (offset < days) {
                    return named(lunar, "闰" + MONTHS[month - 1], offset + 1);
                }
                offset -= days;
            }
        }
        return lunar;
    }

    private static int yearDays(int info) {
        int days = 12 * 29 + Integer.bitCount(info & 0xfff0);
        if ((info & 0xf) != 0) {
            days += (info & 0x10000) != 0 ? 30 : 29;
        }
        return days;
    }

    private static Lunar named(Lunar lunar, String month, int day) {
        lunar.lunarMonthStr = month;
        if (day == 20 || day == 30) {
            lunar.lunarDayStr = (day == 20 ? "二" : "三") + "十";
        } else {
            lunar.lunarDayStr = "初十廿".charAt((day - 1) / 10) + NUMBERS.substring((day - 1) % 10, (day - 1) % 10 + 1);
        }
        return lunar;
    }
}
