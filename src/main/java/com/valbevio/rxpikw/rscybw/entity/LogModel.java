/*
 * LitePal record of one note; because it is Serializable, a whole note can also be put into an
 * Intent or a Bundle.
 */
package com.valbevio.rxpikw.rscybw.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * One note: title, content, the picked image's path and the time it was written.
 */
public class LogModel extends LitePalSupport implements Serializable {

    /**
     * LitePal sets this on save; it is 0 for a note not yet stored.
     */
    private long id;
    private String title;
    private String content;
    /**
     * Only the path of the image is stored, not the picture itself.
     */
    private String img;
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
