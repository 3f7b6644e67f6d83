/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.valbevio.rxpikw.rscybw.entity.event;

public class RefshEvent {
}
