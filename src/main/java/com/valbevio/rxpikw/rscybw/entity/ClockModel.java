/*
 * LitePal record holding one alarm's hour and minute, with an id that LitePal assigns on save and
 * no setter for it.
 */
package com.valbevio.rxpikw.rscybw.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One daily alarm: the hour and minute it goes off.
 */
public class ClockModel extends LitePalSupport {
    private long id;
    private int hour;
    private int minute;

    public long getId() {
        return id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
