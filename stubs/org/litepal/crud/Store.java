// Part of the LitePal stand-in (org.litepal, not served on Maven Central): a small ORM over
// android.database.sqlite. One table per model class, named by its simple name (so two classes of
// one name share a table); one lower-case column per non-static, non-transient field of a simple
// type (number, boolean, char, String, Date, byte[]) that @Column(ignore) does not leave out; an
// "id" primary key. Tables and new columns are made when a class is first used. Conditions are
// LitePal's {clause, arg, arg ...}: the clause is the caller's SQL, the args are bound.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Store {

    private static final String DATABASE_NAME = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> readyClasses = new HashSet<>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();

    private Store() {
    }

    /** Opens the database of this application (again, when the application changed). */
    public static synchronized void open(Context appContext) {
        Context app = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (app == context && database != null && database.isOpen()) {
            return;
        }
        context = app;
        database = app.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        readyClasses.clear();
    }

    private static synchronized SQLiteDatabase database() {
        if (database == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return database;
    }

    /** The quoted table of type, made (or given its missing columns) on first use. */
    private static synchronized String table(Class<?> type) {
        String table = "\"" + type.getSimpleName() + "\"";
        if (readyClasses.contains(type)) {
            return table;
        }
        SQLiteDatabase db = database();
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            create.append(", ").append(columnDefinition(field));
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                create.append(" UNIQUE");
            }
        }
        db.execSQL(create.append(')').toString());
        Set<String> present = new HashSet<>();
        Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (info.moveToNext()) {
                present.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        } finally {
            info.close();
        }
        for (Field field : fields(type)) {
            if (!present.contains(column(field))) {
                // Columns are only added here, when a class is first used after open(), and are
                // never dropped or retyped; LitePal instead builds the tables of the classes
                // listed in litepal.xml and changes them when that file's version is raised.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + columnDefinition(field));
            }
        }
        readyClasses.add(type);
        return table;
    }

    private static synchronized List<Field> fields(Class<?> type) {
        List<Field> fields = fieldsByClass.get(type);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || column(field).equals("id")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fieldsByClass.put(type, fields);
        return fields;
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    private static String columnDefinition(Field field) {
        return "\"" + column(field) + "\" " + sqlType(field.getType());
    }

    private static String sqlType(Class<?> t) {
        if (t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class
                || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Date) {
            statement.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> t) {
        if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        } else if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        } else if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        } else if (t == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (t == byte[].class) {
            return cursor.getBlob(index);
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        }
        return cursor.getString(index);
    }

    private static Object valueOf(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts model as a new row; its id, or -1 when the row was refused (a UNIQUE clash ...). */
    static long insert(LitePalSupport model) {
        Class<?> type = model.getClass();
        String table = table(type);
        List<Field> fields = fields(type);
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(table).append(" (");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append('"').append(column(fields.get(i))).append('"');
            marks.append(i == 0 ? "?" : ", ?");
        }
        if (fields.isEmpty()) {
            sql.setLength(sql.length() - 2);
            sql.append(" DEFAULT VALUES");
        } else {
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement statement = database().compileStatement(sql.toString());
        try {
            for (int i = 0; i < fields.size(); i++) {
                bind(statement, i + 1, valueOf(fields.get(i), model));
            }
            return statement.executeInsert();
        } catch (SQLException e) {
            return -1;
        } finally {
            statement.close();
        }
    }

    /** Writes every column of model into the row with the given id; false when no row was changed. */
    static boolean update(LitePalSupport model, long id) {
        Class<?> type = model.getClass();
        String table = table(type);
        List<Field> fields = fields(type);
        if (fields.isEmpty()) {
            return count(type, "id = ?", String.valueOf(id)) > 0;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append('"').append(column(fields.get(i))).append("\" = ?");
        }
        sql.append(" WHERE id = ?");
        SQLiteStatement statement = database().compileStatement(sql.toString());
        try {
            for (int i = 0; i < fields.size(); i++) {
                bind(statement, i + 1, valueOf(fields.get(i), model));
            }
            statement.bindLong(fields.size() + 1, id);
            return statement.executeUpdateDelete() > 0;
        } catch (SQLException e) {
            return false;
        } finally {
            statement.close();
        }
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static String where(String[] conditions) {
        return conditions.length > 0 && conditions[0] != null ? " WHERE " + conditions[0] : "";
    }

    /** The ids of the rows that match conditions, in id order. */
    static List<Long> ids(Class<?> type, String... conditions) {
        List<Long> ids = new ArrayList<>();
        Cursor cursor = database().rawQuery("SELECT id FROM " + table(type) + where(conditions) + " ORDER BY id",
                args(conditions));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /** The rows of type that match conditions, ordered by order (SQL, or null), limit and offset < 0 for none. */
    public static <T> List<T> query(Class<T> type, String[] conditions, String order, int limit, int offset) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table(type)).append(where(conditions));
        if (order != null) {
            sql.append(" ORDER BY ").append(order);
        }
        if (limit >= 0 || offset >= 0) {
            sql.append(" LIMIT ").append(limit >= 0 ? limit : -1);
        }
        if (offset >= 0) {
            sql.append(" OFFSET ").append(offset);
        }
        List<T> rows = new ArrayList<>();
        Cursor cursor = database().rawQuery(sql.toString(), args(conditions));
        try {
            List<Field> fields = fields(type);
            int idIndex = cursor.getColumnIndex("id");
            while (cursor.moveToNext()) {
                T row = newInstance(type);
                if (row instanceof LitePalSupport) {
                    ((LitePalSupport) row).baseObjId = cursor.getLong(idIndex);
                }
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** A new object of type: by its no-argument constructor, else by its shortest one given zeros and nulls. */
    private static <T> T newInstance(Class<T> type) {
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        Arrays.sort(constructors, (a, b) -> a.getParameterTypes().length - b.getParameterTypes().length);
        RuntimeException failure = null;
        for (Constructor<?> constructor : constructors) {
            Class<?>[] params = constructor.getParameterTypes();
            Object[] values = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                values[i] = zero(params[i]);
            }
            try {
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(values));
            } catch (Exception e) {
                failure = new IllegalStateException("Cannot create " + type.getName(), e);
            }
        }
        throw failure != null ? failure : new IllegalStateException("Cannot create " + type.getName());
    }

    private static Object zero(Class<?> t) {
        if (!t.isPrimitive()) {
            return null;
        } else if (t == boolean.class) {
            return false;
        } else if (t == char.class) {
            return '\0';
        } else if (t == float.class) {
            return 0f;
        } else if (t == double.class) {
            return 0d;
        } else if (t == long.class) {
            return 0L;
        } else if (t == short.class) {
            return (short) 0;
        } else if (t == byte.class) {
            return (byte) 0;
        }
        return 0;
    }

    public static int count(Class<?> type, String... conditions) {
        Cursor cursor = database().rawQuery("SELECT COUNT(*) FROM " + table(type) + where(conditions), args(conditions));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The greatest value of column over the type's rows, read as columnType (0 when there are none). */
    @SuppressWarnings("unchecked")
    public static <T> T max(Class<?> type, String column, Class<T> columnType) {
        Cursor cursor = database().rawQuery("SELECT MAX(" + column + ") FROM " + table(type), null);
        try {
            cursor.moveToFirst();
            return (T) read(cursor, 0, columnType);
        } finally {
            cursor.close();
        }
    }

    public static int delete(Class<?> type, String... conditions) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        return database().delete(table(type), clause, args(conditions));
    }

    /** Saves every model in one transaction: all rows are written, or none (false). */
    public static synchronized boolean saveAll(Collection<? extends LitePalSupport> models) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            for (LitePalSupport model : models) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }
}
