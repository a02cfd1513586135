/*
 * Four-box captcha input built from a CaptchaEditText with its cursor hidden, plus four TextViews,
 * each with an underline view. Each text change copies the entered characters one per box and
 * hides the underline under filled boxes. It also tells the InputCompleteListener whether the
 * input has reached MAX characters. getEditContent returns the last text seen by the watcher.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;

public class CaptchaTextView extends RelativeLayout {

    private TextView [] textViews;
    private View [] lines;
    private CaptchaEditText editText;
    /**
     * Box count; init fills exactly four ids, so this value and the layout must both stay at four.
     */
    private static int MAX = 4;
    /**
     * Null until the first text change, so getEditContent returns null before any input.
     */
    private String inputContent;
    private InputCompleteListener inputCompleteListener;

    public CaptchaTextView(Context context) {
        super(context);
        init(context);
    }

    public CaptchaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaptchaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_text_capcha, this);
        textViews = new TextView[MAX];
        textViews[0] = (TextView) findViewById(R.id.tv_0);
        textViews[1] = (TextView) findViewById(R.id.tv_1);
        textViews[2] = (TextView) findViewById(R.id.tv_2);
        textViews[3] = (TextView) findViewById(R.id.tv_3);
        lines = new View[MAX];
        lines[0] = findViewById(R.id.v_line_0);
        lines[1] = findViewById(R.id.v_line_1);
        lines[2] = findViewById(R.id.v_line_2);
        lines[3] = findViewById(R.id.v_line_3);
        editText = (CaptchaEditText) findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false);
        setEditTextListener();
    }

    private void setEditTextListener(){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputContent = editText.getText().toString();
                if (inputCompleteListener != null) {
                    // Length at or above MAX counts as complete: typing the fourth character sends
                    // the whole text to inputComplete, and deleting one then fires invalidContent.
                    if (inputContent.length() >= MAX) {
                        inputCompleteListener.inputComplete(inputContent);
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
                // Only the first MAX characters are drawn; each box past the text length is
                // cleared and its underline shown again, so deletions keep the boxes in sync.
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        textViews[i].setText(String.valueOf((inputContent.charAt(i))));
                        lines[i].setVisibility(View.INVISIBLE);
                    } else {
                        textViews[i].setText("");
                        lines[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener){
        this.inputCompleteListener = inputCompleteListener;
    }

    public void clearText() {
        // Goes through the watcher, so the boxes empty and invalidContent fires when a listener is
        // set.
        editText.setText("");
    }

    public String getEditContent() {
        return inputContent;
    }

    public interface InputCompleteListener {
        void inputComplete(String content);

        void invalidContent();
    }

}
