/* Stand-in for NCalendar (not served by any registry here): one day with its lunar date. */
package com.necer.entity;

public class CalendarDate {

    public Lunar lunar;
}
