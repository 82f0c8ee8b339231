// Part of the LitePal stand-in (org.litepal): the SQLite database, one table per model class, one column per field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tables {

    /** The model field that mirrors the row id, as in LitePal. */
    private static final String ID = "id";

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> CREATED = new HashSet<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private Tables() {
    }

    static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        helper = null;
        CREATED.clear();
    }

    /** The database, opened on first use under the name assets/litepal.xml gives (litepal.db when none). */
    public static synchronized SQLiteDatabase db() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (helper == null) {
            // In this stub the version is fixed at 1 and both callbacks are empty, so no upgrade
            // step runs. LitePal instead creates and upgrades tables from the version and class
            // list in litepal.xml. Here ensureTable creates or widens each table on first use.
            helper = new SQLiteOpenHelper(context, databaseName(context), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String databaseName(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(scanner.hasNext() ? scanner.next() : "");
            if (m.find()) {
                String name = m.group(1);
                return name.endsWith(".db") ? name : name + ".db";
            }
        } catch (Exception ignored) {
            // no configuration: the default name
        }
        return "litepal.db";
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields of [modelClass], up to LitePalSupport, without the id field. */
    public static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> cached = FIELDS.get(modelClass);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || ID.equalsIgnoreCase(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        FIELDS.put(modelClass, fields);
        return fields;
    }

    /** The model's own id field, if it has one. */
    public static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (ID.equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())
                        && (field.getType() == long.class || field.getType() == int.class
                        || field.getType() == Long.class || field.getType() == Integer.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == byte.class || type == Byte.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** Creates the table of [modelClass], or adds the columns it lacks. */
    public static synchronized void ensureTable(Class<?> modelClass) {
        if (CREATED.contains(modelClass)) {
            return;
        }
        SQLiteDatabase db = db();
        String table = tableName(modelClass);
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("create table ").append(table)
                    .append(" (id integer primary key autoincrement");
            for (Field field : fields(modelClass)) {
                sql.append(", ").append(columnDefinition(field));
            }
            db.execSQL(sql.append(")").toString());
        } else {
            // Columns are only ever added here, so a field removed from a model keeps its column,
            // whereas LitePal's upgrade also drops such columns.
            for (Field field : fields(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                    // SQLite does not accept a UNIQUE constraint in ALTER TABLE ADD COLUMN, so a
                    // unique field added to an existing table gets a plain column.
                    db.execSQL("alter table " + table + " add column " + columnDefinition(field).replace(" unique", ""));
                }
            }
        }
        CREATED.add(modelClass);
    }

    private static String columnDefinition(Field field) {
        StringBuilder def = new StringBuilder(field.getName()).append(' ').append(sqlType(field.getType()));
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            if (!column.nullable()) def.append(" not null");
            if (column.unique()) def.append(" unique");
            if (!column.defaultValue().isEmpty()) def.append(" default '").append(column.defaultValue().replace("'", "''")).append('\'');
        }
        return def.toString();
    }

    /** The values of [model]'s fields; with [changedOnly], only those that differ from a new instance's. */
    public static ContentValues values(Object model, boolean changedOnly) {
        ContentValues values = new ContentValues();
        Object empty = changedOnly ? newInstance(model.getClass()) : null;
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (empty != null) {
                    Object emptyValue = field.get(empty);
                    if (value == null ? emptyValue == null : value.equals(emptyValue)) {
                        continue;
                    }
                }
                put(values, field.getName(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) values.putNull(key);
        else if (value instanceof Boolean) values.put(key, ((Boolean) value) ? 1 : 0);
        else if (value instanceof Integer) values.put(key, (Integer) value);
        else if (value instanceof Long) values.put(key, (Long) value);
        else if (value instanceof Short) values.put(key, (Short) value);
        else if (value instanceof Byte) values.put(key, (Byte) value);
        else if (value instanceof Float) values.put(key, (Float) value);
        else if (value instanceof Double) values.put(key, (Double) value);
        else if (value instanceof byte[]) values.put(key, (byte[]) value);
        else values.put(key, value.toString());
    }

    public static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model needs a constructor without arguments: " + modelClass.getName(), e);
        }
    }

    /** The models of the rows of [cursor]. */
    public static <T> List<T> read(Class<T> modelClass, Cursor cursor) {
        List<T> list = new ArrayList<>();
        Field idField = idField(modelClass);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                ((LitePalSupport) model).assignBaseObjId(id);
                if (idField != null) {
                    setNumber(idField, model, id);
                }
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) {
                        if (index >= 0 && !field.getType().isPrimitive()) field.set(model, null);
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(model, cursor.getString(index));
                    else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                    else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
                    else if (type == short.class || type == Short.class) field.set(model, cursor.getShort(index));
                    else if (type == byte.class || type == Byte.class) field.set(model, (byte) cursor.getInt(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                    else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
                    else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
                    else if (type == char.class || type == Character.class) {
                        String s = cursor.getString(index);
                        if (!s.isEmpty()) field.set(model, s.charAt(0));
                    } else if (type == byte[].class) field.set(model, cursor.getBlob(index));
                }
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    public static void setNumber(Field field, Object model, long value) {
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) field.set(model, (int) value);
            else field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** [conditions] as SQL: the first is the where clause, the rest fill its ?s. */
    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
