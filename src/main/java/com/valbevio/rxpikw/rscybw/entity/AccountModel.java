/*
 * LitePal record of one item in an item list: each private field maps to a column, and the setters
 * fill a record before LitePal writes it. Count, total and the three dates are kept as the text
 * given, so no number or date format is checked here. type ties the item to the list it was added
 * to.
 */
package com.valbevio.rxpikw.rscybw.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One item of an item list (JishibenActivity): its name, count, total, three dates as text, three
 * image paths and the list type it belongs to.
 */
public class AccountModel extends LitePalSupport {

    /**
     * LitePal assigns this when the record is saved; there is no setter, and it stays 0 before
     * that.
     */
    private long id;
    private String name;
    private String count;
    private String total;
    private String buyTime;
    private String passTime;
    private String expireTime;
    /**
     * Three separate image paths, any of which stays null until it is set.
     */
    private String img1;
    private String img2;
    private String img3;
    private String type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public void setType(String type) {
        this.type = type;
    }
}
