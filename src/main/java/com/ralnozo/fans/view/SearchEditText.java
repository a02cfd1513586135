/*
 * Search input field that shows a search icon on the left and, once text is entered, a delete icon
 * on the right that clears the text when tapped.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralnozo.fans.R;

public class SearchEditText extends AppCompatEditText {
    private Drawable deleteImg;
    private Drawable left;

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public void init() {
        left = getContext().getResources().getDrawable(R.mipmap.icon_search);
        deleteImg = getContext().getResources().getDrawable(R.mipmap.icon_search_delete);
        setEnabled(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        // Clear the text when the right-hand delete icon is tapped
        setOnTouchListener((v, event) -> {
            // Index 2 of the left, top, right, bottom array is the right-hand drawable, which is
            // set only while there is text.
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable == null) {
                return false;
            } else if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            } else {
                // For example, a width of 600, right padding of 20 and an icon width of 40 mean
                // any lift past x 540 clears the text.
                if (event.getX() > getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()) {
                    setText("");
                }
            }
            // Returning false lets the EditText still handle the touch, for example to place the
            // cursor.
            return false;
        });

    }

    private void setDrawable() {
        if (deleteImg == null) {
            deleteImg = getContext().getResources().getDrawable(R.mipmap.icon_search_delete);
            left = getContext().getResources().getDrawable(R.mipmap.icon_search);
        }
        // Icons are set only here, after a text change, so before the first edit the field shows
        // whatever drawables its layout defined.
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(left, null, deleteImg, null);
        }
    }




    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
