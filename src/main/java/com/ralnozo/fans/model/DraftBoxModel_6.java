/*
 * Schema migration that adds a TEXT column, named by DraftBoxModel_Table.extend, to the
 * DraftBoxModel table.
 */
package com.ralnozo.fans.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class DraftBoxModel_6 extends AlterTableMigration<DraftBoxModel> {
    public DraftBoxModel_6(Class<DraftBoxModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // The name comes from the generated property, so it stays in step with the adapter.
        addColumn(SQLiteType.TEXT, DraftBoxModel_Table.extend.getNameAlias().name());
    }

}
