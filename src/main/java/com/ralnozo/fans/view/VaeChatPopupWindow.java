/*
 * Shows a popup with up to four tappable answer choices and reports the point of the tapped choice
 * to a callback. The constructor inflates the layout and sends clicks from all four text views to
 * one handler. setAnswerView fills the slots and sets their visibility, storing each answer object
 * as its view's tag, and onClick reads that tag back. Each reported point goes out together with
 * the isWhisper flag set by the caller. showAtLocation requires that the Context given at
 * construction is an Activity.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.AssistansChatContent;

import java.util.List;

public class VaeChatPopupWindow implements View.OnClickListener {

    private Context mContext;
    private PopupWindow popupWindow;
    private ChatCallBack chatCallBack;
    private boolean isWhisper = false;
    private TextView txt1;
    private TextView txt2;
    private TextView txt3;
    private TextView txt4;

    public VaeChatPopupWindow(Context mContext) {
        this.mContext = mContext;
        View view = View.inflate(mContext, R.layout.layout_popup_vaechat, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is set so that the PopupWindow handles touches and dismissal the
        // usual way on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Touches outside the popup do not close it.
        popupWindow.setOutsideTouchable(false);
        init(view);

    }

    private void init(View view) {
        txt1 = (TextView) view.findViewById(R.id.txt_1);
        txt2 = (TextView) view.findViewById(R.id.txt_2);
        txt3 = (TextView) view.findViewById(R.id.txt_3);
        txt4 = (TextView) view.findViewById(R.id.txt_4);
        txt1.setOnClickListener(this);
        txt2.setOnClickListener(this);
        txt3.setOnClickListener(this);
        txt4.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Stays null for a view with no tag, so a tap on a slot that was never filled reports
        // nothing.
        AssistansChatContent tag = null;
        switch (v.getId()) {
            case R.id.txt_1:
                tag = (AssistansChatContent) txt1.getTag();
                break;
            case R.id.txt_2:
                tag = (AssistansChatContent) txt2.getTag();
                break;
            case R.id.txt_3:
                tag = (AssistansChatContent) txt3.getTag();
                break;
            case R.id.txt_4:
                tag = (AssistansChatContent) txt4.getTag();
                break;
        }

        // Nothing is reported until a callback has been set.
        if (tag != null && chatCallBack != null) {
            chatCallBack.clickClickBack(tag.getPoint(),isWhisper);
        }
    }


    public void setAnswerView(List<AssistansChatContent> data) {
        // A null list leaves the current choices as they are. An empty list closes the popup, and
        // more than four entries match no case, so the slots stay unchanged.
        if (data == null) return;
        switch (data.size()) {
            case 0:
                popupWindow.dismiss();
                break;
            case 1:
                visibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE,data);
                break;
            case 2:
                visibleOrGone(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,data);
                break;
            case 3:
                visibleOrGone(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE,data);
                break;
            case 4:
                visibleOrGone(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,data);
                break;
        }

    }

    /**
     * Each argument is the visibility of one slot. A visible slot takes the answer text and object
     * at the same index, so data must have at least as many items as there are visible slots. With
     * 2 items, slots 1 and 2 are filled, and slots 3 and 4 become GONE but keep their old tags.
     */
    private void visibleOrGone(int visible, int visible2, int visible3, int visible4, List<AssistansChatContent> data) {
        txt1.setVisibility(visible);
        txt2.setVisibility(visible2);
        txt3.setVisibility(visible3);
        txt4.setVisibility(visible4);
        if (visible == View.VISIBLE) {
            txt1.setVisibility(visible);
            txt1.setText(data.get(0).getAnswer());
            txt1.setTag(data.get(0));
        }
        if (visible2 == View.VISIBLE) {
            txt2.setVisibility(visible2);
            txt2.setText(data.get(1).getAnswer());
            txt2.setTag(data.get(1));
        }
        if (visible3 == View.VISIBLE) {
            txt3.setVisibility(visible3);
            txt3.setText(data.get(2).getAnswer());
            txt3.setTag(data.get(2));
        }
        if (visible4 == View.VISIBLE) {
            txt4.setVisibility(visible4);
            txt4.setText(data.get(3).getAnswer());
            txt4.setTag(data.get(3));
        }
    }

    public void setIsWhisper(boolean isWhisper) {
        this.isWhisper = isWhisper;
    }

    public void setChatCallBack(ChatCallBack chatCallBack) {
        this.chatCallBack = chatCallBack;
    }

    public interface ChatCallBack {
        void clickClickBack(String point,boolean isWhisper);
    }

    public void dismiss() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }
    public void showAtLocation(View v) {
        // Nothing is shown while the Activity is finishing, because a window cannot be attached to
        // it then.
        if (((Activity) mContext).isFinishing())
            return;
        if (popupWindow.isShowing())
            popupWindow.dismiss();
        // An open popup is closed first, so it reopens at the new anchor. It is placed at the
        // bottom right of the anchor's window and raised by a third of the anchor view's height.
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.RIGHT, 0, v.getHeight() / 3);

    }
}
