/*
 * Maps UserModel objects to and from rows of the SQLite table `fs_user` as a DBFlow ModelAdapter.
 * Static Property objects name the 36 columns for query building. The bind methods copy model
 * fields into ContentValues or into numbered statement placeholders, and loadFromCursor copies a
 * result row back into the fields. The SQL strings, the bind methods, ALL_COLUMN_PROPERTIES,
 * getProperty and loadFromCursor share one column set, with `_id` first and videoDuration last, so
 * a column added, removed or moved must be changed in all of them together. Rows are keyed by the
 * auto-incremented `_id`, which is written back onto the model after an insert.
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

/**
 * Declares no instance fields, so each method works only from the model, statement or cursor it is
 * given and the static column properties below.
 */
public final class UserModel_Table extends ModelAdapter<UserModel> {
  /**
   * Primary Key
   */
  public static final Property<Long> _id = new Property<Long>(UserModel.class, "_id");

  public static final Property<String> userId = new Property<String>(UserModel.class, "userId");

  public static final Property<String> telephone = new Property<String>(UserModel.class, "telephone");

  public static final Property<String> name = new Property<String>(UserModel.class, "name");

  public static final Property<String> avatar = new Property<String>(UserModel.class, "avatar");

  public static final Property<String> sex = new Property<String>(UserModel.class, "sex");

  public static final Property<String> age = new Property<String>(UserModel.class, "age");

  public static final Property<String> completionDegree = new Property<String>(UserModel.class, "completionDegree");

  public static final Property<String> birthday = new Property<String>(UserModel.class, "birthday");

  public static final Property<String> city = new Property<String>(UserModel.class, "city");

  public static final Property<String> cityInfo = new Property<String>(UserModel.class, "cityInfo");

  public static final Property<String> zipcode = new Property<String>(UserModel.class, "zipcode");

  public static final Property<String> address = new Property<String>(UserModel.class, "address");

  public static final Property<String> sign = new Property<String>(UserModel.class, "sign");

  public static final Property<String> terminal = new Property<String>(UserModel.class, "terminal");

  public static final Property<String> perfect = new Property<String>(UserModel.class, "perfect");

  public static final Property<String> status = new Property<String>(UserModel.class, "status");

  public static final Property<String> regst_time = new Property<String>(UserModel.class, "regst_time");

  public static final Property<String> levelId = new Property<String>(UserModel.class, "levelId");

  public static final Property<String> expScore = new Property<String>(UserModel.class, "expScore");

  public static final Property<String> score = new Property<String>(UserModel.class, "score");

  public static final Property<String> rqScore = new Property<String>(UserModel.class, "rqScore");

  public static final Property<String> dingCount = new Property<String>(UserModel.class, "dingCount");

  public static final Property<String> signCountAll = new Property<String>(UserModel.class, "signCountAll");

  public static final Property<String> signCount = new Property<String>(UserModel.class, "signCount");

  public static final Property<String> longitude = new Property<String>(UserModel.class, "longitude");

  public static final Property<String> latitude = new Property<String>(UserModel.class, "latitude");

  public static final Property<String> lastGpsTime = new Property<String>(UserModel.class, "lastGpsTime");

  public static final Property<String> invisible = new Property<String>(UserModel.class, "invisible");

  public static final Property<String> blockedTime = new Property<String>(UserModel.class, "blockedTime");

  public static final Property<String> blockedDuration = new Property<String>(UserModel.class, "blockedDuration");

  public static final Property<String> nameModifyCount = new Property<String>(UserModel.class, "nameModifyCount");

  public static final Property<String> lastLoginTime = new Property<String>(UserModel.class, "lastLoginTime");

  public static final Property<String> lastLiveTime = new Property<String>(UserModel.class, "lastLiveTime");

  /**
   * Unlike the other non-key columns this is a Boolean, stored as an INTEGER 0 or 1 in the table,
   * so each bind method and loadFromCursor converts it explicitly.
   */
  public static final Property<Boolean> userVipStauts = new Property<Boolean>(UserModel.class, "userVipStauts");

  public static final Property<String> videoDuration = new Property<String>(UserModel.class, "videoDuration");

  /**
   * Returned by getAllColumnProperties; its entries follow the same column order as the creation
   * and compiled-insert SQL below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,userId,telephone,name,avatar,sex,age,completionDegree,birthday,city,cityInfo,zipcode,address,sign,terminal,perfect,status,regst_time,levelId,expScore,score,rqScore,dingCount,signCountAll,signCount,longitude,latitude,lastGpsTime,invisible,blockedTime,blockedDuration,nameModifyCount,lastLoginTime,lastLiveTime,userVipStauts,videoDuration};

  /**
   * Takes the DatabaseDefinition of the database that owns `fs_user` and hands it to ModelAdapter;
   * this class keeps no copy of its own.
   */
  public UserModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserModel> getModelClass() {
    return UserModel.class;
  }

  @Override
  public final UserModel newInstance() {
    return new UserModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either a bare or a back-quoted name: "city" becomes "`city`"
    // and matches the case below, while "`city`" is left as it is.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`userId`": {
        return userId;
      }
      case "`telephone`": {
        return telephone;
      }
      case "`name`": {
        return name;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`sex`": {
        return sex;
      }
      case "`age`": {
        return age;
      }
      case "`completionDegree`": {
        return completionDegree;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`city`": {
        return city;
      }
      case "`cityInfo`": {
        return cityInfo;
      }
      case "`zipcode`": {
        return zipcode;
      }
      case "`address`": {
        return address;
      }
      case "`sign`": {
        return sign;
      }
      case "`terminal`": {
        return terminal;
      }
      case "`perfect`": {
        return perfect;
      }
      case "`status`": {
        return status;
      }
      case "`regst_time`": {
        return regst_time;
      }
      case "`levelId`": {
        return levelId;
      }
      case "`expScore`": {
        return expScore;
      }
      case "`score`": {
        return score;
      }
      case "`rqScore`": {
        return rqScore;
      }
      case "`dingCount`": {
        return dingCount;
      }
      case "`signCountAll`": {
        return signCountAll;
      }
      case "`signCount`": {
        return signCount;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`lastGpsTime`": {
        return lastGpsTime;
      }
      case "`invisible`": {
        return invisible;
      }
      case "`blockedTime`": {
        return blockedTime;
      }
      case "`blockedDuration`": {
        return blockedDuration;
      }
      case "`nameModifyCount`": {
        return nameModifyCount;
      }
      case "`lastLoginTime`": {
        return lastLoginTime;
      }
      case "`lastLiveTime`": {
        return lastLiveTime;
      }
      case "`userVipStauts`": {
        return userVipStauts;
      }
      case "`videoDuration`": {
        return videoDuration;
      }
      // Any name outside the 36 columns reaches here and throws IllegalArgumentException,
      // including one that differs only in letter case such as "City", because the switch compares
      // strings exactly.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserModel model, Number id) {
    // Stores the id produced by an insert on the model, so later update, delete and exists calls,
    // which bind model._id, address the new row; longValue accepts any Number, so an Integer 7
    // becomes 7L.
    model._id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserModel model) {
    // Returns the key as it is, so a model that has not yet been inserted reports null here.
    return model._id;
  }

  @Override
  public final ModelSaver<UserModel> createSingleModelSaver() {
    // Returns DBFlow's saver for auto-incrementing keys, which relies on updateAutoIncrement and
    // getAutoIncrementingId above to read and set the `_id` of the model it saves.
    return new AutoIncrementModelSaver<UserModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Hands out the static array itself rather than a copy.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      UserModel model) {
    // Keys are back-quoted to match the names in the SQL strings. `_id` is left out so that an
    // insert from these values lets SQLite assign the key. Each String field is put as it is, so a
    // null field becomes SQL NULL.
    values.put("`userId`", model.userId);
    values.put("`telephone`", model.telephone);
    values.put("`name`", model.name);
    values.put("`avatar`", model.avatar);
    values.put("`sex`", model.sex);
    values.put("`age`", model.age);
    values.put("`completionDegree`", model.completionDegree);
    values.put("`birthday`", model.birthday);
    values.put("`city`", model.city);
    values.put("`cityInfo`", model.cityInfo);
    values.put("`zipcode`", model.zipcode);
    values.put("`address`", model.address);
    values.put("`sign`", model.sign);
    values.put("`terminal`", model.terminal);
    values.put("`perfect`", model.perfect);
    values.put("`status`", model.status);
    values.put("`regst_time`", model.regst_time);
    values.put("`levelId`", model.levelId);
    values.put("`expScore`", model.expScore);
    values.put("`score`", model.score);
    values.put("`rqScore`", model.rqScore);
    values.put("`dingCount`", model.dingCount);
    values.put("`signCountAll`", model.signCountAll);
    values.put("`signCount`", model.signCount);
    values.put("`longitude`", model.longitude);
    values.put("`latitude`", model.latitude);
    values.put("`lastGpsTime`", model.lastGpsTime);
    values.put("`invisible`", model.invisible);
    values.put("`blockedTime`", model.blockedTime);
    values.put("`blockedDuration`", model.blockedDuration);
    values.put("`nameModifyCount`", model.nameModifyCount);
    values.put("`lastLoginTime`", model.lastLoginTime);
    values.put("`lastLiveTime`", model.lastLiveTime);
    // Stores true as 1 and false as 0 to fit the INTEGER column; loadFromCursor turns these back
    // into a boolean.
    values.put("`userVipStauts`", model.userVipStauts ? 1 : 0);
    values.put("`videoDuration`", model.videoDuration);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserModel model) {
    // Puts the key first, then reuses the insert mapping for the other 35 columns, so the result
    // holds all 36 columns; a model with no key yet contributes a null `_id`.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserModel model,
      int start) {
    // Positions are offset by start so the same bindings fit two statements. With start 0, userId
    // goes to placeholder 1 and videoDuration to 35, matching getInsertStatementQuery. With start
    // 1, as bindToStatement passes, they shift to 2 and 36 behind `_id`, matching
    // getCompiledStatementQuery. A null field is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.telephone);
    statement.bindStringOrNull(3 + start, model.name);
    statement.bindStringOrNull(4 + start, model.avatar);
    statement.bindStringOrNull(5 + start, model.sex);
    statement.bindStringOrNull(6 + start, model.age);
    statement.bindStringOrNull(7 + start, model.completionDegree);
    statement.bindStringOrNull(8 + start, model.birthday);
    statement.bindStringOrNull(9 + start, model.city);
    statement.bindStringOrNull(10 + start, model.cityInfo);
    statement.bindStringOrNull(11 + start, model.zipcode);
    statement.bindStringOrNull(12 + start, model.address);
    statement.bindStringOrNull(13 + start, model.sign);
    statement.bindStringOrNull(14 + start, model.terminal);
    statement.bindStringOrNull(15 + start, model.perfect);
    statement.bindStringOrNull(16 + start, model.status);
    statement.bindStringOrNull(17 + start, model.regst_time);
    statement.bindStringOrNull(18 + start, model.levelId);
    statement.bindStringOrNull(19 + start, model.expScore);
    statement.bindStringOrNull(20 + start, model.score);
    statement.bindStringOrNull(21 + start, model.rqScore);
    statement.bindStringOrNull(22 + start, model.dingCount);
    statement.bindStringOrNull(23 + start, model.signCountAll);
    statement.bindStringOrNull(24 + start, model.signCount);
    statement.bindStringOrNull(25 + start, model.longitude);
    statement.bindStringOrNull(26 + start, model.latitude);
    statement.bindStringOrNull(27 + start, model.lastGpsTime);
    statement.bindStringOrNull(28 + start, model.invisible);
    statement.bindStringOrNull(29 + start, model.blockedTime);
    statement.bindStringOrNull(30 + start, model.blockedDuration);
    statement.bindStringOrNull(31 + start, model.nameModifyCount);
    statement.bindStringOrNull(32 + start, model.lastLoginTime);
    statement.bindStringOrNull(33 + start, model.lastLiveTime);
    // Binds 1L or 0L, the same encoding bindToInsertValues uses, so rows written through either
    // path read back alike.
    statement.bindLong(34 + start, model.userVipStauts ? 1L : 0L);
    statement.bindStringOrNull(35 + start, model.videoDuration);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserModel model) {
    // Fills placeholder 1 with the key, or NULL when the model has none, before the shifted insert
    // bindings; the order matters because the 36 placeholders of getCompiledStatementQuery start
    // with `_id`.
    statement.bindNumberOrNull(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserModel model) {
    // Binds in the SET order of getUpdateStatementQuery, with `_id` at position 1, where it is set
    // to its own value, and again at 37 for the WHERE clause. Unlike the insert bindings there is
    // no start offset, so these positions must be renumbered by hand whenever a column is added or
    // moved.
    statement.bindNumberOrNull(1, model._id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.telephone);
    statement.bindStringOrNull(4, model.name);
    statement.bindStringOrNull(5, model.avatar);
    statement.bindStringOrNull(6, model.sex);
    statement.bindStringOrNull(7, model.age);
    statement.bindStringOrNull(8, model.completionDegree);
    statement.bindStringOrNull(9, model.birthday);
    statement.bindStringOrNull(10, model.city);
    statement.bindStringOrNull(11, model.cityInfo);
    statement.bindStringOrNull(12, model.zipcode);
    statement.bindStringOrNull(13, model.address);
    statement.bindStringOrNull(14, model.sign);
    statement.bindStringOrNull(15, model.terminal);
    statement.bindStringOrNull(16, model.perfect);
    statement.bindStringOrNull(17, model.status);
    statement.bindStringOrNull(18, model.regst_time);
    statement.bindStringOrNull(19, model.levelId);
    statement.bindStringOrNull(20, model.expScore);
    statement.bindStringOrNull(21, model.score);
    statement.bindStringOrNull(22, model.rqScore);
    statement.bindStringOrNull(23, model.dingCount);
    statement.bindStringOrNull(24, model.signCountAll);
    statement.bindStringOrNull(25, model.signCount);
    statement.bindStringOrNull(26, model.longitude);
    statement.bindStringOrNull(27, model.latitude);
    statement.bindStringOrNull(28, model.lastGpsTime);
    statement.bindStringOrNull(29, model.invisible);
    statement.bindStringOrNull(30, model.blockedTime);
    statement.bindStringOrNull(31, model.blockedDuration);
    statement.bindStringOrNull(32, model.nameModifyCount);
    statement.bindStringOrNull(33, model.lastLoginTime);
    statement.bindStringOrNull(34, model.lastLiveTime);
    // Uses the same 1L/0L mapping as the insert paths, at position 35 because the update statement
    // puts `_id` ahead of the other columns.
    statement.bindLong(35, model.userVipStauts ? 1L : 0L);
    statement.bindStringOrNull(36, model.videoDuration);
    // The last placeholder feeds the WHERE clause, so only the row whose key equals model._id is
    // updated; a null key binds NULL, and in SQLite `_id`=NULL matches no row.
    statement.bindNumberOrNull(37, model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserModel model) {
    // Fills the single placeholder of getDeleteStatementQuery, so the delete targets only the row
    // with this key.
    statement.bindNumberOrNull(1, model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserModel model) {
    // Reads columns by name rather than by position, so the query may return them in any order or
    // leave some out. FlowCursor's OrDefault getters give null for a missing or NULL column, which
    // leaves _id and each String field null in that case.
    model._id = cursor.getLongOrDefault("_id", null);
    model.userId = cursor.getStringOrDefault("userId");
    model.telephone = cursor.getStringOrDefault("telephone");
    model.name = cursor.getStringOrDefault("name");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.sex = cursor.getStringOrDefault("sex");
    model.age = cursor.getStringOrDefault("age");
    model.completionDegree = cursor.getStringOrDefault("completionDegree");
    model.birthday = cursor.getStringOrDefault("birthday");
    model.city = cursor.getStringOrDefault("city");
    model.cityInfo = cursor.getStringOrDefault("cityInfo");
    model.zipcode = cursor.getStringOrDefault("zipcode");
    model.address = cursor.getStringOrDefault("address");
    model.sign = cursor.getStringOrDefault("sign");
    model.terminal = cursor.getStringOrDefault("terminal");
    model.perfect = cursor.getStringOrDefault("perfect");
    model.status = cursor.getStringOrDefault("status");
    model.regst_time = cursor.getStringOrDefault("regst_time");
    model.levelId = cursor.getStringOrDefault("levelId");
    model.expScore = cursor.getStringOrDefault("expScore");
    model.score = cursor.getStringOrDefault("score");
    model.rqScore = cursor.getStringOrDefault("rqScore");
    model.dingCount = cursor.getStringOrDefault("dingCount");
    model.signCountAll = cursor.getStringOrDefault("signCountAll");
    model.signCount = cursor.getStringOrDefault("signCount");
    model.longitude = cursor.getStringOrDefault("longitude");
    model.latitude = cursor.getStringOrDefault("latitude");
    model.lastGpsTime = cursor.getStringOrDefault("lastGpsTime");
    model.invisible = cursor.getStringOrDefault("invisible");
    model.blockedTime = cursor.getStringOrDefault("blockedTime");
    model.blockedDuration = cursor.getStringOrDefault("blockedDuration");
    model.nameModifyCount = cursor.getStringOrDefault("nameModifyCount");
    model.lastLoginTime = cursor.getStringOrDefault("lastLoginTime");
    model.lastLiveTime = cursor.getStringOrDefault("lastLiveTime");
    // getColumnIndex returns -1 when the query did not select this column; that case and a NULL
    // value both leave the flag false.
    int index_userVipStauts = cursor.getColumnIndex("userVipStauts");
    if(index_userVipStauts != -1 && !cursor.isNull(index_userVipStauts)) {
      // Reads the stored 1 as true and 0 as false, so with the 1/0 encoding of the bind methods a
      // saved flag reads back unchanged.
      model.userVipStauts = cursor.getBoolean(index_userVipStauts);
    } else {
      model.userVipStauts = false;
    }
    model.videoDuration = cursor.getStringOrDefault("videoDuration");
  }

  @Override
  public final boolean exists(UserModel model, DatabaseWrapper wrapper) {
    // The key test runs before any query. A non-null key of 0 or below returns false without
    // touching the database. A positive key such as 5, or a null key, runs SELECT COUNT(*) FROM
    // `fs_user` WHERE `_id`=5 (with the actual key) on the given wrapper and returns whether any
    // row matched.
    return ((model._id != null && model._id > 0) || model._id == null) && SQLite.selectCountOf()
    .from(UserModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserModel model) {
    // Builds a one-condition clause, `_id` equal to the model's key; exists uses this clause, so a
    // change here changes which row counts as the model's own.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the names in the SQL strings and ContentValues keys; it must name the same
    // column that updateAutoIncrement sets.
    return "_id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `_id` and has 36 placeholders, filled by bindToStatement. An insert through it
    // stores the model's key as given, and a NULL key lets SQLite assign one because the column is
    // INTEGER PRIMARY KEY.
    return "INSERT INTO `fs_user`(`_id`,`userId`,`telephone`,`name`,`avatar`,`sex`,`age`,`completionDegree`,`birthday`,`city`,`cityInfo`,`zipcode`,`address`,`sign`,`terminal`,`perfect`,`status`,`regst_time`,`levelId`,`expScore`,`score`,`rqScore`,`dingCount`,`signCountAll`,`signCount`,`longitude`,`latitude`,`lastGpsTime`,`invisible`,`blockedTime`,`blockedDuration`,`nameModifyCount`,`lastLoginTime`,`lastLiveTime`,`userVipStauts`,`videoDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so editing the column list
    // here does not alter an existing table. Counters, coordinates and times are declared TEXT and
    // hold the model's strings unchanged; only `_id` and userVipStauts are INTEGER. AUTOINCREMENT
    // stops SQLite from reusing the key of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `fs_user`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `telephone` TEXT, `name` TEXT, `avatar` TEXT, `sex` TEXT, `age` TEXT, `completionDegree` TEXT, `birthday` TEXT, `city` TEXT, `cityInfo` TEXT, `zipcode` TEXT, `address` TEXT, `sign` TEXT, `terminal` TEXT, `perfect` TEXT, `status` TEXT, `regst_time` TEXT, `levelId` TEXT, `expScore` TEXT, `score` TEXT, `rqScore` TEXT, `dingCount` TEXT, `signCountAll` TEXT, `signCount` TEXT, `longitude` TEXT, `latitude` TEXT, `lastGpsTime` TEXT, `invisible` TEXT, `blockedTime` TEXT, `blockedDuration` TEXT, `nameModifyCount` TEXT, `lastLoginTime` TEXT, `lastLiveTime` TEXT, `userVipStauts` INTEGER, `videoDuration` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `fs_user` WHERE `_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits `_id`, leaving 35 placeholders that bindToInsertStatement fills with start 0, and lets
    // SQLite choose the key.
    return "INSERT INTO `fs_user`(`userId`,`telephone`,`name`,`avatar`,`sex`,`age`,`completionDegree`,`birthday`,`city`,`cityInfo`,`zipcode`,`address`,`sign`,`terminal`,`perfect`,`status`,`regst_time`,`levelId`,`expScore`,`score`,`rqScore`,`dingCount`,`signCountAll`,`signCount`,`longitude`,`latitude`,`lastGpsTime`,`invisible`,`blockedTime`,`blockedDuration`,`nameModifyCount`,`lastLoginTime`,`lastLiveTime`,`userVipStauts`,`videoDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Back-quoted like the column names, so it can be placed into SQL text as it is.
    return "`fs_user`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 37 placeholders in all: 36 in SET, with `_id` first, and the key again in WHERE.
    // bindToUpdateStatement binds them in that order.
    return "UPDATE `fs_user` SET `_id`=?,`userId`=?,`telephone`=?,`name`=?,`avatar`=?,`sex`=?,`age`=?,`completionDegree`=?,`birthday`=?,`city`=?,`cityInfo`=?,`zipcode`=?,`address`=?,`sign`=?,`terminal`=?,`perfect`=?,`status`=?,`regst_time`=?,`levelId`=?,`expScore`=?,`score`=?,`rqScore`=?,`dingCount`=?,`signCountAll`=?,`signCount`=?,`longitude`=?,`latitude`=?,`lastGpsTime`=?,`invisible`=?,`blockedTime`=?,`blockedDuration`=?,`nameModifyCount`=?,`lastLoginTime`=?,`lastLiveTime`=?,`userVipStauts`=?,`videoDuration`=? WHERE `_id`=?";
  }
}
