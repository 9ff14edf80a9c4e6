// Stand-in for LitePal's LitePalSupport (org.litepal, not served on Maven Central): the base of a
// model class whose objects are rows of its table (see Store).
package org.litepal.crud;

import java.util.List;

public class LitePalSupport {

    /** The id of this object's row, 0 while it has none. Not part of the model's JSON. */
    transient long baseObjId;

    /** Inserts this object, or rewrites its row when it has one; false when the database refused it. */
    public boolean save() {
        if (baseObjId > 0 && Store.update(this, baseObjId)) {
            return true;
        }
        long id = Store.insert(this);
        if (id <= 0) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Rewrites every row that matches conditions ({clause, arg ...}) with this object's values, or
     * inserts it when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<Long> ids = Store.ids(getClass(), conditions);
        if (ids.isEmpty()) {
            return save();
        }
        boolean updated = true;
        for (long id : ids) {
            updated &= Store.update(this, id);
            baseObjId = id;
        }
        return updated;
    }
}
