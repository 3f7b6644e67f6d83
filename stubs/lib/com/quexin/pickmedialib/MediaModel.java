/* Stand-in for pickmedialib (not served by any registry here): one picked file. */
package com.quexin.pickmedialib;

public class MediaModel {

    private final String path;
    private final String name;
    private final String size;
    private final int flag;

    /**
     * @param flag 0 picture, 1 audio, 2 video
     */
    public MediaModel(String path, String name, String size, int flag) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.flag = flag;
    }

    /** A real file path in the app's storage. */
    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** The size for display, e.g. "1.2 MB". */
    public String getSize() {
        return size;
    }

    public int getFlag() {
        return flag;
    }
}
