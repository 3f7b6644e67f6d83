package com.valbevio.rxpikw.rscybw.util;

import com.valbevio.rxpikw.rscybw.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers: the current time formatted, the sensitive-word check, reading an asset file.
 */
public class Util {

    private static String[] sensitiveWords;

    /**
     * Now, formatted with the given SimpleDateFormat pattern, e.g. "HH:mm".
     */
    public static String getdaytime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * True when the text holds a word of assets/sensitive_words.txt (one word a line).
     */
    public static boolean isHidden(String text) {
        if (sensitiveWords == null) {
            sensitiveWords = getStringFromAssets("sensitive_words.txt").trim().split("\\s*\\n\\s*");
        }
        for (String word : sensitiveWords) {
            if (!word.isEmpty() && text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The whole asset file as UTF-8 text; empty when it cannot be read.
     */
    public static String getStringFromAssets(String name) {
        try (InputStream in = App.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
