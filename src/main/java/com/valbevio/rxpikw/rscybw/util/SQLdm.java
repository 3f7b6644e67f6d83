package com.valbevio.rxpikw.rscybw.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valbevio.rxpikw.rscybw.App;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's encyclopedia database: articles (table article) and entries (table insect). The rows
 * ship as SQL text in assets/insect.sql, one statement a line, run once into an app-private
 * database on first open; the collect flag is the only value written back. Every call opens and
 * closes the database and calls are serialised, so worker and UI threads can both use it.
 */
public class SQLdm {
    private static final String DB_NAME = "insect.db";
    private static final String SQL_ASSET = "insect.sql";
    private static final String ENTRY_COLUMNS = "SELECT id, title, des, img, content, state FROM insect";

    /**
     * All articles in id order.
     */
    public static List<DataModel> queryWayData() {
        return query("SELECT id, title, des, img, content, 0 FROM article ORDER BY id");
    }

    /**
     * All encyclopedia entries in id order.
     */
    public static List<DataModel> queryData() {
        return query(ENTRY_COLUMNS + " ORDER BY id");
    }

    /**
     * Entries of one type (蝴蝶, 节肢动物, 甲壳动物, 水生节肢, 昆虫节肢).
     */
    public static List<DataModel> queryBaiKeType(String type) {
        return query(ENTRY_COLUMNS + " WHERE type = ? ORDER BY id", type);
    }

    /**
     * Entries whose title contains the given text.
     */
    public static List<DataModel> queryBaiKeTitle(String title) {
        return query(ENTRY_COLUMNS + " WHERE title LIKE ? ORDER BY id", "%" + title + "%");
    }

    /**
     * Entries whose collect state is 1.
     */
    public static List<DataModel> queryInsectCollect() {
        return query(ENTRY_COLUMNS + " WHERE state = ? ORDER BY id", "1");
    }

    /**
     * Sets the collect state (1 collected, 0 not) of one entry.
     */
    public static synchronized void updateCollectById(int id, int state) {
        Helper helper = new Helper(App.getContext());
        try {
            ContentValues values = new ContentValues();
            values.put("state", state);
            helper.getWritableDatabase().update("insect", values, "id = ?",
                    new String[]{String.valueOf(id)});
        } finally {
            helper.close();
        }
    }

    private static synchronized List<DataModel> query(String sql, String... args) {
        List<DataModel> list = new ArrayList<>();
        Helper helper = new Helper(App.getContext());
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(new DataModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getInt(5)));
            }
        } finally {
            helper.close();
        }
        return list;
    }

    /**
     * Creates the database from the bundled SQL text the first time it is opened.
     */
    private static class Helper extends SQLiteOpenHelper {
        private final Context context;

        Helper(Context context) {
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(SQL_ASSET), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("--")) {
                        db.execSQL(line);
                    }
                }
            } catch (IOException e) {
                // Thrown inside onCreate's transaction, so no half-filled database is kept.
                throw new IllegalStateException("Cannot read " + SQL_ASSET, e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
