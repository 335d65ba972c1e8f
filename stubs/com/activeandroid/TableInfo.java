/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** A model class's table: its name, id column and the columns of its @Column fields. */
public final class TableInfo {
    private final Class<? extends Model> type;
    private final String tableName;
    private final String idName;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.tableName = table != null ? table.name() : type.getSimpleName();
        this.idName = table != null ? table.id() : "Id";
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                String name = column.name().isEmpty() ? field.getName() : column.name();
                if (!columns.containsKey(name)) {
                    columns.put(name, field);
                }
            }
        }
    }

    public Class<? extends Model> getType() {
        return type;
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdName() {
        return idName;
    }

    Map<String, Field> getColumns() {
        return columns;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (").append(idName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            if (e.getKey().equalsIgnoreCase(idName)) {
                continue;
            }
            // This stub writes no REFERENCES clause for Model-typed columns and never reads
            // Column.index, unlike ActiveAndroid, which adds a foreign key for related models and
            // builds an index for indexed columns.
            sql.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
            Column column = e.getValue().getAnnotation(Column.class);
            if (column.unique()) {
                sql.append(" UNIQUE");
            }
            if (column.notNull()) {
                sql.append(" NOT NULL");
            }
        }
        return sql.append(')').toString();
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == boolean.class
                || t == Boolean.class || t == short.class || t == Short.class || t == java.util.Date.class
                || Model.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return "TEXT";
    }
}
