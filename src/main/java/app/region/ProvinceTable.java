/*
 * Supplies the SQLite schema for a table of provinces keyed by id, each with a full name and a
 * short name, under the inherited tableName.
 */
package app.region;

import db.sqlite.SqliteDao;

public class ProvinceTable extends SqliteDao {
    @Override
    public String extraTableSql() {
        return null;
    }

    @Override
    public String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS " + tableName + "(" +
                "\n  `id` int(10) NOT NULL ," +
                "\n  `provincename` varchar(50) ," +
                "\n  `shortname` varchar(50) ," +
                "\n  PRIMARY KEY (`id`)" +
                "\n)";
    }
}
