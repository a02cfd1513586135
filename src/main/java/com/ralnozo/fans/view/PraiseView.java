/*
 * A horizontal icon-and-count widget that sends one praise per bound item. init inflates the
 * layout and applies styled attributes, and setData or setData_PraisePhoto bind a target. A click
 * on the whole view shows the praised icon at once, then sends the request through PraiseUtils.
 * The flag mIsPrais, the raw count mDingCount and the icon ids startRe/endRe are shared by every
 * path. On success the count goes up by one; on failure the icon goes back to unpraised, and
 * either result is passed to an optional OnPraiseResultListener.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.able.OnPraiseListener;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.TextNumUtils;
import com.ralnozo.fans.utils.UmengUtil;

import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 点赞View，封装了点赞动画和点赞网络请求。
 */
public class PraiseView extends MyBaseLinearLayout implements View.OnClickListener {
    private ImageView mIcon;
    private TextView mPraise;
    /**
     * Id of the bound item; null until a setData call, and praisePhoto compares its captured id
     * against this when a reply arrives.
     */
    private String mTargetId = null;
    /**
     * Raw count string as given by callers. setPraiseNum only formats it for display, while
     * getPraiseNum parses this raw value, so the local increment depends on it being a plain
     * integer string.
     */
    private String mDingCount = "0";
    /**
     * While true, clicks return early, so no second request is sent until setPraise(false) or a
     * setData call clears it.
     */
    private boolean mIsPrais = false;
    /**
     * Picks the request path on click: activityPhoto goes to praisePhoto, and any other value,
     * null included, goes to praiseOther.
     */
    private PraiseUtils.TargetType mType;
    /**
     * List position passed through to PraiseUtils.praise; -1 until setData sets it.
     */
    private int mPostition = -1;
    /**
     * Left padding of the count text in pixels; -1 means unset, and init then falls back to
     * dimen_sw_10dp.
     */
    protected int pv_TextPadding = -1;
    private int textSize;
    /**
     * Stays true in this class, so every click plays the scale animation.
     */
    private boolean clickNeedAnimal = true;
    private boolean pv_TextBold = false;
    private int pv_Image_Star = -1;
    private int pv_Image_End = -1;
    /**
     * Icon ids used by setPraise: startRe for unpraised, endRe for praised; init sets mipmap
     * defaults, then pv_Image_Star and pv_Image_End may replace them.
     */
    protected int startRe;
    protected int endRe;
    private OnPraiseResultListener onPraiseResultListener;


    /**
     * Set only by setData_PraisePhoto and sent only with the activityPhoto request.
     */
    private String mActivityId;
    private int pv_TextColor;
    private int pv_ImageWidth;
    private int pv_ImageHeight;
    private AnimationDrawable animationDrawable;

    public PraiseView(Context context) {
        super(context);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化属性
     */
    protected void init(Context context, AttributeSet attrs) {
        // With attrs present, each missing attribute comes back as -1 (or false), and the -1
        // checks below skip it and keep the layout's own value.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PraiseView);
            textSize = a.getDimensionPixelSize(R.styleable.PraiseView_pv_TextSize, -1);
            pv_TextPadding = a.getDimensionPixelSize(R.styleable.PraiseView_pv_TextPadding, -1);
            pv_TextColor = a.getResourceId(R.styleable.PraiseView_pv_TextColor, -1);
            pv_ImageWidth = a.getDimensionPixelOffset(R.styleable.PraiseView_pv_ImageWidth, -1);
            pv_ImageHeight = a.getDimensionPixelOffset(R.styleable.PraiseView_pv_ImageHeight, -1);
            pv_TextBold = a.getBoolean(R.styleable.PraiseView_pv_TextBold, false);
            pv_Image_Star = a.getResourceId(R.styleable.PraiseView_pv_Image_Star, -1);
            pv_Image_End = a.getResourceId(R.styleable.PraiseView_pv_Image_End, -1);
            // A TypedArray must be recycled once read; all values are already copied into fields.
            a.recycle();
        }

        // Defaults go in before the layout is inflated so the attribute overrides below can
        // replace them.
        endRe = R.mipmap.icon_praise_end_blue;
        startRe = R.mipmap.icon_praise_end_blue_normal;

        if (pv_TextPadding == -1) {
            pv_TextPadding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_10dp);
        }


        // attachToRoot is true, so the layout's views become children of this LinearLayout and can
        // be looked up just below.
        LayoutInflater.from(getContext()).inflate(getContentView(), this, true);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        mIcon = findViewByIdNoCast(R.id.iv_praise);
        mPraise = findViewByIdNoCast(R.id.tv_praise);

        // The custom unpraised icon is shown at once; setPraise at the end of init sets it again
        // from startRe.
        if (pv_Image_Star != -1) {
            startRe = pv_Image_Star;
            mIcon.setImageResource(pv_Image_Star);
        }

        if (pv_Image_End != -1) {
            endRe = pv_Image_End;
        }

        if (textSize != -1) {
            mPraise.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (pv_TextColor != -1) {
            // The colour is resolved through SkinCompatResources, so an active skin can supply it.
            int color = SkinCompatResources.getColor(context, pv_TextColor);
            mPraise.setTextColor(color);
        }
        mPraise.getPaint().setFakeBoldText(pv_TextBold);

        // The cast needs the icon's parent in the layout to be a LinearLayout; the changed params
        // are set back so the new size takes effect.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIcon.getLayoutParams();
        if (pv_ImageWidth != -1) {
            lp.width = pv_ImageWidth;
        }

        if (pv_ImageHeight != -1) {
            lp.height = pv_ImageHeight;
        }

        mIcon.setLayoutParams(lp);

        // Only the left padding changes; top, right and bottom keep the layout's values.
        mPraise.setPadding(pv_TextPadding, mPraise.getPaddingTop(), mPraise.getPaddingRight(), mPraise.getPaddingBottom());


        // Shows the field defaults until data is bound: the unpraised icon and the count "0".
        setPraise(mIsPrais);
        setPraiseNum(mDingCount);

        listener();
    }


    public void setPraiseNum(String ding_Count) {
        mDingCount = ding_Count;
        // Null or empty shows a literal "0"; anything else is formatted by TextNumUtils, and the
        // stored value stays raw.
        if (!TextUtils.isEmpty(mDingCount)) {
            mPraise.setText(TextNumUtils.getString(mDingCount));
        } else {
            mPraise.setText("0");
        }
    }

    public int getPraiseNum() {
        try {
            // Parses the raw stored string, not the shown text. Null or non-numeric input logs the
            // exception and gives 0, so "abc" becomes 0 and a later success shows 1.
            return Integer.parseInt(mDingCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setData_PraisePhoto(String activityId, String targetId, boolean isPraised, String ding_Count) {
        // Binds a photo in an activity; the list position is left as it was.
        mType = PraiseUtils.TargetType.activityPhoto;
        mActivityId = activityId;
        mTargetId = targetId;
        mIsPrais = isPraised;
        mDingCount = ding_Count;
        setPraise(mIsPrais);
        setPraiseNum(mDingCount);
    }


    public void setData(PraiseUtils.TargetType type, String targetId, boolean isPraised, String ding_Count, int position) {
        // Rebinds every field from the arguments and redraws the icon without animation, so a
        // recycled view drops the previous item's state.
        mType = type;
        mTargetId = targetId;
        mIsPrais = isPraised;
        mPostition = position;
        mDingCount = ding_Count;
        setPraise(mIsPrais);
        setPraiseNum(mDingCount);
    }


    public void setPraise(boolean isPraised) {
        setPraise(isPraised, false);
    }


    /**
     * 设置点赞状态，needAnimal为true时先播放缩放动画再切换图标。
     */
    public void setPraise(boolean isPraised, boolean needAnimal) {
        // The flag changes before any animation runs, so a second click during the animation
        // already returns early.
        mIsPrais = isPraised;
        mIcon.clearAnimation();
        if (needAnimal) {
            // runAnim switches to the praised icon whatever isPraised is; the only animated caller
            // here passes true.
            runAnim();
        } else {
            if (isPraised) {
                mIcon.setImageResource(endRe);
            } else {
                mIcon.setImageResource(startRe);
            }
        }
    }

    private void runAnim() {
        // Scales from full size to zero around the centre. It runs 200 ms, then repeats once in
        // reverse, so it shrinks for 200 ms and grows back for 200 ms, 400 ms in all.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The icon swap happens at the repeat point, when the shrink phase has ended.
                setPraise(true, false);
            }
        });

        mIcon.startAnimation(scaleAnimation);


    }

    private void listener() {
        // The listener covers the whole view, not only the icon. onClick below is never
        // registered.
        setOnClickListener(v -> ClickPraiseListener());
    }

    private void ClickPraiseListener() {
        // Optimistic update: the praised state shows before the request is sent.
        if (mIsPrais) {
            return;
        } else {
            setPraise(true, clickNeedAnimal);
        }
        if (PraiseUtils.TargetType.activityPhoto.equals(mType)) {
            praisePhoto(mActivityId, mTargetId);
        } else {
            praiseOther();
        }
    }

    private void praisePhoto(String activityId, String photoId) {
        // Count and id are those of the photo praised, though another photo may show when the
        // answer comes.
        final int praiseCount = getPraiseNum() + 1;
        PraiseUtils.praiseActivityPhoto(getContext(), activityId, photoId, new OnCollect_FavoriteListener() {
            @Override
            public void OnPraiseSucess(String s, PostBean postBean, List<PostBean> postBeans, int postion) {
                // If the view has since been rebound to another photo, the count is left alone,
                // but the listener is still told.
                if (photoId.equals(mTargetId))
                    setPraiseNum(String.valueOf(praiseCount));

                if (onPraiseResultListener != null) {
                    onPraiseResultListener.OnPraiseSucess(praiseCount, mType, photoId, s, postBean, postBeans, postion);
                }
            }

            @Override
            public void OnFail(String code, String msg) {
                // The same guard applies on failure. The count was never raised, so only the icon
                // is reverted.
                if (photoId.equals(mTargetId))
                    setPraise(false);
                if (onPraiseResultListener != null) {
                    onPraiseResultListener.OnFail(code, msg);
                }
            }
        });
    }

    private void praiseOther() {
        // Maps the type to a label for analytics; types not listed get "". The "thumbup" event is
        // sent before the request, so failed praises are counted too.
        String nameF = PraiseUtils.TargetType.news.equals(mType) ? "官方动态"
                : PraiseUtils.TargetType.activity.equals(mType) ? "行程"
                : PraiseUtils.TargetType.party.equals(mType) ? "活动"
                : PraiseUtils.TargetType.article.equals(mType) ? "圈子"
                : PraiseUtils.TargetType.product.equals(mType) ? "商品"
                : "";
        HashMap<String, String> map = new HashMap<>();
        map.put("from", nameF);
        UmengUtil.onEvent(getContext(), "thumbup", map);

        PraiseUtils.praise(context, mType, mTargetId, mPostition, new OnPraiseListener() {
            @Override
            public void OnPraiseSucess(String s, PostBean postBean, List<PostBean> list, int postion) {
                // Count, type and id are read from the view when the reply arrives; a stored "12"
                // shows and reports 13.
                int praiseCount = getPraiseNum();
                praiseCount += 1;
                setPraiseNum(String.valueOf(praiseCount));

                if (onPraiseResultListener != null) {
                    onPraiseResultListener.OnPraiseSucess(praiseCount, mType, mTargetId, s, postBean, list, postion);
                }
            }

            @Override
            public void OnFail(String code, String msg) {
                // Only the icon is reverted; the count rises only on success.
                setPraise(false);
                if (onPraiseResultListener != null) {
                    onPraiseResultListener.OnFail(code, msg);
                }
            }
        });
    }

    /**
     * praiseCount is the count after the local increment.
     */
    public static interface OnPraiseResultListener {
        public void OnPraiseSucess(int praiseCount, PraiseUtils.TargetType type, String targetId, String s, PostBean postBean, List<PostBean> postBeans, int postion);

        public void OnFail(String code, String msg);
    }

    public void setOnPraiseResultListener(OnPraiseResultListener onPraiseResultListener) {
        this.onPraiseResultListener = onPraiseResultListener;
    }

    /**
     * Not registered as a listener in this class; clicks go through the lambda set in listener().
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * 子类可重写以使用其他布局。
     */
    protected int getContentView() {
        // A replacement layout needs iv_praise and tv_praise, and the icon's params must be
        // LinearLayout params because init casts them.
        return R.layout.view_praise;
    }

}
