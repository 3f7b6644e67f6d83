/* Stand-in for LitePal (not served by any registry here): the static entry points the app calls,
 * on a real SQLite database whose tables follow the classes mapped in assets/litepal.xml. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;

    /**
     * The database (named and mapped in assets/litepal.xml) opens on first use.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        if (helper != null) helper.close();
        helper = null;
    }

    /**
     * The open database, with a table for each mapped class.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            String name = "litepal";
            List<Class<?>> mapped = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, "UTF-8");
                for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                    if ("mapping".equals(p.getName())) mapped.add(Class.forName(p.getAttributeValue(null, "class")));
                }
            } catch (Exception e) {
                throw new IllegalStateException("litepal.xml: " + e, e);
            }
            helper = new SQLiteOpenHelper(context, name + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    Entities.createTables(db, mapped);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // never called: the database has only version 1
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /**
     * where("date=? and type=?", date, type): the clause, then its bound values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(Entities.table(modelClass), "id=?", new String[]{String.valueOf(id)});
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(Entities.table(modelClass), values, "id=?", new String[]{String.valueOf(id)});
    }
}
