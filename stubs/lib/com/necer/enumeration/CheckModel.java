/* Stand-in for NCalendar (not served by any registry here): single selection, with or without
 * today selected at start. */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}
