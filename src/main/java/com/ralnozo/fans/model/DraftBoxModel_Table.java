/*
 * Maps DraftBoxModel objects to rows of the article_draft_box SQLite table through the ORM's
 * ModelAdapter. The static Property fields describe the columns for queries and for lookup by
 * name. Each SQL string must list its columns in the same order as the bind method that fills it,
 * because placeholders are filled by position. Keys are read and written through
 * getAutoIncrementingId and updateAutoIncrement for the auto-increment saver. Updates, deletes and
 * exists checks all match on id, and loadFromCursor rebuilds a model from a result row.
 */
package com.ralnozo.fans.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DraftBoxModel_Table extends ModelAdapter<DraftBoxModel> {


  /**
   * id is the AUTOINCREMENT primary key; as a boxed Long it can stay null on a new draft until the
   * database assigns one.
   */
  public static final Property<Long> id = new Property<Long>(DraftBoxModel.class, "id");

  public static final Property<String> userId = new Property<String>(DraftBoxModel.class, "userId");

  public static final Property<Long> saveTime = new Property<Long>(DraftBoxModel.class, "saveTime");

  public static final Property<Integer> type = new Property<Integer>(DraftBoxModel.class, "type");

  public static final Property<String> channleId = new Property<String>(DraftBoxModel.class, "channleId");

  public static final Property<String> title = new Property<String>(DraftBoxModel.class, "title");

  public static final Property<String> firstText = new Property<String>(DraftBoxModel.class, "firstText");

  public static final Property<String> contentJson = new Property<String>(DraftBoxModel.class, "contentJson");

  public static final Property<String> content = new Property<String>(DraftBoxModel.class, "content");

  public static final Property<Boolean> isYuan = new Property<Boolean>(DraftBoxModel.class, "isYuan");

  public static final Property<String> music = new Property<String>(DraftBoxModel.class, "music");

  public static final Property<String> extend = new Property<String>(DraftBoxModel.class, "extend");

  /**
   * The order here matches the CREATE TABLE columns and the full insert, and
   * getAllColumnProperties returns this array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, saveTime, type, channleId, title, firstText, contentJson, content, isYuan, music, extend};

  public DraftBoxModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DraftBoxModel> getModelClass() {
    return DraftBoxModel.class;
  }

  @Override
  public final String getTableName() {
    return "`article_draft_box`";
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // The name is put into backtick-quoted form before matching, so both "title" and "`title`"
    // return the title property; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`saveTime`": {
        return saveTime;
      }
      case "`type`": {
        return type;
      }
      case "`channleId`": {
        return channleId;
      }
      case "`title`": {
        return title;
      }
      case "`firstText`": {
        return firstText;
      }
      case "`contentJson`": {
        return contentJson;
      }
      case "`content`": {
        return content;
      }
      case "`isYuan`": {
        return isYuan;
      }
      case "`music`": {
        return music;
      }
      case "`extend`": {
        return extend;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DraftBoxModel model, Number id) {
    // Writes the generated row key back into the model after an insert, narrowing the Number to
    // long.
    model.id =  id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(DraftBoxModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This full insert has id as the first of 12 placeholders, which bindToStatement fills, so a
    // model whose id is already set keeps that id.
    return "INSERT INTO `article_draft_box`(`id`,`userId`,`saveTime`,`type`,`channleId`,`title`,`firstText`,`contentJson`,`content`,`isYuan`,`music`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // SQLite has no boolean type, so isYuan is an INTEGER column holding 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `article_draft_box`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `saveTime` INTEGER, `type` INTEGER, `channleId` TEXT, `title` TEXT, `firstText` TEXT, `contentJson` TEXT, `content` TEXT, `isYuan` INTEGER, `music` TEXT, `extend` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This insert leaves out id so AUTOINCREMENT assigns it, and its 11 placeholders are filled by
    // bindToInsertStatement at start + 1 to start + 11.
    return "INSERT INTO `article_draft_box`(`userId`,`saveTime`,`type`,`channleId`,`title`,`firstText`,`contentJson`,`content`,`isYuan`,`music`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DraftBoxModel model, int start) {
    // Indexes are relative to start so one method serves both inserts: with start 0, userId goes
    // to 1 and extend to 11; with start 1 (from bindToStatement), userId goes to 2 and extend to
    // 12, after id at 1.
    statement.bindStringOrNull(start + 1, model.userId);
    // saveTime is a boxed Long, so a null is bound as SQL NULL.
    statement.bindNumberOrNull(start + 2, model.saveTime);
    statement.bindLong(start + 3, model.type);
    statement.bindStringOrNull(start + 4, model.channleId);
    statement.bindStringOrNull(start + 5, model.title);
    statement.bindStringOrNull(start + 6, model.firstText);
    statement.bindStringOrNull(start + 7, model.contentJson);
    statement.bindStringOrNull(start + 8, model.content);
    // The boolean is stored as 1 or 0, and loadFromCursor reads it back as a boolean.
    statement.bindLong(start + 9, model.isYuan ? 1L : 0L);
    statement.bindStringOrNull(start + 10, model.music);
    statement.bindStringOrNull(start + 11, model.extend);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DraftBoxModel model) {
    // Fills placeholder 1 of the full insert with id, which is NULL when unset, and then shifts
    // every other column up by one.
    statement.bindNumberOrNull(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DraftBoxModel model) {
    // The update writes all 12 columns, id included, at placeholders 1 to 12, and binds id again
    // at 13 for the WHERE clause, so the row is found by the model's current id.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindNumberOrNull(3, model.saveTime);
    statement.bindLong(4, model.type);
    statement.bindStringOrNull(5, model.channleId);
    statement.bindStringOrNull(6, model.title);
    statement.bindStringOrNull(7, model.firstText);
    statement.bindStringOrNull(8, model.contentJson);
    statement.bindStringOrNull(9, model.content);
    statement.bindLong(10, model.isYuan ? 1L : 0L);
    statement.bindStringOrNull(11, model.music);
    statement.bindStringOrNull(12, model.extend);
    statement.bindNumberOrNull(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DraftBoxModel model) {
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The column order must stay in step with bindToUpdateStatement.
    return "UPDATE `article_draft_box` SET `id`=?,`userId`=?,`saveTime`=?,`type`=?,`channleId`=?,`title`=?,`firstText`=?,`contentJson`=?,`content`=?,`isYuan`=?,`music`=?,`extend`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `article_draft_box` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DraftBoxModel model) {
    // Each column is looked up by name. The Long columns fall back to null when they are missing
    // or NULL, and type takes the cursor's default int.
    model.id = cursor.getLongOrDefault("id", null);
    model.userId = cursor.getStringOrDefault("userId");
    model.saveTime = cursor.getLongOrDefault("saveTime", null);
    model.type = cursor.getIntOrDefault("type");
    model.channleId = cursor.getStringOrDefault("channleId");
    model.title = cursor.getStringOrDefault("title");
    model.firstText = cursor.getStringOrDefault("firstText");
    model.contentJson = cursor.getStringOrDefault("contentJson");
    model.content = cursor.getStringOrDefault("content");
    int index_isYuan = cursor.getColumnIndex("isYuan");
    // An index of -1 means the result set has no isYuan column; both that case and a NULL value
    // give false.
    if (index_isYuan != -1 && !cursor.isNull(index_isYuan)) {
      model.isYuan = cursor.getBoolean(index_isYuan);
    } else {
      model.isYuan = false;
    }
    model.music = cursor.getStringOrDefault("music");
    model.extend = cursor.getStringOrDefault("extend");
  }

  @Override
  public final boolean exists(DraftBoxModel model, DatabaseWrapper wrapper) {
    // Returns false without querying when id is zero or negative. Otherwise, including a null id,
    // it counts the rows that match getPrimaryConditionClause. For example, id 5 runs the count on
    // id = 5, while id 0 returns false at once.
    return ((model.id != null && model.id > 0 || model.id == null) && SQLite.selectCountOf()
    .from(DraftBoxModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DraftBoxModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the id column alone, so every update, delete and exists check matches on id.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final ModelSaver<DraftBoxModel> createSingleModelSaver() {
    // This saver depends on getAutoIncrementingId and updateAutoIncrement above to read and store
    // the key.
    return new AutoIncrementModelSaver<DraftBoxModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DraftBoxModel model) {
    // The keys are backtick-quoted column names, and id is left out so the database can assign it.
    values.put("`userId`", model.userId);
    values.put("`saveTime`", model.saveTime);
    values.put("`type`", model.type);
    values.put("`channleId`", model.channleId);
    values.put("`title`", model.title);
    values.put("`firstText`", model.firstText);
    values.put("`contentJson`", model.contentJson);
    values.put("`content`", model.content);
    // Stored as 1 or 0, the same as in the statement bindings.
    values.put("`isYuan`", model.isYuan ? 1 : 0);
    values.put("`music`", model.music);
    values.put("`extend`", model.extend);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DraftBoxModel model) {
    // Adds id, which may be null, alongside the other 11 columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final DraftBoxModel newInstance() {
    return new DraftBoxModel();
  }
}
