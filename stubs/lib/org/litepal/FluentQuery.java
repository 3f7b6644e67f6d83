/* Stand-in for LitePal (not served by any registry here): a query built with where/order, run by
 * find(Class) on the class's SQLite table with the values bound as arguments. */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String where;
    private String[] args;
    private String order;

    public FluentQuery where(String... conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(Entities.table(modelClass), null, where, args, null, null, order)) {
            while (c.moveToNext()) list.add(Entities.read(c, modelClass));
        }
        return list;
    }
}
