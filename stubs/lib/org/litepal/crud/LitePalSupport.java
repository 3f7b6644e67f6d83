/* Stand-in for LitePal (not served by any registry here): base class of the entities; save()
 * inserts the entity's fields as a row of its table and fills its id. */
package org.litepal.crud;

import org.litepal.Entities;
import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /**
     * Inserts the entity as a new row and sets its id from that row.
     */
    public boolean save() {
        try {
            long id = LitePal.getDatabase().insert(Entities.table(getClass()), null, Entities.values(this));
            if (id < 0) return false;
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            idField.set(this, id);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
