package com.valbevio.rxpikw.rscybw.entity;

import java.util.List;

/**
 * Picked image paths for the image slot pos (0 to 2) of DialogAdd.
 */
public class UpdateImageEvent {

    private final List<String> paths;
    private final int pos;

    public UpdateImageEvent(List<String> paths, int pos) {
        this.paths = paths;
        this.pos = pos;
    }

    public List<String> getPaths() {
        return paths;
    }

    public int getPos() {
        return pos;
    }
}
