/*
 * DBFlow model adapter that maps ActiveModel to the fs_active SQLite table. Static Property
 * objects name the four columns for query building. The instance methods bind model fields into
 * insert, update and delete statements and read them back from cursors. The Boolean flag is stored
 * as an INTEGER through a BooleanConverter that the constructor takes from the DatabaseHolder, and
 * every bind and load path goes through that field. The id is auto-incremented, so plain inserts
 * omit it, and AutoIncrementModelSaver writes the generated key back via updateAutoIncrement.
 */
package com.ralnozo.fans.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ActiveModel_Table extends ModelAdapter<ActiveModel> {
  /**
   * 数据库主键
   */
  public static final Property<Long> id = new Property<Long>(ActiveModel.class, "id");

  public static final Property<String> active_id = new Property<String>(ActiveModel.class, "active_id");

  public static final Property<String> userId = new Property<String>(ActiveModel.class, "userId");

  /**
   * A static field cannot reach the instance converter, so the getter asks FlowManager for the
   * registered adapter and returns that adapter's converter field.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isSettingTiXin = new TypeConvertedProperty<Integer, Boolean>((Class<?>)ActiveModel.class, "isSettingTiXin",true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ActiveModel_Table adapter = (ActiveModel_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterBooleanConverter;
      }
    });

  /**
   * Order matches the column order in the creation and compiled insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,active_id,userId,isSettingTiXin};

  private final BooleanConverter global_typeConverterBooleanConverter;

  public ActiveModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder's Boolean converter to be a BooleanConverter; any other type
    // throws ClassCastException here.
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ActiveModel> getModelClass() {
    return ActiveModel.class;
  }

  @Override
  public final ActiveModel newInstance() {
    return new ActiveModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are brought to backtick-quoted form, so "userId" and "`userId`" both match below; any
    // other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`active_id`": {
        return active_id;
      }
      case "`userId`": {
        return userId;
      }
      case "`isSettingTiXin`": {
        return isSettingTiXin;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ActiveModel model, Number id) {
    // Receives the database-generated key after insert and stores it as a Long.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ActiveModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `fs_active`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `active_id` TEXT, `userId` TEXT, `isSettingTiXin` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `fs_active`(`active_id`,`userId`,`isSettingTiXin`) VALUES (?,?,?)";
  }

  /**
   * start is the last slot already bound: with start 0 the three values fill slots 1 to 3 of the
   * insert query, and with start 1 from bindToStatement they fill slots 2 to 4, after id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ActiveModel model,
      int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.active_id);
    sqLiteStatement.bindStringOrNull(start + 2, model.userId);
    // A null flag is bound as SQL NULL without calling the converter; a non-null flag is bound as
    // the converter's integer.
    sqLiteStatement.bindNumberOrNull(start + 3, model.isSettingTiXin != null ? global_typeConverterBooleanConverter.getDBValue(model.isSettingTiXin) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ActiveModel model) {
    // Adds id first, then the same three columns that bindToInsertValues writes.
    contentValues.put("`id`", model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ActiveModel model) {
    contentValues.put("`active_id`", model.active_id);
    contentValues.put("`userId`", model.userId);
    contentValues.put("`isSettingTiXin`", model.isSettingTiXin != null ? global_typeConverterBooleanConverter.getDBValue(model.isSettingTiXin) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ActiveModel model) {
    // Fills the four-slot compiled insert query: id goes in slot 1, and bindToInsertStatement with
    // start 1 fills slots 2 to 4.
    sqLiteStatement.bindNumberOrNull(1, model.id);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, ActiveModel model) {
    // Slots 1 to 4 set every column, id included, and slot 5 fills the WHERE id=? of
    // getUpdateStatementQuery, so both slots get the same id.
    sqLiteStatement.bindNumberOrNull(1, model.id);
    sqLiteStatement.bindStringOrNull(2, model.active_id);
    sqLiteStatement.bindStringOrNull(3, model.userId);
    sqLiteStatement.bindNumberOrNull(4, model.isSettingTiXin != null ? global_typeConverterBooleanConverter.getDBValue(model.isSettingTiXin) : null);
    sqLiteStatement.bindNumberOrNull(5, model.id);
  }

  @Override
  public final boolean exists(ActiveModel model, DatabaseWrapper wrapper) {
    // A zero or negative id returns false without querying; a null or positive id runs a count
    // query on the primary-key clause.
    return ((model.id != null && model.id > 0) || model.id == null) && SQLite.selectCountOf()
    .from(ActiveModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ActiveModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ActiveModel model) {
    // The null default is returned when the column is absent or SQL NULL.
    model.id = cursor.getLongOrDefault("id", null);
    model.active_id = cursor.getStringOrDefault("active_id");
    model.userId = cursor.getStringOrDefault("userId");
    int index_isSettingTiXin = cursor.getColumnIndex("isSettingTiXin");
    // An index of -1 means the cursor has no such column; that case and SQL NULL both take the
    // else branch, which gives the converter null instead of reading an int.
    if (index_isSettingTiXin != -1 && !cursor.isNull(index_isSettingTiXin)) {
      model.isSettingTiXin = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isSettingTiXin));
    } else {
      model.isSettingTiXin = global_typeConverterBooleanConverter.getModelValue(null);
    }
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Its five slots are filled by bindToUpdateStatement.
    return "UPDATE `fs_active` SET `id`=?,`active_id`=?,`userId`=?,`isSettingTiXin`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Paired with bindToStatement, which supplies an explicit id.
    return "INSERT INTO `fs_active`(`id`,`active_id`,`userId`,`isSettingTiXin`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`fs_active`";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only.
    return "DELETE FROM `fs_active` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<ActiveModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ActiveModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
