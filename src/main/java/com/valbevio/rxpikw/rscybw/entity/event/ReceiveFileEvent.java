/*
 * Immutable event object that carries one info string, set when constructed.
 */
package com.valbevio.rxpikw.rscybw.entity.event;

public class ReceiveFileEvent {

    private final String info;

    public ReceiveFileEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
