package com.valbevio.rxpikw.rscybw.entity;

import java.io.Serializable;

/**
 * A page shown by DetailActivity: its title and the asset file holding its text.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String filePath;

    /**
     * The id, cover image and summary parts are empty for asset pages and not kept.
     */
    public ArticleModel(String id, String title, String img, String summary, String filePath) {
        this.title = title;
        this.filePath = filePath;
    }
}
