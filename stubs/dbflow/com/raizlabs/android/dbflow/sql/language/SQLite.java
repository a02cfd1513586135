// Replacement for DBFlow 4's SQLite entry point.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {
    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }
}
