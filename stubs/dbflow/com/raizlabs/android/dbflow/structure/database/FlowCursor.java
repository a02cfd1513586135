// Replacement for DBFlow 4's FlowCursor: reads columns by name with defaults for missing or NULL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String column) {
        int index = present(column);
        return index == -1 ? null : getString(index);
    }

    public int getIntOrDefault(String column) {
        return getIntOrDefault(column, 0);
    }

    public int getIntOrDefault(String column, int defValue) {
        int index = present(column);
        return index == -1 ? defValue : getInt(index);
    }

    public Long getLongOrDefault(String column, Long defValue) {
        int index = present(column);
        return index == -1 ? defValue : getLong(index);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
