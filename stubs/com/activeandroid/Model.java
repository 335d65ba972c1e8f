/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

/** A row of the table of its class; the @Column fields are its columns. */
public abstract class Model {
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    /** Inserts the row, or updates it once it has an id; returns the id. */
    public final Long save() {
        // ActiveAndroid also notifies a content change for the saved row after the insert or
        // update; this stub only writes the row.
        TableInfo info = Cache.getTableInfo(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : info.getColumns().entrySet()) {
                if (e.getKey().equalsIgnoreCase(info.getIdName())) {
                    continue;
                }
                put(values, e.getKey(), e.getValue().get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (mId == null) {
            mId = Cache.openDatabase().insert(info.getTableName(), null, values);
        } else {
            Cache.openDatabase().update(info.getTableName(), values, info.getIdName() + "=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        TableInfo info = Cache.getTableInfo(getClass());
        // Only the DELETE runs here; ActiveAndroid also notifies a content change for the removed
        // row.
        Cache.openDatabase().delete(info.getTableName(), info.getIdName() + "=?", new String[]{String.valueOf(mId)});
    }

    private static void put(ContentValues values, String name, Object value) {
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Short) {
            values.put(name, (Short) value);
        } else if (value instanceof Boolean) {
            values.put(name, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else if (value instanceof Date) {
            values.put(name, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else if (value instanceof Model) {
            values.put(name, ((Model) value).getId());
        } else {
            values.put(name, value.toString());
        }
    }

    /** Fills this model from the current row of the cursor. */
    public final void loadFromCursor(Cursor cursor) {
        TableInfo info = Cache.getTableInfo(getClass());
        int idIndex = cursor.getColumnIndex(info.getIdName());
        if (idIndex >= 0 && !cursor.isNull(idIndex)) {
            mId = cursor.getLong(idIndex);
        }
        try {
            for (Map.Entry<String, Field> e : info.getColumns().entrySet()) {
                int i = cursor.getColumnIndex(e.getKey());
                if (i < 0) {
                    continue;
                }
                // Fields typed as another Model or as an enum fall through every branch and are
                // left unchanged in this stub. ActiveAndroid loads the related row by its stored
                // id and maps an enum from its stored name.
                Field field = e.getValue();
                Class<?> t = field.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        field.set(this, null);
                    }
                } else if (t == int.class || t == Integer.class) {
                    field.set(this, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    field.set(this, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    field.set(this, cursor.getShort(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(this, cursor.getInt(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    field.set(this, cursor.getDouble(i));
                } else if (t == float.class || t == Float.class) {
                    field.set(this, cursor.getFloat(i));
                } else if (t == Date.class) {
                    field.set(this, new Date(cursor.getLong(i)));
                } else if (t == byte[].class) {
                    field.set(this, cursor.getBlob(i));
                } else if (t == String.class) {
                    field.set(this, cursor.getString(i));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
