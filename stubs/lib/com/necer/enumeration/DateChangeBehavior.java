/* Stand-in for NCalendar (not served by any registry here): what changed the calendar's date. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE
}
