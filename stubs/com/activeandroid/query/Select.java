/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select implements Sqlable {
    private final String columns;

    public Select() {
        this.columns = "*";
    }

    public Select(String... columns) {
        this.columns = columns.length == 0 ? "*" : String.join(", ", columns);
    }

    public From from(Class<? extends Model> table) {
        return new From(table, "SELECT " + columns);
    }

    @Override
    public String toSql() {
        return "SELECT " + columns + " ";
    }
}
