/*
 * Binds annotated fields to convertView and stores itself as its tag for reuse.
 */
package com.ralnozo.fans.base;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {
    public BaseViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
        convertView.setTag(this);
    }
}
