// Stand-in for TUIKit's MessageLayout: the chat's messages as text bubbles, own ones on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageLayout extends ListView {

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    /** What the item menu's delete and forward entries do. */
    public interface MenuActions {
        void delete(MessageInfo messageInfo);

        void forward(MessageInfo messageInfo);
    }

    private final MenuActions menuActions;
    private List<MessageInfo> messages = Collections.emptyList();
    private OnItemLongClickListener listener;
    private int avatarRadius;
    private int[] avatarSize;
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int leftFontColor;
    private int rightFontColor;
    private int fontSizeSp = 15;

    public MessageLayout(Context context, MenuActions menuActions) {
        super(context);
        this.menuActions = menuActions;
        setDivider(null);
        setAdapter(new Rows());
        // Positions given to the listener count a header row before the first message, as in TUIKit.
        super.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onMessageClick(view, position + 1, messages.get(position));
            }
        });
        super.setOnItemLongClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onMessageLongClick(view, position + 1, messages.get(position));
            }
            return true;
        });
    }

    public void setMessages(List<MessageInfo> messages) {
        this.messages = new ArrayList<>(messages);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        setSelection(messages.size() - 1);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.getMenu().add("删除");
        menu.getMenu().add("转发");
        menu.setOnMenuItemClickListener(item -> {
            String title = item.getTitle().toString();
            if (title.equals("复制")) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, messageInfo.getText()));
            } else if (title.equals("删除")) {
                menuActions.delete(messageInfo);
            } else {
                menuActions.forward(messageInfo);
            }
            return true;
        });
        menu.show();
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    /** The local chat shows no avatars; kept for the caller's settings. */
    public void setAvatarRadius(int avatarRadius) {
        this.avatarRadius = avatarRadius;
    }

    /**
     * The size is only stored and no avatar is drawn, whereas TUIKit sizes each row's avatar with
     * it.
     */
    public void setAvatarSize(int[] avatarSize) {
        this.avatarSize = avatarSize;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable leftBubble) {
        this.leftBubble = leftBubble;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable rightBubble) {
        this.rightBubble = rightBubble;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
    }

    public void setChatContextFontSize(int size) {
        fontSizeSp = size;
    }

    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout row = new FrameLayout(getContext());
            TextView bubble = new TextView(getContext());
            MessageInfo message = messages.get(position);
            boolean self = message.isSelf();
            bubble.setText(message.getText());
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp);
            bubble.setTextColor(self ? rightFontColor : leftFontColor);
            Drawable bubbleBg = self ? rightBubble : leftBubble;
            if (bubbleBg != null) {
                bubble.setBackground(bubbleBg.getConstantState() != null ? bubbleBg.getConstantState().newDrawable() : bubbleBg);
            }
            row.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, self ? Gravity.END : Gravity.START));
            return row;
        }
    }
}
