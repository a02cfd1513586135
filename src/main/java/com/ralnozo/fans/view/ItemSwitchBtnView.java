/*
 * Settings row with a title, optional right-hand text, a divider, an arrow and a switch, all
 * configured from XML attributes in init. Tapping anywhere on the row flips the switch. The switch
 * reports every change to this view, which forwards it to the single registered
 * OnCheckedChangeListener. setChecked changes the state in code without notifying that listener.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.weight.switchbutton.SwitchButton;

/**
 * Item Switch Btn View 开关按钮
 * 1.setChecked(false); 设置状态，true打开，false关闭状态，不触发监听
 * 2.setRightTitle(""); 右侧显示内容
 * 3.setOnCheckedChangeListener() 开关状态改变时触发，点击整个条目也会切换开关
 */
public class ItemSwitchBtnView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private RelativeLayout mLayoutItem;
    private TextView mTitle;
    private View mLine;
    private SwitchButton mSwitchButton;
    private ImageView mArrow;
    private TextView tv_right_text;
    /**
     * This text and the flags below hold XML attribute values only until init applies them to the
     * inflated views.
     */
    private String title_str;
    private String right_title;

    private boolean isShowLine = true;
    /**
     * Initial checked state from isv_checked; defaults to false.
     */
    private boolean isShecked = false;
    private boolean isShowRightArrow = false;
    private boolean isShowCheckButton = true;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ItemSwitchBtnView view, boolean isChecked);
    }

    /**
     * Only one listener is kept: setting a new one replaces the old, and null stops notifications.
     */
    private OnCheckedChangeListener listener;

    public ItemSwitchBtnView(Context context) {
        super(context);
        init(null);
    }

    public ItemSwitchBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ItemSwitchBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Attributes are read before inflation, so the field defaults apply when attrs is null; absent
     * attributes fall back to the same values, for example showLine stays true.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemSwitchBtnView);
            title_str = a.getString(R.styleable.ItemSwitchBtnView_isv_title);
            right_title = a.getString(R.styleable.ItemSwitchBtnView_isv_titleRight);
            isShowLine = a.getBoolean(R.styleable.ItemSwitchBtnView_isv_showLine, true);
            isShecked = a.getBoolean(R.styleable.ItemSwitchBtnView_isv_checked, false);
            isShowRightArrow = a.getBoolean(R.styleable.ItemSwitchBtnView_isv_showRightArrow, false);
            isShowCheckButton = a.getBoolean(R.styleable.ItemSwitchBtnView_isv_showCheckButton, true);
            a.recycle();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_switch_buttom, null);
        addView(view);
        // The title id is taken from the imkit library's R class rather than the app's.
        mTitle = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        mLine = view.findViewById(R.id.v_line);
        mLayoutItem = (RelativeLayout) view.findViewById(R.id.layout_item);
        mSwitchButton = (SwitchButton) view.findViewById(R.id.switch_button);
        mArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        tv_right_text = (TextView) view.findViewById(R.id.tv_right_text);
        if (isShowLine) mLine.setVisibility(VISIBLE);
        else mLine.setVisibility(GONE);

        // A missing isv_titleRight yields null, which leaves the text empty.
        tv_right_text.setText(right_title);

        if (isShowCheckButton) mSwitchButton.setVisibility(VISIBLE);
        else mSwitchButton.setVisibility(GONE);

        if (isShowRightArrow) mArrow.setVisibility(VISIBLE);
        else mArrow.setVisibility(GONE);

        mTitle.setText(title_str);
        // The initial state is applied before listener() attaches this view as the change
        // listener, so inflating never fires onCheckedChanged.
        mSwitchButton.setChecked(isShecked);
        listener();
    }

    private void listener() {
        // The whole row toggles the switch, even when the switch itself is hidden, and the
        // resulting change goes through onCheckedChanged like a direct tap.
        mLayoutItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSwitchButton.isChecked()) mSwitchButton.setChecked(false);
                else mSwitchButton.setChecked(true);
            }
        });
        mSwitchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(this, isChecked);
        }
    }

    public void setChecked(boolean b) {
        // Detaching the listener around the change keeps updates made in code from reaching the
        // outside listener; it is reattached afterwards.
        mSwitchButton.setOnCheckedChangeListener(null);
        if (mSwitchButton != null) {
            mSwitchButton.setChecked(b);
        }
        mSwitchButton.setOnCheckedChangeListener(this);
    }

    public void setRightTitle(CharSequence s) {
        tv_right_text.setText(s);
    }

    /**
     * Reports false if the switch was not found.
     */
    public boolean isChecked() {
        if (mSwitchButton != null) {
            return mSwitchButton.isChecked();
        }
        return false;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
