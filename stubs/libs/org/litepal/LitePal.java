// Stand-in for LitePal (org.litepal): setup and the static queries over the models' tables.
package org.litepal;

import android.content.Context;

public class LitePal {

    public static void initialize(Context context) {
        Tables.initialize(context);
    }

    /** [conditions]: a where clause, then the values of its ?s. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.mConditions = conditions;
        return query;
    }

    /** Deletes the rows of [modelClass] that [conditions] match (all when none); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (org.litepal.crud.LitePalSupport.class) {
            Tables.ensureTable(modelClass);
            return Tables.db().delete(Tables.tableName(modelClass), Tables.whereClause(conditions), Tables.whereArgs(conditions));
        }
    }
}
