/* Stand-in for LitePal (not served by any registry here): the mapping between an entity class and
 * its table (table = lower-case class name, a column per declared non-static field of type String,
 * int, long, double, boolean or Date; Date as long). */
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Entities {

    private Entities() {
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /**
     * The stored fields the class declares, "id" included.
     */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class) return "REAL";
        return "INTEGER";
    }

    /**
     * Creates a table for each mapped class.
     */
    static void createTables(SQLiteDatabase db, List<Class<?>> classes) {
        for (Class<?> k : classes) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + table(k) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(k)) {
                if (!f.getName().equals("id")) {
                    sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
                }
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    /**
     * The entity's field values (all but id) as column values.
     */
    public static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues v = new ContentValues();
        for (Field f : fields(entity.getClass())) {
            Object o = f.get(entity);
            String name = f.getName();
            if (name.equals("id")) continue;
            if (o == null) v.putNull(name);
            else if (o instanceof Date) v.put(name, ((Date) o).getTime());
            else if (o instanceof Boolean) v.put(name, (Boolean) o ? 1 : 0);
            else if (o instanceof String) v.put(name, (String) o);
            else if (o instanceof Double) v.put(name, (Double) o);
            else v.put(name, ((Number) o).longValue());
        }
        return v;
    }

    /**
     * A new entity filled from the cursor's current row.
     */
    static <T> T read(Cursor c, Class<T> modelClass) {
        try {
            T entity = modelClass.getDeclaredConstructor().newInstance();
            for (Field f : fields(modelClass)) {
                int i = c.getColumnIndex(f.getName());
                if (c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(entity, c.getString(i));
                else if (t == int.class) f.set(entity, c.getInt(i));
                else if (t == long.class) f.set(entity, c.getLong(i));
                else if (t == double.class) f.set(entity, c.getDouble(i));
                else if (t == boolean.class) f.set(entity, c.getInt(i) != 0);
                else if (t == Date.class) f.set(entity, new Date(c.getLong(i)));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
