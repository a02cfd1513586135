/*
 * Empty-state view that inflates a layout holding an image and a text, and fills them from the
 * nnv_text and nnv_image XML attributes when it is built from a layout file.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;

public class NullNoneView extends LinearLayout {

    private ImageView mImage;
    private TextView  mText;

    private int     image_id;
    private String  text;

    public NullNoneView(Context context) {
        super(context);

        init(null);
    }

    public NullNoneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public NullNoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }

    private void init(AttributeSet attrs){

        // If the attribute is missing, getString gives null, and the isEmpty check below then
        // keeps the text already in the inflated layout.
        text = "";

        if (null != attrs){
            TypedArray typedArray =getContext().obtainStyledAttributes(attrs, R.styleable.NullNoneView);

            text = typedArray.getString(R.styleable.NullNoneView_nnv_text);
            image_id = typedArray.getResourceId(R.styleable.NullNoneView_nnv_image,0);
            typedArray.recycle();
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the root's layout attributes are dropped and addView
        // applies default parameters.
        View view = inflater.inflate(R.layout.layout_null_view,null);
        addView(view);
        mImage = view.findViewById(R.id.iv_image);
        mText = view.findViewById(R.id.tv_text);

        if (!TextUtils.isEmpty(text)){
            mText.setText(text);
        }

        // image_id is 0 when nnv_image is absent or the view was created in code.
        mImage.setImageResource(image_id);

    }
}
