// Replacement for DBFlow 4's Delete: empties a model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class Delete {
    public static <T> void table(Class<T> table) {
        ModelAdapter<T> adapter = FlowManager.getInstanceAdapter(table);
        adapter.getDatabase().execSQL("DELETE FROM " + adapter.getTableName());
    }
}
