package com.valbevio.rxpikw.rscybw.entity;

/**
 * Posted after an item is saved in DialogAdd; the item list reloads on it.
 */
public class UpdateEvent {
}
