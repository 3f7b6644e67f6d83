/* Stand-in for NCalendar (not served by any registry here): single selection with today selected
 * at start, the one mode the app uses. */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
