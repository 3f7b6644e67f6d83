/*
 * Event object that pairs a TransmissionType with a list position, where -1 means no position was
 * given.
 */
package com.valbevio.rxpikw.rscybw.entity.event;

public class SendFileEvent {

    /**
     * Stays -1 when only the type constructor is used.
     */
    private int position = -1;
    private final TransmissionType type;

    /**
     * Defaults the type to SENDING.
     */
    public SendFileEvent(int position) {
        this.type = TransmissionType.SENDING;
        this.position = position;
    }

    public SendFileEvent(int position, TransmissionType type) {
        this.type = type;
        this.position = position;
    }

    public SendFileEvent(TransmissionType type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public TransmissionType getType() {
        return type;
    }
}
