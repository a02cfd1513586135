/*
 * Maps FriendBean to the SQLite table chat_friend_info for DBFlow. It holds one Property per
 * column, SQL text for create, insert, update and delete, and binders that copy model values into
 * statements or ContentValues and back from a cursor. Column order is the same everywhere: _id
 * first, then targetId through from. Every binder's indexes depend on that order, so adding or
 * moving a column means changing ALL_COLUMN_PROPERTIES, all query strings and each bind and load
 * method together. The _id column autoincrements and is written back into the model after an
 * insert.
 */
package com.ralnozo.fans.bean;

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

public final class FriendBean_Table extends ModelAdapter<FriendBean> {
  /**
   * Primary Key.
   */
  public static final Property<Long> _id = new Property<>(FriendBean.class, "_id");

  public static final Property<String> targetId = new Property<>(FriendBean.class, "targetId");

  public static final Property<String> name = new Property<>(FriendBean.class, "name");

  public static final Property<Integer> chat = new Property<>(FriendBean.class, "chat");

  public static final Property<String> avatar = new Property<>(FriendBean.class, "avatar");

  public static final Property<Integer> friend = new Property<>(FriendBean.class, "friend");

  public static final Property<Integer> friend2 = new Property<>(FriendBean.class, "friend2");

  public static final Property<Integer> black = new Property<>(FriendBean.class, "black");

  public static final Property<Integer> black2 = new Property<>(FriendBean.class, "black2");

  public static final Property<String> groupName = new Property<>(FriendBean.class, "groupName");

  public static final Property<String> groupAvatar = new Property<>(FriendBean.class, "groupAvatar");

  public static final Property<String> chatMsg = new Property<>(FriendBean.class, "chatMsg");

  public static final Property<String> from = new Property<>(FriendBean.class, "from");

  /**
   * Same order as the columns in getCreationQuery; getAllColumnProperties hands out this very
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,targetId,name,chat,avatar,friend,friend2,black,black2,groupName,groupAvatar,chatMsg,from};

  public FriendBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FriendBean> getModelClass() {
    return FriendBean.class;
  }

  @Override
  public final FriendBean newInstance() {
    return new FriendBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, which is why every case label is backquoted,
    // so "name" matches the "`name`" case.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`targetId`": {
        return targetId;
      }
      case "`name`": {
        // Qualified with the class because the parameter name hides the static name property; a
        // bare name here would be the String argument.
        return FriendBean_Table.name;
      }
      case "`chat`": {
        return chat;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`friend`": {
        return friend;
      }
      case "`friend2`": {
        return friend2;
      }
      case "`black`": {
        return black;
      }
      case "`black2`": {
        return black2;
      }
      case "`groupName`": {
        return groupName;
      }
      case "`groupAvatar`": {
        return groupAvatar;
      }
      case "`chatMsg`": {
        return chatMsg;
      }
      case "`from`": {
        return from;
      }
      default: {
        // Any column not in this table, including a misspelled one, throws here rather than
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(FriendBean model, Number id) {
    // Stores the generated row id in the model after an insert, so later update, delete and exists
    // calls, which all key on _id, find the new row.
    model._id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(FriendBean model) {
    return model._id;
  }

  @Override
  public final ModelSaver<FriendBean> createSingleModelSaver() {
    // The autoincrement saver relies on getAutoIncrementingId and updateAutoIncrement to read and
    // fill _id around inserts.
    return  new AutoIncrementModelSaver<FriendBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FriendBean model) {
    // Binds every column except _id, leaving the key to SQLite. Values go through the getters, so
    // avatar and groupAvatar are stored after the suffix rewrite: a non-empty "a.png" without
    // "@w_" is saved as "a.png@w_90".
    values.put("`targetId`", model.getTargetId());
    values.put("`name`", model.getName());
    values.put("`chat`", model.getChat());
    values.put("`avatar`", model.getAvatar());
    values.put("`friend`", model.friend);
    values.put("`friend2`", model.friend2);
    values.put("`black`", model.getBlack());
    values.put("`black2`", model.getBlack2());
    values.put("`groupName`", model.getGroupName());
    values.put("`groupAvatar`", model.getGroupAvatar());
    values.put("`chatMsg`", model.getChatMsg());
    values.put("`from`", model.from);
  }

  @Override
  public final void bindToContentValues(ContentValues values, FriendBean model) {
    // Puts _id first, then reuses bindToInsertValues for the rest, so these values carry the key
    // as well; a null _id is put as null.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FriendBean model, int start) {
    // Each index is start plus the column's position. bindToStatement passes start 1, so targetId
    // lands at 2 and from at 13, after _id at 1, matching the thirteen placeholders of
    // getCompiledStatementQuery. With start 0 they fill 1 to 12, the twelve placeholders of
    // getInsertStatementQuery. Int codes are bound as longs, and bindStringOrNull turns null
    // strings into SQL NULL.
    statement.bindStringOrNull(start + 1, model.getTargetId());
    statement.bindStringOrNull(start + 2, model.getName());
    statement.bindLong(start + 3, model.getChat());
    statement.bindStringOrNull(start + 4, model.getAvatar());
    statement.bindLong(start + 5, model.friend);
    statement.bindLong(start + 6, model.friend2);
    statement.bindLong(start + 7, model.getBlack());
    statement.bindLong(start + 8, model.getBlack2());
    statement.bindStringOrNull(start + 9, model.getGroupName());
    statement.bindStringOrNull(start + 10, model.getGroupAvatar());
    statement.bindStringOrNull(start + 11, model.getChatMsg());
    statement.bindStringOrNull(start + 12, model.from);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FriendBean model) {
    statement.bindNumberOrNull(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FriendBean model) {
    // Index 1 rewrites _id, indexes 2 to 13 set the other columns, and 14 binds the WHERE `_id`=?
    // of getUpdateStatementQuery. Both 1 and 14 take the same model._id, so an update leaves the
    // key as it was.
    statement.bindNumberOrNull(1, model._id);
    statement.bindStringOrNull(2, model.getTargetId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindLong(4, model.getChat());
    statement.bindStringOrNull(5, model.getAvatar());
    statement.bindLong(6, model.friend);
    statement.bindLong(7, model.friend2);
    statement.bindLong(8, model.getBlack());
    statement.bindLong(9, model.getBlack2());
    statement.bindStringOrNull(10, model.getGroupName());
    statement.bindStringOrNull(11, model.getGroupAvatar());
    statement.bindStringOrNull(12, model.getChatMsg());
    statement.bindStringOrNull(13, model.from);
    statement.bindNumberOrNull(14, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FriendBean model) {
    // Fills the only placeholder of getDeleteStatementQuery; a null _id binds NULL, and in SQL
    // `_id`=NULL matches no row.
    statement.bindNumberOrNull(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FriendBean model) {
    // The null default leaves _id null, rather than 0, when the column is absent or NULL.
    model._id = cursor.getLongOrDefault("_id", null);
    model.setTargetId(cursor.getStringOrDefault("targetId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setChat(cursor.getIntOrDefault("chat"));
    // The avatar read back already carries the suffix added at save time; getAvatar sees "@w_" and
    // does not append it again.
    model.setAvatar(cursor.getStringOrDefault("avatar"));
    model.friend = cursor.getIntOrDefault("friend");
    model.friend2 = cursor.getIntOrDefault("friend2");
    model.setBlack(cursor.getIntOrDefault("black"));
    model.setBlack2(cursor.getIntOrDefault("black2"));
    model.setGroupName(cursor.getStringOrDefault("groupName"));
    model.setGroupAvatar(cursor.getStringOrDefault("groupAvatar"));
    model.setChatMsg(cursor.getStringOrDefault("chatMsg"));
    model.from = cursor.getStringOrDefault("from");
  }

  @Override
  public final boolean exists(FriendBean model, DatabaseWrapper wrapper) {
    // A non-null _id of 0 or less returns false without a query. Otherwise a COUNT over rows
    // matching getPrimaryConditionClause decides: with _id 7 it counts rows where _id = 7 and
    // returns true if there is at least one.
    return ((model._id != null && model._id > 0) || model._id == null) && SQLite.selectCountOf()
    .from(FriendBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FriendBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition is _id alone, and no unique constraint covers targetId, so two rows with
    // the same targetId are separate records.
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes _id, so its thirteen placeholders are filled by bindToStatement rather than
    // bindToInsertStatement alone.
    return "INSERT INTO `chat_friend_info`(`_id`,`targetId`,`name`,`chat`,`avatar`,`friend`,`friend2`,`black`,`black2`,`groupName`,`groupAvatar`,`chatMsg`,`from`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // from is backquoted here and in every query because FROM is an SQL keyword. AUTOINCREMENT
    // makes SQLite hand out increasing _id values that are not reused after deletes.
    return "CREATE TABLE IF NOT EXISTS `chat_friend_info`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `targetId` TEXT, `name` TEXT, `chat` INTEGER, `avatar` TEXT, `friend` INTEGER, `friend2` INTEGER, `black` INTEGER, `black2` INTEGER, `groupName` TEXT, `groupAvatar` TEXT, `chatMsg` TEXT, `from` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `chat_friend_info` WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `chat_friend_info`(`targetId`,`name`,`chat`,`avatar`,`friend`,`friend2`,`black`,`black2`,`groupName`,`groupAvatar`,`chatMsg`,`from`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`chat_friend_info`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `chat_friend_info` SET `_id`=?,`targetId`=?,`name`=?,`chat`=?,`avatar`=?,`friend`=?,`friend2`=?,`black`=?,`black2`=?,`groupName`=?,`groupAvatar`=?,`chatMsg`=?,`from`=? WHERE `_id`=?";
  }
}
