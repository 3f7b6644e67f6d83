package com.valbevio.rxpikw.rscybw.entity;

import com.valbevio.rxpikw.rscybw.R;

/**
 * One day of the weather service's forecast, read by Gson from the "daily" array.
 */
public class JwtModel {

    /** Day of the week, e.g. 周三. */
    private String timeweek;
    /** Month and day, e.g. 05-01. */
    private String timedate;
    /** Highest temperature in °C. */
    private int zgwd;
    /** Lowest temperature in °C. */
    private int zdwd;

    public String getTimeweek() {
        return timeweek;
    }

    public String getTimedate() {
        return timedate;
    }

    public int getZgwd() {
        return zgwd;
    }

    public int getZdwd() {
        return zdwd;
    }

    /**
     * Icon of the row. The app has no art per weather kind, so every day shows the weather icon.
     */
    public int getIcnum() {
        return R.mipmap.tool_fun02;
    }
}
