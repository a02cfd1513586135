// Replacement for DBFlow 4's ModelSaver: writes one model through its adapter's statements.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * No change notifications are sent on save, update, insert or delete in this stub, whereas
 * DBFlow's ModelSaver notifies model change listeners after each.
 */
public class ModelSaver<T> {
    protected ModelAdapter<T> adapter;

    public void setModelAdapter(ModelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Updates the row when it exists, inserts it otherwise. */
    public boolean save(T model) {
        DatabaseWrapper db = adapter.getDatabase();
        boolean exists = adapter.exists(model, db) && update(model);
        return exists || insert(model) > -1;
    }

    public boolean update(T model) {
        DatabaseStatement statement = adapter.getDatabase().compileStatement(adapter.getUpdateStatementQuery());
        try {
            adapter.bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }

    public long insert(T model) {
        DatabaseStatement statement = adapter.getDatabase().compileStatement(adapter.getInsertStatementQuery());
        try {
            adapter.bindToInsertStatement(statement, model, 0);
            return inserted(model, statement.executeInsert());
        } finally {
            statement.close();
        }
    }

    protected long inserted(T model, long id) {
        if (id > -1) {
            adapter.updateAutoIncrement(model, id);
        }
        return id;
    }

    public boolean delete(T model) {
        DatabaseStatement statement = adapter.getDatabase().compileStatement(adapter.getDeleteStatementQuery());
        try {
            adapter.bindToDeleteStatement(statement, model);
            boolean deleted = statement.executeUpdateDelete() != 0;
            if (deleted) {
                adapter.updateAutoIncrement(model, 0);
            }
            return deleted;
        } finally {
            statement.close();
        }
    }
}
