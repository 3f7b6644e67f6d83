package com.valbevio.rxpikw.rscybw.adapter;

/**
 * Card of a two-column staggered grid: the same card as CollectAdapter's (image, title,
 * description and a collect icon showing the entry's state).
 */
public class StagAdapter extends CollectAdapter {
}
