/*
 * LitePal record of one calendar memo in which every field is text: the title, place, time, person
 * and content as entered, plus the day it belongs to in two forms. Because it is Serializable, a
 * memo can be passed whole between screens in an Intent.
 */
package com.valbevio.rxpikw.rscybw.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One memo of the calendar, stored for its day (date as yyyy-MM-dd).
 */
public class RecordModel extends LitePalSupport implements Serializable {

    /**
     * LitePal fills this in on save; there is no setter.
     */
    private long id;
    private String title;
    private String place;
    private String time;
    private String man;
    private String content;
    /**
     * The same day is also kept as lunar text in dateLunar; the two are set separately, and
     * nothing here keeps them in step.
     */
    private String date;
    private String dateLunar;
    private String timeToday;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateLunar() {
        return dateLunar;
    }

    public void setDateLunar(String dateLunar) {
        this.dateLunar = dateLunar;
    }

    public String getTimeToday() {
        return timeToday;
    }

    public void setTimeToday(String timeToday) {
        this.timeToday = timeToday;
    }
}
