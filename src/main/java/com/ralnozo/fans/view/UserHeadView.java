/*
 * Square avatar view that inflates an avatar image and a medal badge, sizes and rounds them from
 * XML attributes when it is built, then binds them from URLs or a user bean. Each setHead variant
 * loads the avatar and shows the medal only when it has a URL. Some variants also attach a click
 * listener that opens the user page. All these listeners share one source tag kept in a field and
 * read at click time.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.StringUtil;

/**
 * 头像
 */

public class UserHeadView extends BaseLinearLayout {
    /**
     * head_icon shows the avatar and user_medal the badge; both come from the layout inflated in
     * init.
     */
    private SimpleDraweeView head_icon, user_medal;
    private View view;
    /**
     * Source tag passed to the user page; each listener reads it when clicked, so the latest
     * setHead call sets it for every listener.
     */
    private String UmFrom = "";

    public UserHeadView(Context context) {
        this(context, null);
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // Inflated without a parent, so the view gets layout params only from addView below;
        // setSize depends on that order.
        view = View.inflate(getContext(), R.layout.user_head, null);
        head_icon = (SimpleDraweeView) view.findViewById(R.id.head_icon);
        user_medal = (SimpleDraweeView) view.findViewById(R.id.user_medal);
        addView(view);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UserHeadView);
            // The avatar defaults to 50dp. A medal size of -1 means keep the size given in the
            // layout, while 0 or more is applied.
            int SIZE = typedArray.getDimensionPixelSize(R.styleable.UserHeadView_uhv_avatarSize, DisplayUtil.dip2px(getContext(), 50));
            int medalsize = typedArray.getDimensionPixelSize(R.styleable.UserHeadView_uhv_medalSize, -1);
            boolean isCircle = typedArray.getBoolean(R.styleable.UserHeadView_uhv_circle, false);
            int borderColor = typedArray.getColor(R.styleable.UserHeadView_uhv_circleBorderColor, ContextCompat.getColor(getContext(), R.color.white));
            int borderWidth = typedArray.getDimensionPixelSize(R.styleable.UserHeadView_uhv_circleBorderWidth, 0);
            if (isCircle || borderWidth > 0) {
                // Circle and border take effect only if the hierarchy already has rounding params;
                // otherwise both attributes are ignored.
                RoundingParams params = head_icon.getHierarchy().getRoundingParams();
                if (params != null) {
                    if (borderWidth > 0) {
                        params.setBorder(borderColor, borderWidth);
                    }
                    if (isCircle) {
                        params.setRoundAsCircle(isCircle);
                        head_icon.getHierarchy().setPlaceholderImage(R.drawable.icon_cycle_background);
                    }
                    head_icon.getHierarchy().setRoundingParams(params);
                }
            }
            setSize(SIZE);
            if (medalsize != -1) setMedalSize(medalsize);
            typedArray.recycle();
        } else {
            // Built without attributes: a plain 50dp avatar with no rounding, and the medal at its
            // layout size.
            setSize(DisplayUtil.dip2px(getContext(), 50));
        }
    }

    //头像
    public void setHead(String url, String medalurl) {
        if (head_icon != null && user_medal != null) {
            ImageLoader.loadImage(getContext(), head_icon, url, 100, 100);
            if (StringUtil.isNotEmpty(medalurl)) {
                user_medal.setVisibility(VISIBLE);
                ImageLoader.loadImageOrignal(user_medal, medalurl);
            } else {
                // INVISIBLE rather than GONE, so the medal keeps its space in the layout.
                user_medal.setVisibility(INVISIBLE);
            }
        }
    }

    //清理
    public void clear() {
        // The avatar image stays; only the medal and the click action are reset.
        user_medal.setVisibility(INVISIBLE);
        view.setOnClickListener(null);
    }

    //头像
    public void setHead(String url, String medalUrl, final String userId, final int fromType, String from) {

        this.UmFrom = from;
        if (head_icon != null && user_medal != null) {
            ImageLoader.loadImage(getContext(), head_icon, url, 100, 100);
            if (StringUtil.isNotEmpty(medalUrl)) {
                user_medal.setVisibility(VISIBLE);
                ImageLoader.loadImageOrignal(user_medal, medalUrl);
            } else {
                user_medal.setVisibility(INVISIBLE);
            }
            // The listener goes on the whole inflated view, so it covers both the avatar and the
            // medal.
            view.setOnClickListener(view -> OpenUtils.OpenUserPagerActivity(getContext(), userId, fromType, UmFrom));
        }
    }

    public void setHead(final UserInfoBean bean, boolean isOpen, String from) {
        // A fromType of -1 is passed on to the user page if a click listener is set.
        setHead(bean, isOpen, -1, from);
    }

    //头像
    public void setHead(final UserInfoBean bean, boolean isOpen, final int fromType, String from) {
        UmFrom = from;
        // A null bean hides the medal but leaves the previous avatar and listener in place.
        if (bean == null) {
            user_medal.setVisibility(INVISIBLE);
            return;
        }
        ImageLoader.loadImage(getContext(), head_icon, bean.getAvatar(), 100, 100);
        // The medal comes from the first identity only; a null list, an empty list or a null first
        // entry hides it.
        if (bean.getIdentity() != null && !bean.getIdentity().isEmpty() && bean.getIdentity().get(0) != null) {
            String medalurl = bean.getIdentity().get(0).getPic();
            if (StringUtil.isNotEmpty(medalurl)) {
                user_medal.setVisibility(VISIBLE);
                ImageLoader.loadImageOrignal(user_medal, medalurl);
            } else {
                user_medal.setVisibility(INVISIBLE);
            }
        } else {
            user_medal.setVisibility(INVISIBLE);
        }
        // When isOpen is false, any existing listener is left as it was.
        if (isOpen) {
            view.setOnClickListener(view -> OpenUtils.OpenUserPagerActivity(getContext(), bean.getUserId(), fromType, UmFrom));
        }
    }

    //大小
    public void setSize(int SIZE) {
        // Sets the outer view and the avatar to the same square size; a missing layout param
        // throws, is caught, and leaves the size unchanged.
        try {
            ViewGroup.LayoutParams params1 = view.getLayoutParams();
            params1.width = SIZE;
            params1.height = SIZE;
            view.setLayoutParams(params1);
            ViewGroup.LayoutParams params = head_icon.getLayoutParams();
            params.width = SIZE;//设置当前控件布局的宽度
            params.height = SIZE;//设置当前控件布局的高度
            head_icon.setLayoutParams(params);//将设置好的布局参数应用到控件中
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //勋章大小
    public void setMedalSize(int SIZE) {
        try {
            // The medal is resized separately from the avatar; failures are caught as in setSize.
            ViewGroup.LayoutParams params = user_medal.getLayoutParams();
            params.width = SIZE;//设置当前控件布局的宽度
            params.height = SIZE;//设置当前控件布局的高度
            user_medal.setLayoutParams(params);//将设置好的布局参数应用到控件中
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
