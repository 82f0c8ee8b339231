// Stand-in for LitePal's FluentQuery (org.litepal): a query built from where and order, run by find.
package org.litepal;

import java.util.List;

public class FluentQuery {

    String[] mConditions;
    String mOrderBy;
    String mLimit;

    FluentQuery() {
    }

    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        synchronized (org.litepal.crud.LitePalSupport.class) {
            Tables.ensureTable(modelClass);
            return Tables.read(modelClass, Tables.db().query(Tables.tableName(modelClass), null,
                    Tables.whereClause(mConditions), Tables.whereArgs(mConditions), null, null, mOrderBy, mLimit));
        }
    }

    public <T> T findFirst(Class<T> modelClass) {
        String limit = mLimit;
        mLimit = "1";
        List<T> list = find(modelClass);
        mLimit = limit;
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
