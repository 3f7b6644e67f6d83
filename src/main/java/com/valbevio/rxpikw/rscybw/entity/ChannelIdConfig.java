package com.valbevio.rxpikw.rscybw.entity;

import com.valbevio.rxpikw.rscybw.App;
import com.valbevio.rxpikw.rscybw.R;

/**
 * The channel the app is distributed through, sent along with policy requests.
 */
public class ChannelIdConfig {

    /**
     * The channel name from the setting channel_id.
     */
    public static String getValue() {
        return App.getContext().getString(R.string.channel_id);
    }
}
