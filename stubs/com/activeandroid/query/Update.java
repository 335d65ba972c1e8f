/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** UPDATE table SET ... [WHERE ...]. */
public final class Update implements Sqlable {
    private final Class<? extends Model> table;

    public Update(Class<? extends Model> table) {
        this.table = table;
    }

    public Set set(String set, Object... args) {
        return new Set(set, args);
    }

    @Override
    public String toSql() {
        return "UPDATE " + Cache.getTableName(table) + " ";
    }

    public final class Set implements Sqlable {
        private final String set;
        private final List<Object> args = new ArrayList<>();
        private String where;

        Set(String set, Object... args) {
            this.set = set;
            this.args.addAll(Arrays.asList(args));
        }

        public Set where(String where, Object... whereArgs) {
            this.where = where;
            this.args.addAll(Arrays.asList(whereArgs));
            return this;
        }

        @Override
        public String toSql() {
            return Update.this.toSql() + "SET " + set + (where != null ? " WHERE " + where : "");
        }

        /**
         * ActiveAndroid also notifies a content change for the table after the update; this stub
         * only runs the statement.
         */
        public void execute() {
            Cache.openDatabase().execSQL(toSql(), From.bind(args));
        }
    }
}
