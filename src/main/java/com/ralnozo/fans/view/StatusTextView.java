/*
 * Formats a card set's collection state as one line of text: either progress as owned/total or a
 * rank. Which form appears depends on the isBonus flag and, in bonus mode, on the set's bonus
 * status code.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnozo.fans.bean.MyCardSetDataBean;

public class StatusTextView extends TextView {

    public StatusTextView(Context context) {
        super(context);
    }

    public StatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(MyCardSetDataBean bean, boolean isBonus){
        if(bean == null){
            setText("");
            return;
        }

        // Missing or non-numeric fields become 0, so a bean with no counts shows 0/0.
        int have = parseInt(bean.getUserHaveCount());
        int total = parseInt(bean.getTotalCardCount());
        int sort = parseInt(bean.getSort());

        if(isBonus){
            String status = bean.getCanGetBonus();
            // Status "0" shows progress, "2" shows a completed message, and "1" and "3" show the
            // rank. Any other value, including null, clears the text.
            if("0".equals(status)){
                setText("收集进度:" + have + "/" + total);
            }else if("2".equals(status)){
                setText("收集进度:已完成");
            }else if("3".equals(status)){
                setText("收集排名:" + sort + "名");
            }else if("1".equals(status)){
                setText("收集排名:" + sort + "名");
            }else{
                setText("");
            }
        }else{
            // A positive sort is shown as a rank; 0 or a negative value falls back to progress, so
            // have 3 and total 10 show 3/10.
            if(sort > 0){
                setText("收集排名:" + sort + "名");
            }else{
                setText("收集进度:" + have + "/" + total);
            }
        }
    }

    private int parseInt(String value){
        int mValue = 0;
        try {
            mValue = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mValue;
    }
}
