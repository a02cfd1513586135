/*
 * Maps SearchPostingsModel objects to the five-column fs_search_history table, with id as an
 * auto-increment key. Each SQL string lists its columns in the order its bind method fills them,
 * since placeholders are filled by position. getAutoIncrementingId and updateAutoIncrement let the
 * auto-increment saver read and store the key. Updates, deletes and exists checks all match on id
 * alone, and loadFromCursor fills a model from a row.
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

public final class SearchPostingsModel_Table extends ModelAdapter<SearchPostingsModel> {


  /**
   * A boxed Long key, which stays null until the database assigns one.
   */
  public static final Property<Long> id = new Property<Long>(SearchPostingsModel.class, "id");

  public static final Property<String> userId = new Property<String>(SearchPostingsModel.class, "userId");

  public static final Property<String> search_content = new Property<String>(SearchPostingsModel.class, "search_content");

  public static final Property<Long> search_time = new Property<Long>(SearchPostingsModel.class, "search_time");

  public static final Property<Integer> search_type = new Property<Integer>(SearchPostingsModel.class, "search_type");

  /**
   * Follows the column order of the CREATE TABLE statement and of the full insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, search_content, search_time, search_type};

  public SearchPostingsModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchPostingsModel> getModelClass() {
    return SearchPostingsModel.class;
  }

  @Override
  public final String getTableName() {
    return "`fs_search_history`";
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // Accepts quoted or unquoted names, so "search_type" and "`search_type`" both map to
    // search_type; any unknown name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`search_content`": {
        return search_content;
      }
      case "`search_time`": {
        return search_time;
      }
      case "`search_type`": {
        return search_type;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SearchPostingsModel model, Number id) {
    // Stores the generated key after an insert, narrowing the Number to long.
    model.id =  id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchPostingsModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A full insert with id as the first of five placeholders, which bindToStatement fills.
    return "INSERT INTO `fs_search_history`(`id`,`userId`,`search_content`,`search_time`,`search_type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `fs_search_history`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `search_content` TEXT, `search_time` INTEGER, `search_type` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so AUTOINCREMENT assigns it, which leaves four placeholders.
    return "INSERT INTO `fs_search_history`(`userId`,`search_content`,`search_time`,`search_type`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchPostingsModel model,
      int start) {
    // Indexes are relative to start: with start 0, userId goes to 1 and search_type to 4; with
    // start 1 from bindToStatement, they move to 2 through 5, after id at 1.
    statement.bindStringOrNull(start + 1, model.userId);
    statement.bindStringOrNull(start + 2, model.search_content);
    // A null time is bound as SQL NULL.
    statement.bindNumberOrNull(start + 3, model.search_time);
    // search_type is a primitive int, so it is always bound as a number.
    statement.bindLong(start + 4, model.search_type);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchPostingsModel model) {
    statement.bindNumberOrNull(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchPostingsModel model) {
    // id fills placeholder 1 in SET and placeholder 6 in WHERE, so the row is matched by the
    // model's current id.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.search_content);
    statement.bindNumberOrNull(4, model.search_time);
    statement.bindLong(5, model.search_type);
    statement.bindNumberOrNull(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchPostingsModel model) {
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `fs_search_history` SET `id`=?,`userId`=?,`search_content`=?,`search_time`=?,`search_type`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `fs_search_history` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchPostingsModel model) {
    model.id = cursor.getLongOrDefault("id", null);
    model.userId = cursor.getStringOrDefault("userId");
    model.search_content = cursor.getStringOrDefault("search_content");
    model.search_time = cursor.getLongOrDefault("search_time", null);
    // A missing or NULL search_type becomes 0, while the Long columns fall back to null.
    model.search_type = cursor.getIntOrDefault("search_type", 0);
  }

  @Override
  public final boolean exists(SearchPostingsModel model, DatabaseWrapper wrapper) {
    // Returns false without querying when id is zero or negative; otherwise it runs a count on the
    // key, so id 3 checks id = 3.
    return ((model.id != null && model.id > 0 || model.id == null) && SQLite.selectCountOf()
    .from(SearchPostingsModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchPostingsModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the id column alone.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final ModelSaver<SearchPostingsModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SearchPostingsModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchPostingsModel model) {
    // The keys are backtick-quoted, and id is left out so the database assigns it.
    values.put("`userId`", model.userId);
    values.put("`search_content`", model.search_content);
    values.put("`search_time`", model.search_time);
    values.put("`search_type`", model.search_type);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchPostingsModel model) {
    // Adds id, which may be null, before the four other columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final SearchPostingsModel newInstance() {
    return new SearchPostingsModel();
  }
}
