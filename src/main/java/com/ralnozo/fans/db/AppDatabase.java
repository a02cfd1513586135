/*
 * Declares the DBFlow database named fans_db and its schema version for the app's models.
 */
package com.ralnozo.fans.db;

@com.raizlabs.android.dbflow.annotation.Database(name = AppDatabase.NAME,version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "fans_db";
    public static final int VERSION = 8;
}
