// Stand-in for LitePal's LitePalSupport (org.litepal.crud): a model whose fields are a row of its table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.Tables;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {

    /** The id of this model's row, 0 until saved. */
    long baseObjId;

    /** Used when a row is read back into a model. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts this model as a new row, or writes it over its own row once saved. */
    public boolean save() {
        // A database error in ensureTable or update is thrown from here, unlike LitePal's save,
        // which returns false on any exception.
        synchronized (LitePalSupport.class) {
            Tables.ensureTable(getClass());
            SQLiteDatabase db = Tables.db();
            ContentValues values = Tables.values(this, false);
            String table = Tables.tableName(getClass());
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            Field idField = Tables.idField(getClass());
            if (idField != null) {
                Tables.setNumber(idField, this, id);
            }
            return true;
        }
    }

    /** Writes this model over every row that [conditions] match, or saves it as a new row when none does. */
    public boolean saveOrUpdate(String... conditions) {
        synchronized (LitePalSupport.class) {
            if (conditions == null || conditions.length == 0) {
                return save();
            }
            List<? extends LitePalSupport> rows = LitePal.where(conditions).find(getClass());
            if (rows.isEmpty()) {
                return save();
            }
            boolean ok = true;
            for (LitePalSupport row : rows) {
                baseObjId = row.baseObjId;
                ok &= save();
            }
            return ok;
        }
    }

    /** Writes the fields that differ from a new model's onto row [id]; returns the rows changed. */
    public int update(long id) {
        synchronized (LitePalSupport.class) {
            Tables.ensureTable(getClass());
            ContentValues values = Tables.values(this, true);
            if (values.size() == 0) {
                return 0;
            }
            return Tables.db().update(Tables.tableName(getClass()), values, "id = ?", new String[]{String.valueOf(id)});
        }
    }
}
