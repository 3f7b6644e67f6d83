/*
 * Four transfer states that a SendFileEvent can report.
 */
package com.valbevio.rxpikw.rscybw.entity.event;

public enum TransmissionType {
    SENDING,
    PROGRESS,
    SUCCESS,
    FAIL
}
