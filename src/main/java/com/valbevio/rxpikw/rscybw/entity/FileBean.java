/*
 * Immutable description of one file: all four values are set once in the constructor and are only
 * read afterwards.
 */
package com.valbevio.rxpikw.rscybw.entity;

/**
 * One file received by the new phone.
 */
public class FileBean {

    private final String name;
    private final String path;
    /**
     * Size for display, e.g. "1.2 MB".
     */
    private final String size;
    /**
     * Drawable resource id of the file's icon, such as the value FileUtils.getIconId gives for a
     * kind of file.
     */
    private final int iconId;

    public FileBean(String name, String path, String size, int iconId) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public int getIconId() {
        return iconId;
    }
}
