// Replacement for DBFlow 4's Operator: column = value, the value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final NameAlias column;
    private final T value;

    public Operator(NameAlias column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append(column.getQuery());
        if (value == null) {
            // As in SQL, "= NULL" matches no row.
            sql.append("=NULL");
        } else {
            sql.append("=?");
            args.add(String.valueOf(value));
        }
    }
}
