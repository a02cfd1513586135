/*
 * Title bar for the post editor with back, save-draft and publish buttons. Each click is forwarded
 * to an optional OnTitleClickListener and dropped when none is set, and setCanPublish enables or
 * disables the publish button.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;

public class TieZiTitleView extends MyBaseLinearLayout implements View.OnClickListener {
    public TieZiTitleView(Context context) {
        super(context);
    }

    public TieZiTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TieZiTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView txt_publish;

    private OnTitleClickListener onTitleClickListener;


    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.item_post_titlebar,null));
        txt_publish=findViewByIdNoCast(R.id.txt_publish);
        // The draft and back views are wired here and not kept as fields; only the publish button
        // is kept so setCanPublish can reach it.
        findViewByIdNoCast(R.id.saveDraft).setOnClickListener(this);
        txt_publish.setOnClickListener(this);
        findViewByIdNoCast(R.id.back_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the listener separately, so clicks before setOnTitleClickListener are
        // simply dropped.
        if(v.getId()==R.id.back_layout){
            if(onTitleClickListener!=null)
                onTitleClickListener.OnCancle(v);
        }else if(v.getId()==R.id.saveDraft){
            if(onTitleClickListener!=null)
                onTitleClickListener.OnSaveDraft(v);
        }else if(v.getId()==R.id.txt_publish){
            if(onTitleClickListener!=null)
                onTitleClickListener.OnPublish(v);
        }

    }


    /**
     * The view passed in is the clicked child, not this title bar.
     */
    public interface OnTitleClickListener{
        void OnCancle(View view);
        void OnSaveDraft(View view);
        void OnPublish(View view);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * A disabled TextView does not dispatch clicks, so OnPublish is not called while this is
     * false.
     */
    public void setCanPublish(boolean canPublish) {
        this.txt_publish.setEnabled(canPublish);
    }
}
