/*
 * Schema migration that adds a TEXT column, named by DraftBoxModel_Table.music, to the
 * DraftBoxModel table.
 */
package com.ralnozo.fans.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class DraftBoxModel_5 extends AlterTableMigration<DraftBoxModel> {

    public DraftBoxModel_5(Class<DraftBoxModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // Takes the plain column name from the generated property, so the new column matches the
        // adapter's mapping.
        addColumn(SQLiteType.TEXT, DraftBoxModel_Table.music.getNameAlias().name());

    }
}
