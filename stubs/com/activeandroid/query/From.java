/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The FROM part of a Select or Delete, with its conditions; values are bound as parameters. */
public final class From implements Sqlable {
    private final Class<? extends Model> type;
    private final String head;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();
    private String orderBy;
    private String limit;

    From(Class<? extends Model> type, String head) {
        this.type = type;
        this.head = head;
    }

    public From where(String clause, Object... whereArgs) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('(').append(clause).append(')');
        args.addAll(Arrays.asList(whereArgs));
        return this;
    }

    public From and(String clause, Object... whereArgs) {
        return where(clause, whereArgs);
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    @Override
    public String toSql() {
        return head + " FROM " + Cache.getTableName(type) + (where.length() > 0 ? " WHERE " + where : "")
                + (orderBy != null ? " ORDER BY " + orderBy : "") + (limit != null ? " LIMIT " + limit : "");
    }

    static Object[] bind(List<Object> args) {
        Object[] out = new Object[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object a = args.get(i);
            out[i] = a instanceof Boolean ? (((Boolean) a) ? 1 : 0) : a instanceof Model ? ((Model) a).getId() : a;
        }
        return out;
    }

    private String[] bindStrings() {
        Object[] bound = bind(args);
        String[] out = new String[bound.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = bound[i] == null ? null : bound[i].toString();
        }
        return out;
    }

    /** Runs the query: a Select returns its rows as models, a Delete deletes them and returns an empty list. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        List<T> result = new ArrayList<>();
        // A Delete returns an empty list here and sends no change notification. ActiveAndroid
        // returns null for a non-Select query and notifies the table's content URI after running
        // it.
        if (head.startsWith("DELETE")) {
            Cache.openDatabase().execSQL(toSql(), bind(args));
            return result;
        }
        try (Cursor cursor = Cache.openDatabase().rawQuery(toSql(), bindStrings())) {
            while (cursor.moveToNext()) {
                T model = (T) type.getDeclaredConstructor().newInstance();
                model.loadFromCursor(cursor);
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    public <T extends Model> T executeSingle() {
        limit(1);
        List<T> list = execute();
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean exists() {
        try (Cursor cursor = Cache.openDatabase().rawQuery("SELECT EXISTS(" + toSql() + ")", bindStrings())) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    public int count() {
        try (Cursor cursor = Cache.openDatabase().rawQuery("SELECT COUNT(*) FROM (" + toSql() + ")", bindStrings())) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
