/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete implements Sqlable {
    public From from(Class<? extends Model> table) {
        return new From(table, "DELETE");
    }

    @Override
    public String toSql() {
        return "DELETE ";
    }
}
