/*
 * Supplies the SQLite schema for a table of districts keyed by id, each with a name and an
 * optional city id, under the inherited tableName.
 */
package app.region;

import db.sqlite.SqliteDao;

public class DistrictTable extends SqliteDao {
    @Override
    public String extraTableSql() {
        return null;
    }

    @Override
    public String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
                "\n  `id` int(10) NOT NULL ," +
                "\n  `districtName` varchar(50) DEFAULT NULL," +
                "\n  `cityId` int(10) DEFAULT NULL," +
                "\n  PRIMARY KEY (`id`)" +
                "\n)";
    }
}
