/*
 * Keeps one process-wide factory that lazily opens a single SQLiteDatabase and builds one table
 * object per entity class on its first request. getDao picks the table class for the entity,
 * initialises it over the shared database and caches it. Later calls for the same class return
 * that same store.
 */
package db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zt.commonlib.base.BaseApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.region.CircleTable;
import app.region.CityTable;
import app.region.DistrictTable;
import app.region.ProvinceTable;
import model.City;
import model.County;
import model.Province;
import model.Street;

/**
 * Hands out one initialised DaoStore per entity class, all over the region database in the app's
 * database folder (its tables are created when missing).
 */
public final class DaoFactory {
    public static final String DATABASE_NAME = "region.db";

    private static DaoFactory sInstance;

    private final Map<Class<?>, SqliteDao<?>> stores = new HashMap<>();
    private SQLiteDatabase database;

    private DaoFactory() {}

    public static synchronized DaoFactory instance() {
        if (sInstance == null) {
            sInstance = new DaoFactory();
        }
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> DaoStore<T> getDao(Class<T> clazz) {
        // The unchecked cast holds because newTable returns the table made for the requested
        // class.
        SqliteDao<T> store = (SqliteDao<T>) stores.get(clazz);
        if (store == null) {
            store = (SqliteDao<T>) newTable(clazz);
            // The store is cached only after init returns, so a failing init leaves nothing cached
            // and the next call tries again.
            store.init(clazz, database());
            stores.put(clazz, store);
        }
        return store;
    }

    private static SqliteDao<?> newTable(Class<?> clazz) {
        if (clazz == Province.class) return new ProvinceTable();
        if (clazz == City.class) return new CityTable();
        if (clazz == County.class) return new DistrictTable();
        if (clazz == Street.class) return new CircleTable();
        // Any class other than these four, a subclass included, fails here because the checks
        // compare classes with ==.
        throw new IllegalArgumentException("No table for " + clazz.getName());
    }

    private SQLiteDatabase database() {
        if (database == null) {
            Context context = BaseApplication.getInstance();
            File file = context.getDatabasePath(DATABASE_NAME);
            File folder = file.getParentFile();
            // The parent folder must exist before openOrCreateDatabase can create the file.
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return database;
    }
}
