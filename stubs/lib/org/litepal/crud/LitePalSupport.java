/* Stand-in for LitePal (not served by any registry here): base class of the entities; save()
 * inserts the entity's fields as a row of its table and fills its id, or updates that row. */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.Entities;
import org.litepal.LitePal;

import java.io.Serializable;
import java.lang.reflect.Field;

public class LitePalSupport implements Serializable {

    /**
     * Inserts the entity (its id is set from the new row), or updates its row when the id is set.
     */
    public boolean save() {
        try {
            Field idField = Entities.idField(getClass());
            long id = ((Number) idField.get(this)).longValue();
            ContentValues values = Entities.values(this);
            String table = Entities.table(getClass());
            if (id > 0) {
                return LitePal.getDatabase().update(table, values, "id=?", new String[]{String.valueOf(id)}) > 0;
            }
            id = LitePal.getDatabase().insert(table, null, values);
            if (id < 0) return false;
            if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(this, (int) id);
            else idField.set(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
