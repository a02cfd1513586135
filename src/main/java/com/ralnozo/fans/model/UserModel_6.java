/*
 * A migration that adds two columns to UserModel's table: userVipStauts as INTEGER and
 * videoDuration as TEXT.
 */
package com.ralnozo.fans.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 数据库添加字段
 */
public class UserModel_6 extends AlterTableMigration<UserModel> {
    public UserModel_6(Class<UserModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // The column names come from UserModel_Table's properties, so they stay equal to the
        // mapped names.
        addColumn(SQLiteType.INTEGER, UserModel_Table.userVipStauts.getNameAlias().name());
        addColumn(SQLiteType.TEXT, UserModel_Table.videoDuration.getNameAlias().name());
    }

}
