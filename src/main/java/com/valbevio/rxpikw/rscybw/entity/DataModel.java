package com.valbevio.rxpikw.rscybw.entity;

import java.io.Serializable;

/**
 * One row of the encyclopedia database: an article or an entry. state is the collect flag
 * (1 collected, 0 not); articles always read 0.
 */
public class DataModel implements Serializable {
    private final int id;
    private final String title;
    private final String des;
    private final String img;
    private final String content;
    private final int state;

    public DataModel(int id, String title, String des, String img, String content, int state) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.img = img;
        this.content = content;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    /**
     * Image address, or null when the row has none (the list then keeps its placeholder).
     */
    public String getImg() {
        return img;
    }

    /**
     * HTML body shown by DbDetailActivity.
     */
    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }
}
