/* Stand-in for LitePal (not served by any registry here): the mapping between an entity class and
 * its table (table = lower-case class name, a column per declared non-static field, Date as long). */
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Entities {

    private Entities() {
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /**
     * The stored fields of the class and its superclasses below LitePalSupport, "id" included.
     */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        return null;
    }

    /**
     * Creates the missing tables and adds the missing columns of the mapped classes.
     */
    static void createTables(SQLiteDatabase db, List<Class<?>> classes) {
        for (Class<?> k : classes) {
            String table = table(k);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> have = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) have.add(c.getString(1).toLowerCase());
            }
            for (Field f : fields(k)) {
                if (!have.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
                }
            }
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
            else if (o instanceof Double || o instanceof Float) v.put(name, ((Number) o).doubleValue());
            else v.put(name, ((Number) o).longValue());
        }
        return v;
    }

    public static Field idField(Class<?> modelClass) {
        for (Field f : fields(modelClass)) {
            if (f.getName().equals("id")) return f;
        }
        throw new IllegalStateException(modelClass + " declares no id field");
    }

    /**
     * A new entity filled from the cursor's current row.
     */
    static <T> T read(Cursor c, Class<T> modelClass) {
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T entity = ctor.newInstance();
            for (Field f : fields(modelClass)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(entity, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
                else if (t == double.class || t == Double.class) f.set(entity, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(entity, c.getFloat(i));
                else if (t == boolean.class || t == Boolean.class) f.set(entity, c.getInt(i) != 0);
                else if (t == Date.class) f.set(entity, new Date(c.getLong(i)));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
