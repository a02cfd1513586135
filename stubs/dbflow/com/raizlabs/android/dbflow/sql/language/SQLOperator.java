// Replacement for DBFlow 4's SQLOperator: a condition that writes itself into a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends the condition's SQL; its values go to args, one per '?'. */
    void appendConditionToQuery(StringBuilder sql, List<String> args);
}
