/*
 * Fragment that supplies the fragment_active layout to BaseFragment and leaves its init, listener
 * and selector hooks without any steps, so the inflated view is shown as is.
 */
package com.ralnozo.fans.ui.home.fragment;

import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;

import java.io.Serializable;

/**
 * 活动Fragment
 */
public class ActiveFragment extends BaseFragment {
    private enum ActiveType implements Serializable {ALL, NEAR}
    /**
     * Starts as ALL, and nothing in this class changes it.
     */
    private ActiveType activeType = ActiveType.ALL;


    @Override
    protected int getResource() {
        return R.layout.fragment_active;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initListener() {

    }

    public void OnSelector() {


    }


}
