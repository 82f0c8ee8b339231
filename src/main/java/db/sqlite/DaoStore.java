package db.sqlite;

/**
 * The store of one entity class that DaoFactory hands out: the Dao operations over that entity's
 * table.
 */
public interface DaoStore<T> extends Dao<T> {
}
