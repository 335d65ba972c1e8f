/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The database name and the model classes to map. */
public final class Configuration {
    final Context context;
    final String databaseName;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, String databaseName, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.databaseName = databaseName;
        this.modelClasses = modelClasses;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;
        private String databaseName = "Application.db";
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDatabaseName(String name) {
            this.databaseName = name;
            return this;
        }

        public Builder addModelClass(Class<? extends Model> type) {
            modelClasses.add(type);
            return this;
        }

        @SafeVarargs
        public final Builder addModelClasses(Class<? extends Model>... types) {
            for (Class<? extends Model> type : types) {
                modelClasses.add(type);
            }
            return this;
        }

        /**
         * Unless setDatabaseName was called, this stub always uses Application.db, and it maps
         * only the classes that were added. ActiveAndroid instead falls back to the manifest's
         * AA_DB_NAME meta-data and scans the app for Model subclasses when none are given.
         */
        public Configuration create() {
            return new Configuration(context, databaseName, new ArrayList<>(modelClasses));
        }
    }
}
