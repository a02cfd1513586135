// Replacement for DBFlow 4's FlowManager: finds each model's committed <Model>_Table adapter by name.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches one reflectively built adapter per model; the first request creates that table and runs
 * each <Model>_<version> migration up to the database version, whereas DBFlow creates tables with
 * the database and migrates only on upgrade.
 */
public class FlowManager {
    // Nothing generates DBFlow's database holder here, so the app's @Database class is named.
    private static final String DATABASE_CLASS = "com.ralnozo.fans.db.AppDatabase";

    private static Context context;
    private static DatabaseDefinition database;
    private static final DatabaseHolder holder = new DatabaseHolder();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter != null) {
            return adapter;
        }
        try {
            if (database == null) {
                Database db = Class.forName(DATABASE_CLASS).getAnnotation(Database.class);
                database = new DatabaseDefinition(context, db.name(), db.version());
            }
            Constructor<?> c = Class.forName(modelClass.getName() + "_Table").getConstructors()[0];
            adapter = (ModelAdapter<T>) (c.getParameterTypes().length == 2
                    ? c.newInstance(holder, database) : c.newInstance(database));
            adapters.put(modelClass, adapter);
            DatabaseWrapper wrapper = database.getWritableDatabase();
            wrapper.execSQL(adapter.getCreationQuery());
            // Migrations are named <Model>_<version>; each one adds only the columns still missing.
            for (int v = 1; v <= database.version; v++) {
                try {
                    Class<?> m = Class.forName(modelClass.getName() + "_" + v);
                    ((AlterTableMigration<?>) m.getConstructor(Class.class).newInstance(modelClass)).migrate(wrapper);
                } catch (ClassNotFoundException ignored) {
                }
            }
            return adapter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No table adapter for " + modelClass, e);
        }
    }
}
