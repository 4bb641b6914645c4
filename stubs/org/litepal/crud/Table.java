// Part of the LitePal stand-in (org.litepal, not served): the SQLite mapping behind LitePal and
// LitePalSupport. One table per entity class, named after the class, with an "id" INTEGER PRIMARY
// KEY AUTOINCREMENT column and one column per plain field (String, int, long and their boxed
// types, the kinds the entities have; not static, not transient). A "long id" field holds the row
// id.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps entity classes to SQLite through reflection over one shared database that open must set
 * first: table creates each class's table once per opened database (the created set, which open
 * resets), fields and idField pick the columns, and save, find and delete build their SQL from
 * those, passing values in through bind and back out through read.
 */
public final class Table {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();

    private Table() {
    }

    public static void open(Context context) {
        if (db != null) {
            db.close();
        }
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    /**
     * Inserts the entity when its id is 0 (and sets the new id), otherwise updates its row.
     */
    public static void save(Object entity) {
        Class<?> type = entity.getClass();
        String table = table(type);
        List<Field> fields = fields(type);
        Field idField = idField(type);
        try {
            long id = idField == null ? 0 : idField.getLong(entity);
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (Field f : fields) {
                if (names.length() > 0) {
                    // For an update the separators carry the placeholders: fields a and b give
                    // "a"=?,"b", and the trailing =? completes "a"=?,"b"=?, so the id binds at
                    // index 3.
                    names.append(id == 0 ? "," : "=?,");
                    marks.append(',');
                }
                names.append('"').append(f.getName()).append('"');
                marks.append('?');
            }
            String sql;
            if (id == 0) {
                sql = "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")";
            } else {
                sql = "UPDATE " + table + " SET " + names + "=? WHERE id=?";
            }
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                int i = 1;
                for (Field f : fields) {
                    bind(statement, i++, f.get(entity));
                }
                if (id == 0) {
                    long newId = statement.executeInsert();
                    if (idField != null) {
                        idField.setLong(entity, newId);
                    }
                } else {
                    statement.bindLong(i, id);
                    statement.executeUpdateDelete();
                }
            } finally {
                statement.close();
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rows matching the condition (null for all; its "?" take the args) in the given order (null
     * for none), each read into a new instance.
     */
    public static <T> List<T> find(Class<T> type, String where, String[] args, String orderBy) {
        String sql = "SELECT * FROM " + table(type) + (where == null ? "" : " WHERE " + where)
                + (orderBy == null ? "" : " ORDER BY " + orderBy);
        List<Field> fields = fields(type);
        Field idField = idField(type);
        if (idField != null) {
            fields.add(idField);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field f : fields) {
                    int column = cursor.getColumnIndex(f.getName());
                    // A missing column is skipped, and so is a NULL for a primitive field, which
                    // keeps its default; a NULL for a String or boxed field is set to null.
                    if (column < 0 || cursor.isNull(column) && f.getType().isPrimitive()) {
                        continue;
                    }
                    f.set(entity, cursor.isNull(column) ? null : read(cursor, column, f.getType()));
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static int delete(Class<?> type, long id) {
        SQLiteStatement statement = db.compileStatement("DELETE FROM " + table(type) + " WHERE id=?");
        try {
            statement.bindLong(1, id);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * The quoted table name, creating the table on the first use in this process.
     */
    private static String table(Class<?> type) {
        String table = '"' + type.getSimpleName() + '"';
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    /**
     * The mapped fields, without the id field.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            int modifiers = f.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || sqlType(f.getType()) == null || f.getName().equals("id")) {
                continue;
            }
            f.setAccessible(true);
            fields.add(f);
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        try {
            Field f = type.getDeclaredField("id");
            if (f.getType() != long.class || Modifier.isStatic(f.getModifiers())) {
                return null;
            }
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static String sqlType(Class<?> c) {
        if (c == String.class) {
            return "TEXT";
        }
        if (c == int.class || c == long.class || c == Integer.class || c == Long.class) {
            return "INTEGER";
        }
        return null;
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String) {
            statement.bindString(index, (String) value);
        } else {
            statement.bindLong(index, ((Number) value).longValue());
        }
    }

    private static Object read(Cursor cursor, int column, Class<?> c) {
        if (c == String.class) {
            return cursor.getString(column);
        }
        if (c == int.class || c == Integer.class) {
            return cursor.getInt(column);
        }
        return cursor.getLong(column);
    }
}
