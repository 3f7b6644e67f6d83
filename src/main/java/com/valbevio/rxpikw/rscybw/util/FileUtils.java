package com.valbevio.rxpikw.rscybw.util;

import com.valbevio.rxpikw.rscybw.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * File helpers of the phone clone.
 */
public class FileUtils {

    private static final List<String> PICTURES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> AUDIOS = Arrays.asList("mp3", "wav", "aac", "m4a", "amr", "flac", "ogg", "wma");

    /**
     * Last change of the file as "yyyy-MM-dd HH:mm:ss"; empty when there is no such file.
     */
    public static String getModifiedTime(String path) {
        if (path == null || !new File(path).exists()) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(new File(path).lastModified()));
    }

    /**
     * Kind of a file by its extension, as MediaModel flags: 0 picture, 1 audio, otherwise 2 video.
     */
    public static int getFlag(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (PICTURES.contains(ext)) {
            return 0;
        }
        return AUDIOS.contains(ext) ? 1 : 2;
    }

    /**
     * Icon of a kind: 0 picture, 1 audio, 2 video.
     */
    public static int getIconId(int flag) {
        switch (flag) {
            case 0:
                return R.mipmap.ic_tp;
            case 1:
                return R.mipmap.ic_yp;
            default:
                return R.mipmap.ic_sp;
        }
    }
}
