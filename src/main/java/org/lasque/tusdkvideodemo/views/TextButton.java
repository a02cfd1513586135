/*
 * Builds a compound button from an inflated layout, with a Fresco image view above an
 * auto-scrolling text view. init reads XML attributes when they are given, inflates the layout,
 * then pushes the image resource, scroll flag, text and image size into the child views. The
 * public setters change the image source, rounding, border and text afterwards. reset restores the
 * resource image and text captured at init, and sets the border width to 0.
 */
package org.lasque.tusdkvideodemo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;

public class TextButton extends LinearLayout
{
    private SimpleDraweeView siv_top;

    private AutoScrollTextView tv_text;

    /**
     * Resource id of the default top image; kept so that reset can reload it. It stays 0 when the
     * view is built without attributes.
     */
    private int drawableTop;
    /**
     * Original label from XML; reset restores it, so later setText calls do not overwrite it.
     */
    private String text;
    private boolean autoScroll=false;

    private int topImageWidth = 30;
    private int topImageHeight = 30;

    public TextButton(Context context)
    {
        super(context);
        init(null);
    }

    public TextButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public TextButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        setGravity(Gravity.CENTER);
        // Only the height is converted from dp here. Without attributes, the width keeps its field
        // value of 30 px.
        topImageHeight = DisplayUtil.dip2px(getContext(), 30);
        if (attrs != null)
        {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TextButton);
            text = t.getString(R.styleable.TextButton_textb_text);
            // Falls back to icon_shoot_music when the attribute is absent.
            drawableTop = t.getResourceId(R.styleable.TextButton_textb_draw_top, R.drawable.icon_shoot_music);
            autoScroll = t.getBoolean(R.styleable.TextButton_textb_auto_scroll, false);
            // Attribute dimensions arrive in pixels; missing ones default to 30 dp converted to
            // pixels.
            topImageWidth = t.getDimensionPixelOffset(R.styleable.TextButton_textb_top_image_width, DisplayUtil.dip2px(getContext(), 30));
            topImageHeight = t.getDimensionPixelOffset(R.styleable.TextButton_textb_top_image_height, DisplayUtil.dip2px(getContext(), 30));
            // The TypedArray must be recycled once all values are read, and it must not be used
            // after this.
            t.recycle();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_text_button, null);
        addView(view);
        siv_top = findViewById(R.id.siv_top);
        tv_text = findViewById(R.id.tv_text);
        ImageLoader.loadResPic(getContext(), siv_top,drawableTop);
        tv_text.setAutoScroll(autoScroll);
        tv_text.setText(text);
        setTopImageSize(topImageWidth,topImageHeight);
    }

    public void setTopImageSize(int width,int height)
    {
        // The cast requires siv_top's parent in the inflated layout to be a LinearLayout; with
        // another parent type, this throws ClassCastException.
        LinearLayout.LayoutParams lp = (LayoutParams) siv_top.getLayoutParams();
        lp.width = width;
        lp.height = height;
        // The params are set again so that the view requests a new layout with the new size.
        siv_top.setLayoutParams(lp);
    }

    public void setAutoScroll(boolean autoScroll)
    {
        tv_text.setAutoScroll(autoScroll);
    }

    public void setImagePath(String path)
    {
        ImageLoader.loadImage_NoWidth_Heigth(getContext(),siv_top,"file://"+path);
    }

    public void reset()
    {
        // A zero border width removes any border added by setBorder before the default image is
        // shown again.
        setBorder(Color.WHITE,0);
        ImageLoader.loadResPic(getContext(),siv_top,drawableTop);
        tv_text.setText(text);
    }

    public void setImageResPic(int res)
    {
        ImageLoader.loadResPic(getContext(),siv_top,res);
    }

    public void setImageUrl(String url)
    {
        ImageLoader.loadImage_NoWidth_Heigth(getContext(),siv_top,url);
    }

    public void setText(CharSequence text)
    {
        tv_text.setText(text);
    }

    public CharSequence getText()
    {
       return tv_text.getText();
    }

    public void setRoundAsCircle(boolean flag)
    {
        // The rounding params are read, changed and written back, because the hierarchy applies
        // changes only through setRoundingParams.
        RoundingParams roundingParams = siv_top.getHierarchy().getRoundingParams();
        roundingParams.setRoundAsCircle(flag);
        siv_top.getHierarchy().setRoundingParams(roundingParams);
    }

    public void setBorder(int color, float width)
    {
        RoundingParams roundingParams = siv_top.getHierarchy().getRoundingParams();
        roundingParams.setBorder(color, width);
        siv_top.getHierarchy().setRoundingParams(roundingParams);
    }
}
