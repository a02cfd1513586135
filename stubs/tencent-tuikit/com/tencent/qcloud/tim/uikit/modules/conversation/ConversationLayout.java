// Stand-in for TUIKit's ConversationLayout: a plain FrameLayout in the layout.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationLayout extends FrameLayout {
    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
