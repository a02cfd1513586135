// Replacement for DBFlow 4's BaseModel: a model that saves, updates, deletes and finds its own row.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    public boolean save() {
        return adapter().getModelSaver().save(this);
    }

    public boolean update() {
        return adapter().getModelSaver().update(this);
    }

    public boolean delete() {
        return adapter().getModelSaver().delete(this);
    }

    public boolean exists() {
        ModelAdapter<BaseModel> adapter = adapter();
        return adapter.exists(this, adapter.getDatabase());
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getInstanceAdapter(getClass());
    }
}
