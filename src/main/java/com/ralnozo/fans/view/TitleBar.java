/*
 * Builds a title bar from title_layout and configures it from titleBar styled attributes. The
 * constructors funnel into init, which reads the attributes, inflates and finds the child views,
 * and applies the title, commit text, colours, icons, bottom line and optional status bar padding.
 * It then wires the back area. Afterwards callers adjust the bar through setters, most of which
 * skip a missing view, or take the right-side views from getters. The stored context serves both
 * the back press, which needs it to be an Activity, and the status bar height lookups.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fans.lib_common.utils.StatusBarUtil;
import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.LogUtils;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatTextView;

public class TitleBar extends SkinCompatLinearLayout implements View.OnClickListener {
    private RelativeLayout mBack;
    private TextView mTitle;
    private Context context;
    /**
     * Bottom divider shown unless tb_titleBottomLine is false.
     */
    private boolean show_line = true;
    private SkinCompatTextView tv_commit;
    private ImageButton mRightBtn;
    private ImageButton mRightBtnLeft;
    private ProgressBar loadprogress;

    private View view_line;
    /**
     * Without attributes this stays -1, which passes the non-zero check in init and is applied as
     * a colour int.
     */
    private int mTitleColor=-1;
    private SvgImageView svg_right_btn;

    /**
     * Zero means no commit colour was given, and init then leaves the layout's colour.
     */
    private int commitColor;

    /**
     * Holds a colour resource id, not a colour value; SvgImageView.setImageColor receives it as
     * is.
     */
    private int back_image_color = R.color.C2;//左上角返回图标颜色
    /**
     * Zero means the right image keeps the one from the layout.
     */
    private int right_image_res;
    private SvgImageView iv_back;
    private RelativeLayout rl_title;
    private int back_image = R.drawable.ic_icon_back;//左上角返回图标默认

    public TitleBar(Context context) {
        // Both shorter constructors chain into the three-argument one, so init runs exactly once
        // per instance.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private String title;
    private String commitText;
    private int commitTextBg=-1;

    /**
     * When true, init pads the top of the whole bar by the status bar height.
     */
    private boolean autoPaddingStatusbar = false;

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Empty defaults keep the commit text hidden when no attributes are given; a missing
        // attribute makes getString return null, which setRightText also treats as empty.
        title = "";
        commitText = "";
        if (attrs != null) {
            // All reads happen before recycle, after which the array must not be touched.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.titleBar);
            title = array.getString(R.styleable.titleBar_tb_title);
            commitText = array.getString(R.styleable.titleBar_tb_commitText);
            commitColor = array.getColor(R.styleable.titleBar_tb_commitTextColor, 0);
            right_image_res = array.getResourceId(R.styleable.titleBar_tb_rightImage, 0);
            show_line = array.getBoolean(R.styleable.titleBar_tb_titleBottomLine, true);
            back_image = array.getResourceId(R.styleable.titleBar_tb_backImage, R.drawable.ic_icon_back);
            // -1 marks "no background given"; the commit text then keeps the one from its layout.
            commitTextBg= array.getResourceId(R.styleable.titleBar_tb_commitTextBg,-1);
            // The default title colour comes from the skin resources, so it follows the active
            // skin.
            mTitleColor = array.getColor(R.styleable.titleBar_tb_titleColor,
                    SkinCompatResources.getColor(context,R.color.C1));

            back_image_color = array.getResourceId(R.styleable.titleBar_tb_backImageColor, R.color.C2);
            autoPaddingStatusbar = array.getBoolean(R.styleable.titleBar_tb_autoPaddingStatusbar, false);
            array.recycle();
        }

        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the layout root's own params are dropped; the explicit
        // full-width, wrap-height params replace them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.title_layout, null);
        this.addView(rootView);
        rootView.setLayoutParams(params);

        loadprogress = rootView.findViewById(R.id.loadprogress);
        mBack = rootView.findViewById(R.id.back_layout);
        mTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
        tv_commit = rootView.findViewById(R.id.tv_commit);
        mRightBtnLeft = rootView.findViewById(R.id.iv_right_btn_left);
        mRightBtn = rootView.findViewById(R.id.iv_right_btn);
        view_line = rootView.findViewById(R.id.view_line);
        rl_title = rootView.findViewById(R.id.rl_title);

        iv_back = rootView.findViewById(R.id.iv_back);
        svg_right_btn = rootView.findViewById(R.id.svg_right_btn);


        // Applying the values must come after the lookups above, since every setter acts on the
        // found views.
        setTitle(title);
        setRightText(commitText);
        if (commitTextBg != -1) {
            tv_commit.setBackgroundResource(commitTextBg);
        }

        if (mTitleColor != 0) {
            setTitleTextColor(mTitleColor);
        }
        if (commitColor != 0) {
            setRightTextColor(commitColor);
        }
        if (right_image_res != 0) {
            mRightBtn.setImageResource(right_image_res);
        }

        // back_image defaults to ic_icon_back both in the field and in the attribute read, so the
        // default icon is applied unless another one is given.
        if (back_image != -1) {
            setBackImage(back_image);
        }

        if (back_image_color != -1) {
            setBackImageColor(back_image_color);
        }

        view_line.setVisibility(show_line ? VISIBLE : GONE);
        // Pads the outer bar while keeping its other padding; addBarHeight instead pads the inner
        // rl_title.
        if (autoPaddingStatusbar) {
            int top = StatusBarUtil.getStatusBarHeight(context);
            setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        }
        listener();
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setTitleTextColor(int mTitleColor) {
        if (mTitle != null) {
            mTitle.setTextColor(mTitleColor);
        }
    }
    public void setTitleAlpha(float alpha){
        if (mTitle != null) {
            mTitle.setAlpha(alpha);
        }
    }
    public void setBackImage(int res) {
        if (iv_back != null) {
            iv_back.setImageResource(res);
        }
    }

    public void setBackImageColor(int colorRes) {
        if (iv_back != null) {
            iv_back.setImageColor(colorRes);
        }
    }

    /**
     * The colour is set even when an empty text hides the commit view.
     */
    public void setRightText(String text, int color) {
        if (tv_commit != null) {
            setRightText(text);
            setRightTextColor(color);
        }
    }

    /**
     * 设置提交文字是否显示
     */
    public void setRightText(String title) {
        // Null or empty text hides the commit view; a non-empty one sets and shows it.
        if (tv_commit != null && !TextUtils.isEmpty(title)) {
            tv_commit.setText(title);
            tv_commit.setVisibility(View.VISIBLE);
        } else {
            tv_commit.setVisibility(View.GONE);
        }

    }

    /**
     * 设置提交文字背景
     */
    public void setRightTextBackgroundResource(int backgroundResource) {
        // The background is applied only once the commit view has text, so setRightText must come
        // first.
        if (tv_commit != null && !TextUtils.isEmpty(tv_commit.getText())) {
            tv_commit.setBackgroundResource(backgroundResource);
        }

    }

    public void setRightTextColor(int color) {
        if (tv_commit != null) {
            tv_commit.setTextColor(color);
        }
    }

    /**
     * Shows the commit view even when it has no text.
     */
    public void setRightTextClickListener(View.OnClickListener click) {
        if (tv_commit != null) {
            tv_commit.setOnClickListener(click);
            tv_commit.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImageResourcer(int resId) {
        if (mRightBtn != null) {
            mRightBtn.setImageResource(resId);
        }
    }

    /**
     * Sets the SVG icon with a colour id, attaches the listener and makes the view visible in one
     * call.
     */
    public void setRightImageResourceToSVG(int resId, int colorId,View.OnClickListener listener) {
        if (svg_right_btn != null) {
            svg_right_btn.setImageResource(resId,colorId);
            svg_right_btn.setOnClickListener(listener);
            svg_right_btn.setVisibility(VISIBLE);
        }
    }

    public SvgImageView getRightSVGView() {
        return svg_right_btn;
    }

    /**
     * 获取右侧靠左的按钮
     */
    public ImageButton getmRightBtnLeft() {
        return mRightBtnLeft;
    }
    public ImageButton getmRightBtn() {
        return mRightBtn;
    }


    public void setRightImageVisible(int visibility) {
        if (mRightBtn != null) {
            mRightBtn.setVisibility(visibility);
        }
    }

    /**
     * Registering a listener also shows the right image.
     */
    public void setOnRightImageClickListener(View.OnClickListener click) {
        if (mRightBtn != null) {
            mRightBtn.setOnClickListener(click);
            mRightBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the default handler set by listener(), so the Activity's back press no longer runs
     * on tap.
     */
    public void setLeftTextClickListener(View.OnClickListener click) {
        if (mBack != null) {
            mBack.setOnClickListener(click);
        }
    }

    private void listener() {
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                // The cast fails when the stored context is not an Activity, such as a wrapped
                // context; the exception is printed and the tap does nothing.
                try {
                    ((Activity) context).onBackPressed();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setLoadingProgress(int mProgress) {
        LogUtils.e("loading",mProgress+"");
        // Zero or negative progress is drawn as 3: 0 shows 3 and 40 stays 40.
        loadprogress.setProgress(mProgress<=0?3:mProgress);
    }

    public void showLoadingProgress(boolean show) {
        loadprogress.setVisibility(show?View.VISIBLE:View.GONE);
    }

    public void hideTitleBarLine() {
        if (view_line != null) {
            view_line.setVisibility(GONE);
        }
    }

    /**
     * Sets rather than adds padding, so repeated calls don't stack, and the left, right and bottom
     * padding of rl_title become zero.
     */
    public void addBarHeight() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        rl_title.setPadding(0, statusBarHeight, 0, 0);
    }

    public void setToolBackgroundColor(int backgroundColor) {
        // Colours the inner rl_title, not this outer layout.
        rl_title.setBackgroundColor(backgroundColor);
    }
}
