/* Stand-in for NCalendar (not served by any registry here): the Chinese lunar names of one day. */
package com.necer.entity;

public class Lunar {

    /** e.g. "正月", "闰二月", "腊月" */
    public String lunarMonthStr;
    /** e.g. "初一", "十五", "廿三" */
    public String lunarDayStr;
}
