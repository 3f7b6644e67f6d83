package com.valbevio.rxpikw.rscybw.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

/**
 * Reads the size of the device's storage and memory.
 */
public class SDCardUtils {

    /**
     * Type 0 is the internal storage; any other type the external (shared) storage.
     */
    private static StatFs statFs(int type) {
        return new StatFs((type == 0 ? Environment.getDataDirectory() : Environment.getExternalStorageDirectory()).getPath());
    }

    /** Total size, formatted. */
    public static String getTotalSize(Context context, int type) {
        return Formatter.formatFileSize(context, statFs(type).getTotalBytes());
    }

    /** Used size (total less available), formatted. */
    public static String getUsedSize(Context context, int type) {
        StatFs stat = statFs(type);
        return Formatter.formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes());
    }

    /** Used share of the total, in whole percent. */
    public static int getUsedPercent(Context context, int type) {
        StatFs stat = statFs(type);
        long total = stat.getTotalBytes();
        if (total == 0) {
            return 0;
        }
        return (int) Math.round((total - stat.getAvailableBytes()) * 100.0 / total);
    }

    /** Total, available and used RAM, formatted. */
    public static String getRAMInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return "总运行内存：" + Formatter.formatFileSize(context, info.totalMem)
                + "\n可用运行内存：" + Formatter.formatFileSize(context, info.availMem)
                + "\n已用运行内存：" + Formatter.formatFileSize(context, info.totalMem - info.availMem);
    }
}
