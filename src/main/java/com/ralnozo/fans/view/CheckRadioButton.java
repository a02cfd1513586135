/*
 * A RadioButton with its own isSelect flag, kept apart from the checked state. setSelect stores
 * the flag and isSelect returns it, and nothing here ties it to checking or drawing.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CheckRadioButton extends RadioButton {

	private boolean isSelect = false;

	public CheckRadioButton(Context context) {
		super(context);
	}

	public CheckRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
}
