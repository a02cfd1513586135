// Replacement for DBFlow 4's Where: runs the query on the app's SQLite database, values as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private String orderBy = "";

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    /**
     * Each call replaces the earlier ordering, whereas DBFlow's Where adds to a list, so several
     * calls sort by several columns in turn.
     */
    public Where<T> orderBy(NameAlias column, boolean ascending) {
        orderBy = " ORDER BY " + column.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public T querySingle() {
        List<T> list = load(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> queryList() {
        return load("");
    }

    long count() {
        return count(adapter().getDatabase());
    }

    private long count(DatabaseWrapper wrapper) {
        try (Cursor cursor = query(wrapper, "")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    private List<T> load(String limit) {
        ModelAdapter<T> adapter = adapter();
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = new FlowCursor(query(adapter.getDatabase(), limit))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    private Cursor query(DatabaseWrapper wrapper, String limit) {
        StringBuilder sql = new StringBuilder(from.select.columns).append(" FROM ").append(adapter().getTableName());
        List<String> args = new ArrayList<>();
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        sql.append(orderBy).append(limit);
        return wrapper.rawQuery(sql.toString(), args.toArray(new String[0]));
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getInstanceAdapter(from.table);
    }
}
