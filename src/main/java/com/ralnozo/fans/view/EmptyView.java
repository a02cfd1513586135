/*
 * A FrameLayout placeholder for empty states. Each constructor inflates root_empty_view and caches
 * its title and icon views, which the setters then update. setEmptyView replaces all children with
 * another layout or view.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;

public class EmptyView extends FrameLayout {
    private TextView emptyTitle;
    private ImageView emptyIcon;

    public EmptyView(Context context) {
        super(context);
        Init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Init();
    }

    private void Init(){
        setEmptyView(R.layout.root_empty_view);
        // These lookups find the views of the default layout only.
        emptyTitle = (TextView) findViewById(R.id.emptyTitle);
        emptyIcon = (ImageView) findViewById(R.id.emptyIcon);
    }

    /**
     * 设置图标
     * @param iconResId 图标
     */
    public void setEmptyIcon(int iconResId){
        emptyIcon.setImageResource(iconResId);
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setEmptyTitle(CharSequence title){
        emptyTitle.setText(title);
    }

    /**
     * 设置
     * @param icon 图标
     * @param title 标题
     */
    public void setEmpty(int icon, String title){
        setEmptyIcon(icon);
        setEmptyTitle(title);
    }
    /**
     * This overload accepts styled text as well as plain strings.
     */
    public void setEmpty(int icon, CharSequence title){
        setEmptyIcon(icon);
        setEmptyTitle(title);
    }

    /**
     * 设置
     * @param resId View资源Id
     */
    public void setEmptyView(int resId){
        // Existing children are removed first, so only one content remains. emptyTitle and
        // emptyIcon keep the views found in Init, not views of the new content.
        this.removeAllViews();
        // Passing this as the root attaches the inflated layout directly.
        View.inflate(getContext(), resId, this);
    }

    /**
     * 设置
     * @param view View
     */
    public void setEmptyView(View view){
        this.removeAllViews();
        this.addView(view);
    }
}
