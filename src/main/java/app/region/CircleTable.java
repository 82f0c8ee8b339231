/*
 * Supplies the SQLite schema for a table of circles, each with a name, a district and a city,
 * created under the inherited tableName.
 */
package app.region;

import db.sqlite.SqliteDao;

public class CircleTable extends SqliteDao  {
    @Override
    public String extraTableSql() {
        return null;
    }

    @Override
    public String createTableSql() {
        // Rerunning this statement leaves an existing table unchanged.
        return "CREATE TABLE IF NOT EXISTS " + tableName + "(" +
                "\n  `id` int(11) NOT NULL ," +
                "\n  `circleName` varchar(50) ," +
                "\n  `districtId` int(10) DEFAULT NULL," +
                "\n  `cityId` int(6) NOT NULL," +
                "\n  PRIMARY KEY (`id`)" +
                "\n)";
    }
}
