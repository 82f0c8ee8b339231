/*
 * Supplies the SQLite schema for a table of cities keyed by id, with names, spelling, domain,
 * province id and an order value.
 */
package app.region;

import db.sqlite.SqliteDao;

public class CityTable extends SqliteDao {
    @Override
    public String extraTableSql() {
        return null;
    }

    @Override
    public String createTableSql() {
        // The text default '0' is stored as the integer 0 under the column's INTEGER affinity.
        return "CREATE TABLE IF NOT EXISTS " + tableName + "(" +
                "\n  `id` int(10) NOT NULL," +
                "\n  `cityName` varchar(50) ," +
                "\n  `shortCityName` varchar(50) ," +
                "\n  `allspell` varchar(50) ," +
                "\n  `domainName` varchar(30) ," +
                "\n  `provinceid` int(10) DEFAULT NULL," +
                "\n  `isorder` int(5) DEFAULT '0'," +
                "\n  PRIMARY KEY (`id`)" +
                "\n)";
    }
}
