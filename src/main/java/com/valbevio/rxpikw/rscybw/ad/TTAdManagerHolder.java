package com.valbevio.rxpikw.rscybw.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.valbevio.rxpikw.rscybw.App;

/**
 * Keeps the personalised-ad notice state; the ad SDK itself is not part of this build.
 */
public class TTAdManagerHolder {
    private static final String PREFS = "ad_setting";
    private static final String KEY_NOTICE = "notice";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getNoticeState() {
        return prefs().getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean open) {
        prefs().edit().putBoolean(KEY_NOTICE, open).apply();
    }
}
