/*
 * Builds a bottom-anchored dialog menu: a vertical panel of item buttons followed by a cancel
 * button, styled from the ActionSheet theme attributes. The constructor hides the soft keyboard,
 * reads styling into an Attributes holder, builds the container and then places the window. Item
 * text is kept in a list that add, remove and addRoleItems change without touching the UI. Buttons
 * only appear when createItems or addItems runs, and setTitle must be called before that so the
 * title sits on top. Clicks dismiss the sheet and report a zero-based item index recovered from
 * each button's id.
 */
package com.ralnozo.fans.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.math.MathUtils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.RoleBean;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ActionSheet extends Dialog implements View.OnClickListener{
	
	private Context mContext;
	private LinearLayout mPanel;
	/**
	 * Root container that showMenu passes to the window on every show.
	 */
	private View mView;
	private MenuItemClickListener mListener;
	private Attributes mAttrs;
	private List<String> items;
	private List<SpannableString> spanItems;
	private String cancelTitle = "取消";
	/**
	 * Starts true so the first showMenu goes ahead; showMenu and dismissMenu flip it to skip
	 * repeated calls.
	 */
	private boolean mDismissed = true;

	/**
	 * Filled only by addRoleItems, in the same loop that appends to items.
	 */
	private List<String> permissionList;
	
	/**
	 * Set by setTitle; makes both createItems variants count the title as row 0 when choosing item
	 * backgrounds.
	 */
	private boolean haveTitle = false;

	public ActionSheet(Context context) {
		super(context, R.style.Dialog);
		mContext = context;
		
		initViews();
		windowDeploy();
	}
	
	/**
	 * Sets x to 0 and y to the display height with wrap-content height, offsetting the window as
	 * far down as the display allows; the animation style applies when the dialog shows and
	 * dismisses.
	 */
	public void windowDeploy() {
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.setBackgroundDrawableResource(R.color.transparent);
		WindowManager.LayoutParams wl = window.getAttributes();
		WindowManager windowManager = window.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		wl.x = 0;
		wl.y = display.getHeight();
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(wl);
	}
	
	private void initViews() {
        // 关闭输入框
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The cast assumes the context is an Activity whenever the input method reports active.
        if (inputMethodManager.isActive()) {
            View localView = ((Activity) mContext).getCurrentFocus();
            if (localView != null) {
                inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
            }
        }
		// Attributes must exist before any button is built, because sizes, colours and backgrounds
		// all come from mAttrs.
		mAttrs = readAttribute();
		mView = createView();
	}
	
	/**
	 * The full-size FrameLayout with bottom gravity lets the wrap-content panel sit at the bottom
	 * of the window.
	 */
	private View createView() {
		FrameLayout parent = new FrameLayout(mContext);
		FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		parentParams.gravity = Gravity.BOTTOM;
		parent.setLayoutParams(parentParams);
		
		mPanel = new LinearLayout(mContext);
		FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		panelParams.gravity = Gravity.BOTTOM;
		mPanel.setLayoutParams(panelParams);
		mPanel.setOrientation(LinearLayout.VERTICAL);

		parent.addView(mPanel);
		
		return parent;
	}

	/**
	 * Returns the list last given to createItems(List), or null if that was never called with
	 * items.
	 */
	public List<SpannableString> getSpanItems(){
		return spanItems;
	}
	/**
	 * 根据SpannableString集合创建item
	 *
	 * @param items 带样式的item文本
     */
	public void createItems(List<SpannableString> items){
		// Null or empty input skips the item loop but still adds the cancel button and panel
		// styling.
		if(items != null && items.size() > 0){
			spanItems = items;
			Button bt = null;
			for(int i = 0; i < items.size(); i++){
				bt = new Button(mContext);
				// Ids are a fixed base plus index plus one, so item 0 gets base+1; onClick
				// subtracts the same base and one to recover the index.
				bt.setId(2131297082 + i +1);
				bt.setOnClickListener(this);

				// With a title at row 0, item i is drawn as row i+1 of size+1 rows; for 3 items,
				// rows 1, 2 and 3 of 4 give middle, middle and bottom. Without a title, 3 items
				// give top, middle and bottom.
				if(haveTitle){
					int firstIndex = MathUtils.clamp(i + 1, 1, items.size());
					bt.setBackgroundDrawable(getOtherButtonBg(items.size() + 1, firstIndex));
				}else{
					bt.setBackgroundDrawable(getOtherButtonBg(items.size(), i));
				}

				bt.setText(items.get(i));
				bt.setTextColor(mAttrs.otherButtonTextColor);
				bt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAttrs.actionSheetTextSize);
				LinearLayout.LayoutParams params = createButtonLayoutParams();
				// Only rows after the first get the spacing margin.
				if (i > 0) {
					params.topMargin = mAttrs.otherButtonSpacing;
				}
				bt.setLayoutParams(params);

				mPanel.addView(bt);
			}
		}
		// The cancel button is appended after the items, so it ends up as the last child this call
		// adds.
		addCancleBtn();
		mPanel.setBackgroundDrawable(this.mAttrs.background);
		mPanel.setPadding(mAttrs.padding, mAttrs.padding, mAttrs.padding, mAttrs.padding);
	}

	/**
	 * 增加一个取消的按钮
	 */
	private void addCancleBtn(){
		Button bt;
		bt = new Button(mContext);
		bt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAttrs.actionSheetTextSize);
		// onClick checks this fixed id to skip the item listener. The text is cancelTitle as it
		// stands now, so setCancelButtonTitle must come before createItems.
		bt.setId(R.id.id_CANCEL_BUTTON_ID);
		bt.setBackgroundDrawable(mAttrs.cancelButtonBackground);
		bt.setText(cancelTitle);
		bt.setTextColor(mAttrs.cancelButtonTextColor);
		bt.setOnClickListener(this);
		LinearLayout.LayoutParams params = createButtonLayoutParams();
		params.topMargin = mAttrs.cancelButtonMarginTop;
		mPanel.addView(bt, params);
	}

	/**
	 * 基础的根据items ui 展示
	 */
	public void createItems(){
		// Unlike createItems(List), this variant reads the items field and gives
		// onItemUIDrawListener a chance to restyle each button.
		if(items != null && items.size() > 0){
			Button bt = null;
			for(int i = 0; i < items.size(); i++){
				bt = new Button(mContext);
				bt.setId(2131297082 + i +1);
				bt.setOnClickListener(this);

				if(haveTitle){
					int firstIndex = MathUtils.clamp(i + 1, 1, items.size());
					bt.setBackgroundDrawable(getOtherButtonBg(items.size() + 1, firstIndex));
				}else{
					bt.setBackgroundDrawable(getOtherButtonBg(items.size(), i));
				}

				bt.setText(items.get(i));
				bt.setTextColor(mAttrs.otherButtonTextColor);
				bt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAttrs.actionSheetTextSize);
				LinearLayout.LayoutParams params = createButtonLayoutParams();
				if (i > 0) {
					params.topMargin = mAttrs.otherButtonSpacing;
				}
				bt.setLayoutParams(params);

				// Runs after the default text, colour, background and layout are set, so anything
				// the listener changes wins.
				if(onItemUIDrawListener != null){
					onItemUIDrawListener.onItemUiDraw(i , bt);
				}

				mPanel.addView(bt);
			}
		}
		addCancleBtn();
		mPanel.setBackgroundDrawable(this.mAttrs.background);
		mPanel.setPadding(mAttrs.padding, mAttrs.padding, mAttrs.padding, mAttrs.padding);
	}
	
	/**
	 * Width is DisplayUtil.getDensity_Width minus twice dipToPixels(10), i.e. a 10dp inset on each
	 * side; height wraps content.
	 */
	private LinearLayout.LayoutParams createButtonLayoutParams() {
		return new LinearLayout.LayoutParams(
			DisplayUtil.getDensity_Width(mContext) - DisplayUtil.dipToPixels(10, mContext.getResources())*2,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Picks a background by row position: a lone row gets the single drawable, the first row the
	 * top one, the last row the bottom one, and rows between get the middle one.
	 */
	private Drawable getOtherButtonBg(int totalNumber, int curIndex){
		Drawable drawable = null;
		if(totalNumber == 1){
			drawable = mAttrs.otherButtonSingleBackground;
		}else if(totalNumber == 2){
			if(curIndex == 0){
				drawable = mAttrs.otherButtonTopBackground;
			}else if(curIndex == totalNumber - 1){
				drawable = mAttrs.otherButtonBottomBackground;
			}
		} else  if(totalNumber > 2){
			if(curIndex == 0){
				drawable = mAttrs.otherButtonTopBackground;
			}else if(curIndex == totalNumber - 1){
				drawable = mAttrs.otherButtonBottomBackground;
			}else{
				drawable = mAttrs.getOtherButtonMiddleBackground();
			}
		}
		return drawable;
	}
	
	public void showMenu() {
		// Returns early only when the sheet is both marked shown and actually showing.
		if (!mDismissed && isShowing()) {
			return;
		}
		this.show();
		// The content view is set after show() on every call.
		getWindow().setContentView(mView);
		mDismissed = false;
	}

	public void dismissMenu() {
		// The flag makes repeated calls, such as onClick after a manual dismiss, dismiss only
		// once.
		if (mDismissed) {
			return;
		}
		this.dismiss();
		mDismissed = true;
	}
	
	public ActionSheet setCancelButtonTitle(String title) {
		cancelTitle = title;
		return this;
	}

	public ActionSheet setCancelButtonTitle(int titleId) {
		return setCancelButtonTitle(mContext.getString(titleId));
	}

	/**
	 * Replaces the item list instead of appending to it, then builds the buttons at once; null or
	 * empty input leaves both the list and the UI unchanged.
	 */
	public ActionSheet addItems(String... items) {
		
		if (items == null || items.length == 0) {
			return this;
		}
		this.items = new ArrayList<>();
		for (int i = 0; i < items.length; i++) {
			this.items.add(items[i]);
		}

		createItems();
		
		return this;
	}

	/**
	 * 不直接进行UI展示，只增加菜单item数据
	 *
	 * @param  i 增加集合，需要在指定位置插入，插入在index，产生一个新元素。
	 * @param  string 具体数值
	 * @return {@code ActionSheet}
	 */
	public ActionSheet add(int i , String string) {

		// Empty strings are ignored.
		if (StringUtil.isEmpty(string)) {
			return this;
		}
		if (items == null) {
			this.items = new ArrayList<>();
		}
		// An index past the end is dropped silently instead of throwing; an index equal to the
		// size appends.
		if(i > items.size()){
			return this;
		}
		this.items.add(i , string);

		return this;
	}

	public ActionSheet remove(String... items) {

		if (items == null || items.length == 0) {
			return this;
		}

		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		for (int i = 0; i < items.length; i++) {
			// Removes the first equal entry for each argument; values not in the list are ignored.
			this.items.remove(items[i]);
		}

		return this;
	}

	/**
	 * 在末尾追加菜单item数据，不直接进行UI展示
	 *
	 * @param  items 子项名称数组
	 * @return {@code ActionSheet}
	 */
	public ActionSheet add(String... items) {

		if (items == null || items.length == 0) {
			return this;
		}
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		for (int i = 0; i < items.length; i++) {
			this.items.add(items[i]);
		}
		return this;
	}

	public List<String> getItems(){
		// When items is unset, callers get a new empty list, so writing to it does not affect the
		// sheet; otherwise they get the live list.
		return items == null ? new ArrayList<String>() : items;
	}

	public List<String> getPermissionList(){
		return permissionList == null ? new ArrayList<String>() : permissionList;
	}

	public ActionSheet addRoleItems(List<RoleBean> list){

		if (list == null || list.isEmpty()) {
			return this;
		}
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		if(permissionList == null){
			permissionList = new ArrayList<>();
		}
		// Name and pkey are appended together, keeping each role's two entries at matching
		// positions relative to the ends of both lists.
		for (RoleBean bean : list) {
			items.add(bean.name);
			permissionList.add(bean.pkey);
		}

		return this;
	}
	
	public ActionSheet setItemClickListener(MenuItemClickListener listener) {
		mListener = listener;
		return this;
	}

	/**
	 * Consulted only by createItems() with no arguments.
	 */
	private OnItemUIDrawListener onItemUIDrawListener;
	public void setOnItemUIDrawListener(OnItemUIDrawListener listener){
		onItemUIDrawListener = listener;
	}

	public interface OnItemUIDrawListener{
		public void onItemUiDraw(int index, Button extraButton);
	}
	/**
	 * 单个item click 事件监听
	 */
	public interface MenuItemClickListener {
		/**
		 * 0 represent first item click listener ;
         */
		public void onItemClick(int itemPosition);
	}

	public interface OnItemClickListener extends MenuItemClickListener {
	}
	
	private Attributes readAttribute() {
		Attributes attrs = new Attributes(mContext);
		
		// An attribute missing from the theme keeps the default set in Attributes.
		TypedArray ta = mContext.getTheme().obtainStyledAttributes(null, R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);
		
		// Drawables replace the defaults only when the theme supplies one.
		Drawable drawable = ta.getDrawable(R.styleable.ActionSheet_actionSheetBackground);
		if (drawable != null) {
			attrs.background = drawable;
		}
		
		drawable = ta.getDrawable(R.styleable.ActionSheet_cancelButtonBackground);
		if (drawable != null) {
			attrs.cancelButtonBackground = drawable;
		}
		
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonTopBackground);
		if (drawable != null) {
			attrs.otherButtonTopBackground = drawable;
		}
		
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonMiddleBackground);
		if (drawable != null) {
			attrs.otherButtonMiddleBackground = drawable;
		}
		
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonBottomBackground);
		if (drawable != null) {
			attrs.otherButtonBottomBackground = drawable;
		}
		
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonSingleBackground);
		if (drawable != null) {
			attrs.otherButtonSingleBackground = drawable;
		}
		
		attrs.cancelButtonTextColor = ta.getColor(R.styleable.ActionSheet_cancelButtonTextColor,
				attrs.cancelButtonTextColor);
		
		attrs.otherButtonTextColor = ta.getColor(R.styleable.ActionSheet_otherButtonTextColor,
				attrs.otherButtonTextColor);
		
		// Dimensions are truncated to int, while text sizes use getDimensionPixelSize with the
		// float defaults cast to int.
		attrs.padding = (int) ta.getDimension(R.styleable.ActionSheet_actionSheetPadding, attrs.padding);
		
		attrs.otherButtonSpacing = (int) ta.getDimension(R.styleable.ActionSheet_otherButtonSpacing,
				attrs.otherButtonSpacing);
		
		attrs.cancelButtonMarginTop = (int) ta.getDimension(R.styleable.ActionSheet_cancelButtonMarginTop,
				attrs.cancelButtonMarginTop);
		
		attrs.actionSheetTextSize = ta.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetTextSize,
				(int) attrs.actionSheetTextSize);

		attrs.titleTextSize = ta.getDimensionPixelSize(R.styleable.ActionSheet_sheetTitleTextSize,
				(int) attrs.titleTextSize);

		attrs.titleTextColor = ta.getColor(R.styleable.ActionSheet_sheetTitleTextColor,
				attrs.titleTextColor);
		// The TypedArray has to be recycled after the last read.
		ta.recycle();
		return attrs;
	}
	
	/**
	 * Holds the styling defaults, which readAttribute then overrides from the theme.
	 */
	private class Attributes {
		
		private Drawable background;
		private Drawable cancelButtonBackground;
		private Drawable otherButtonTopBackground;
		private Drawable otherButtonMiddleBackground;
		private Drawable otherButtonBottomBackground;
		private Drawable otherButtonSingleBackground;
		private int cancelButtonTextColor;
		private int otherButtonTextColor;
		private int padding;
		private int otherButtonSpacing;
		private int cancelButtonMarginTop;
		private float actionSheetTextSize;
		private float titleTextSize;
		private int titleTextColor;
		private Context mContext;
		
		public Attributes(Context context) {
			mContext = context;
			// A fully transparent panel background is the default.
			background = new ColorDrawable(0x0);
			cancelButtonBackground = new ColorDrawable(0xFF000000);
			// One ColorDrawable instance backs all four item backgrounds until the theme replaces
			// them.
			ColorDrawable cd = new ColorDrawable(0xFF888888);
			otherButtonTopBackground = cd;
			otherButtonMiddleBackground = cd;
			otherButtonBottomBackground = cd;
			otherButtonSingleBackground = cd;
			cancelButtonTextColor = Color.WHITE;
			otherButtonTextColor = Color.BLACK;
			// The dp defaults are converted with the display density; for example, 20dp at density
			// 2.0 gives 40px of padding.
			padding = dp2px(20);
			otherButtonSpacing = dp2px(2);
			cancelButtonMarginTop = dp2px(5);
			actionSheetTextSize = dp2px(16);
			titleTextColor = Color.BLACK;
			titleTextSize = dp2px(16);
		}
		
		private int dp2px(int dp) {
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
		}
		
		public Drawable getOtherButtonMiddleBackground() {
			
			// A StateListDrawable is fetched anew from the theme on each call, so middle buttons
			// get separate stateful drawables instead of sharing one. Other drawables are returned
			// as they are.
			if (otherButtonMiddleBackground instanceof StateListDrawable) {
				TypedArray ta = mContext.getTheme().obtainStyledAttributes(null, R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);
				otherButtonMiddleBackground = ta.getDrawable(R.styleable.ActionSheet_otherButtonMiddleBackground);
				ta.recycle();
			}
			
			return otherButtonMiddleBackground;
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Adds the title to the panel at call time and does not call Dialog.setTitle. It uses the
		// top background via getOtherButtonBg(2, 0) and the item spacing as its top margin.
		haveTitle = true;
		TextView btnTitle = new TextView(mContext);
		btnTitle.setGravity(Gravity.CENTER);
		btnTitle.setBackgroundDrawable(getOtherButtonBg(2, 0));
		btnTitle.setText(title);
		btnTitle.setTextColor(mAttrs.titleTextColor);
		btnTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAttrs.titleTextSize);
		LinearLayout.LayoutParams params = createButtonLayoutParams();
		params.topMargin = mAttrs.otherButtonSpacing;
		btnTitle.setLayoutParams(params);
		mPanel.addView(btnTitle);
	}

	@Override
	public void onClick(View v) {
		// Dismisses first, then maps any non-cancel id back to an item index; for example, base+3
		// gives index 2.
		dismissMenu();
		if (v.getId() != R.id.id_CANCEL_BUTTON_ID) {
			if (null != mListener) {
				mListener.onItemClick(v.getId() - 2131297082 - 1);
			}
		}
	}
}
