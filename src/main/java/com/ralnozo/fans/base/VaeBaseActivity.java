/*
 * Base for screens hosted by libGDX. onCreate registers the activity with AppManager, sets the
 * layout, then calls beforeInitView, initView and initData in that order; onDestroy unregisters
 * it. Clicks on views registered through setOnClick are routed to onViewClick.
 */
package com.ralnozo.fans.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.ralnozo.fans.tools.AppManager;

/**
 * 承载 libGDX 动画的页面基类
 */
public abstract class VaeBaseActivity extends AndroidApplication implements View.OnClickListener {

    protected Activity ctx;

    protected abstract int getContentViewID();

    protected abstract void beforeInitView();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void onViewClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refers to this same activity and is kept for subclasses.
        ctx = this;
        AppManager.getInstance().addActivity(this);
        // The layout is set before the init hooks so they can look up views.
        setContentView(getContentViewID());
        beforeInitView();
        initView(savedInstanceState);
        initData();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdNoCast(int id) {
        return (T) findViewById(id);
    }

    protected void setOnClick(int... ids) {
        for (int id : ids) {
            // Each id must exist in the current layout; otherwise findViewById returns null and
            // this call throws NullPointerException.
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }
}
